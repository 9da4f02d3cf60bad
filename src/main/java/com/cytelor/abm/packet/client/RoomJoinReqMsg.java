/*
 * Immutable request carrying a single int room id.
 */
package com.cytelor.abm.packet.client;

public class RoomJoinReqMsg {

	private final int roomId;

	public RoomJoinReqMsg(int roomId) {
		this.roomId = roomId;
	}

	public int getRoomId() { return roomId; }
}
