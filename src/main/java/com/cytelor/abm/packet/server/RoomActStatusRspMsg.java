/*
 * Holds three arrays, roomId, status and num, each stored by reference; nothing here checks that
 * their lengths agree.
 */
package com.cytelor.abm.packet.server;

public class RoomActStatusRspMsg {

	private final int[] roomId;
	private final byte[] status;
	private final int[] num;

	public RoomActStatusRspMsg(int[] roomId, byte[] status, int[] num) {
		this.roomId = roomId;
		this.status = status;
		this.num = num;
	}

	public int[] getRoomId() { return roomId; }
	public byte[] getStatus() { return status; }
	public int[] getNum() { return num; }
}
