/*
 * Immutable reply pairing a byte status with the room id it concerns.
 */
package com.cytelor.abm.packet.server;

public class RoomJoinRspMsg {

	private final byte status;
	private final int roomId;

	public RoomJoinRspMsg(byte status, int roomId) {
		this.status = status;
		this.roomId = roomId;
	}

	public byte getStatus() { return status; }
	public int getRoomId() { return roomId; }
}
