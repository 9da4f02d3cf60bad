/*
 * Immutable paging request holding flag, categoryId and startId, the same three values that
 * PageRspMsg carries back beside each page's list.
 */
package com.cytelor.abm.packet.client;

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
}
