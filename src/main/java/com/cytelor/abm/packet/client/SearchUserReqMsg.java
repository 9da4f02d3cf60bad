/*
 * Immutable request holding startId, count, a key string and a byte type; toString prints every
 * field, and a null key prints as null.
 */
package com.cytelor.abm.packet.client;

public class SearchUserReqMsg {

	private final long startId;
	private final int count;
	private final String key;
	private final byte type;

	public SearchUserReqMsg(long startId, int count, String key, byte type) {
		this.startId = startId;
		this.count = count;
		this.key = key;
		this.type = type;
	}

	@Override
	public String toString() {
		return "SearchUserReqMsg{startId=" + startId + ", count=" + count + ", key=" + key + ", type=" + type + "}";
	}
}
