/*
 * Mutable request filled through setters with uid and lastSyncTime; an unset field stays 0, and
 * toString shows both.
 */
package com.cytelor.abm.packet.client;

public class NoticeSYNReqMsg {

	private int uid;
	private long lastSyncTime;

	public void setUid(int uid) { this.uid = uid; }
	public void setLastSyncTime(long lastSyncTime) { this.lastSyncTime = lastSyncTime; }

	@Override
	public String toString() {
		return "NoticeSYNReqMsg{uid=" + uid + ", lastSyncTime=" + lastSyncTime + "}";
	}
}
