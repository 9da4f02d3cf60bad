/*
 * Page of UserInfo rows built the same way as BlacklistSyncRspMsg; only the class differs, and
 * getUserList returns the inherited list.
 */
package com.cytelor.abm.packet.server;

import com.cytelor.abm.pojo.UserInfo;

import java.util.List;

public class ChannelSingleRspMsg extends PageRspMsg<UserInfo> {

	public ChannelSingleRspMsg(byte flag, int categoryId, List<UserInfo> userList, long startId) {
		super(flag, categoryId, userList, startId);
	}

	public List<UserInfo> getUserList() { return list; }
}
