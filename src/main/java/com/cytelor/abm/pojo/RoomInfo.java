/*
 * Mutable room description filled through setters: ids, occupancy, live state, display strings and
 * a time. The tests build rooms through AppTestCase.room and expect each row to show the name, the
 * live state and inNum.
 */
package com.cytelor.abm.pojo;

public class RoomInfo {

	private int roomId;
	/**
	 * The tests expect inNum equal to maxNum, as in 10 of 10, to refuse a join as full.
	 */
	private int inNum;
	private int maxNum;
	/**
	 * A byte; AppTestCase.room casts its int argument, and the tests expect 1 to show as live.
	 */
	private byte actStatus;
	private int actorId;
	private String roomName;
	private String avatar;
	private String description;
	private long time;

	public int getRoomId() { return roomId; }
	public void setRoomId(int roomId) { this.roomId = roomId; }
	public int getInNum() { return inNum; }
	public void setInNum(int inNum) { this.inNum = inNum; }
	public int getMaxNum() { return maxNum; }
	public void setMaxNum(int maxNum) { this.maxNum = maxNum; }
	public byte getActStatus() { return actStatus; }
	public void setActStatus(byte actStatus) { this.actStatus = actStatus; }
	public int getActorId() { return actorId; }
	public void setActorId(int actorId) { this.actorId = actorId; }
	public String getRoomName() { return roomName; }
	public void setRoomName(String roomName) { this.roomName = roomName; }
	public String getAvatar() { return avatar; }
	public void setAvatar(String avatar) { this.avatar = avatar; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public long getTime() { return time; }
	public void setTime(long time) { this.time = time; }
}
