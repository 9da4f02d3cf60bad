/*
 * Immutable holder of a room's member list as UserInfo objects, unpaged, with the list kept by
 * reference.
 */
package com.cytelor.abm.packet.server;

import com.cytelor.abm.pojo.UserInfo;

import java.util.List;

public class ChatRmMemberInfoRspMsg {

	private final List<UserInfo> roomMemberList;

	public ChatRmMemberInfoRspMsg(List<UserInfo> roomMemberList) {
		this.roomMemberList = roomMemberList;
	}

	public List<UserInfo> getRoomMemberList() { return roomMemberList; }
}
