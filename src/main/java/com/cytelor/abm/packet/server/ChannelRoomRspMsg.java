/*
 * Page of RoomInfo rows on top of PageRspMsg; getRoomList returns the inherited list itself, not a
 * copy.
 */
package com.cytelor.abm.packet.server;

import com.cytelor.abm.pojo.RoomInfo;

import java.util.List;

public class ChannelRoomRspMsg extends PageRspMsg<RoomInfo> {

	public ChannelRoomRspMsg(byte flag, int categoryId, List<RoomInfo> roomList, long startId) {
		super(flag, categoryId, roomList, startId);
	}

	public List<RoomInfo> getRoomList() { return list; }
}
