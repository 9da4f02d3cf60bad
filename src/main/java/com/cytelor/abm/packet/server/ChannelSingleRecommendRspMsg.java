/*
 * Immutable, unpaged result: one categoryId, one userId and that user's avatar string, unlike the
 * PageRspMsg subclasses that carry lists.
 */
package com.cytelor.abm.packet.server;

public class ChannelSingleRecommendRspMsg {

	private final int categoryId;
	private final int userId;
	private final String avatar;

	public ChannelSingleRecommendRspMsg(int categoryId, int userId, String avatar) {
		this.categoryId = categoryId;
		this.userId = userId;
		this.avatar = avatar;
	}

	public int getCategoryId() { return categoryId; }
	public int getUserId() { return userId; }
	public String getAvatar() { return avatar; }
}
