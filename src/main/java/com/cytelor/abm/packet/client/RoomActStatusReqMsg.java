/*
 * Wraps an array of room ids, stored as given and not copied.
 */
package com.cytelor.abm.packet.client;

public class RoomActStatusReqMsg {

	private final int[] roomId;

	public RoomActStatusReqMsg(int[] roomId) {
		this.roomId = roomId;
	}

	public int[] getRoomId() { return roomId; }
}
