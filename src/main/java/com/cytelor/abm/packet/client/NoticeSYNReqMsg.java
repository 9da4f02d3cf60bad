package com.cytelor.abm.packet.client;

public class NoticeSYNReqMsg {

	private int uid;
	private long lastsynTime;

	public void setUid(int uid) { this.uid = uid; }
	public void setLastsynTime(long lastsynTime) { this.lastsynTime = lastsynTime; }

	@Override
	public String toString() {
		return "NoticeSYNReqMsg{uid=" + uid + ", lastsynTime=" + lastsynTime + "}";
	}
}
