/*
 * Immutable request holding roomId, index and type, with the same types
 * ShareOperate.gcroomInfoSync puts in its broadcast; toString lists all three.
 */
package com.cytelor.abm.packet.client;

public class GcroomInfoSyncReqMsg {

	private final int roomId;
	private final short index;
	private final byte type;

	public GcroomInfoSyncReqMsg(int roomId, short index, byte type) {
		this.roomId = roomId;
		this.index = index;
		this.type = type;
	}

	@Override
	public String toString() {
		return "GcroomInfoSyncReqMsg{roomId=" + roomId + ", index=" + index + ", type=" + type + "}";
	}
}
