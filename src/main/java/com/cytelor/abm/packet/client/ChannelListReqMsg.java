package com.cytelor.abm.packet.client;

/**
 * Asks for a page of a list (masters 1001, rooms 1005, sutras 1401) from a start id.
 */
public class ChannelListReqMsg {

	private final byte flag;
	private final int categoryId;
	private final long startId;

	public ChannelListReqMsg(byte flag, int categoryId, long startId) {
		this.flag = flag;
		this.categoryId = categoryId;
		this.startId = startId;
	}

	public byte getFlag() { return flag; }
	public int getCategoryId() { return categoryId; }
	public long getStartId() { return startId; }

	@Override
	public String toString() {
		return "ChannelListReqMsg{flag=" + flag + ", categoryId=" + categoryId + ", startId=" + startId + "}";
	}
}
