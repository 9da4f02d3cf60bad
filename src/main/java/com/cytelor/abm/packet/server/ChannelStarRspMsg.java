/*
 * Page of UserInfo rows exposed as getStarList; flag, categoryId and startId come from PageRspMsg
 * unchanged.
 */
package com.cytelor.abm.packet.server;

import com.cytelor.abm.pojo.UserInfo;

import java.util.List;

public class ChannelStarRspMsg extends PageRspMsg<UserInfo> {

	public ChannelStarRspMsg(byte flag, int categoryId, List<UserInfo> starList, long startId) {
		super(flag, categoryId, starList, startId);
	}

	public List<UserInfo> getStarList() { return list; }
}
