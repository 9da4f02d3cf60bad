/*
 * Mutable pair of an int room id and a master id, the latter kept as a String, not an int.
 */
package com.cytelor.abm.pojo;

public class GroupChatInfo {

	private int roomId;
	private String masterId;

	public int getRoomId() { return roomId; }
	public void setRoomId(int roomId) { this.roomId = roomId; }
	public String getMasterId() { return masterId; }
	public void setMasterId(String masterId) { this.masterId = masterId; }
}
