/*
 * Immutable request holding two long ids, dbId and id; toString shows both.
 */
package com.cytelor.abm.packet.client;

public class ReceiveMsgReqMsg {

	private final long dbId;
	private final long id;

	public ReceiveMsgReqMsg(long dbId, long id) {
		this.dbId = dbId;
		this.id = id;
	}

	@Override
	public String toString() {
		return "ReceiveMsgReqMsg{dbId=" + dbId + ", id=" + id + "}";
	}
}
