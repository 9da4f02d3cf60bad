package com.cytelor.abm.packet.client;

import java.util.Arrays;

public class RoomActStatusReqMsg {

	private final int[] roomId;

	public RoomActStatusReqMsg(int[] roomId) {
		this.roomId = roomId;
	}

	public int[] getRoomId() { return roomId; }

	@Override
	public String toString() {
		return "RoomActStatusReqMsg{roomId=" + Arrays.toString(roomId) + "}";
	}
}
