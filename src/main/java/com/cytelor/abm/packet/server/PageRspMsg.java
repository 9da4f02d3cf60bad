/*
 * Base for paged replies: flag, categoryId and startId with a generic list that each subclass
 * exposes under its own getter name.
 */
package com.cytelor.abm.packet.server;

import java.util.List;

public abstract class PageRspMsg<T> {

	private final byte flag;
	private final int categoryId;
	protected final List<T> list;
	private final long startId;

	/**
	 * Package-private, so only classes in this package can build a page.
	 */
	PageRspMsg(byte flag, int categoryId, List<T> list, long startId) {
		this.flag = flag;
		this.categoryId = categoryId;
		this.list = list;
		this.startId = startId;
	}

	public byte getFlag() { return flag; }
	public int getCategoryId() { return categoryId; }
	public long getStartId() { return startId; }
}
