package com.putixingyuan.core;

import com.cytelor.abm.packet.Message;
import com.cytelor.abm.packet.client.ChannelListReqMsg;
import com.cytelor.abm.packet.client.RoomActStatusReqMsg;
import com.cytelor.abm.packet.client.RoomJoinReqMsg;
import com.cytelor.abm.packet.server.ChannelRoomRspMsg;
import com.cytelor.abm.packet.server.ChannelSingleRspMsg;
import com.cytelor.abm.packet.server.RoomActStatusRspMsg;
import com.cytelor.abm.packet.server.RoomJoinRspMsg;
import com.cytelor.abm.packet.server.SutraListRspMsg;
import com.cytelor.abm.pojo.RoomInfo;
import com.cytelor.abm.pojo.SutraInfo;
import com.cytelor.abm.pojo.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chat/room server, which is outside this project. It holds the masters, rooms and sutras that
 * a caller puts in and answers the requests for them: a list page after its start id (1001 masters and 1005
 * rooms by 6, 1401 sutras by 36), the live status of rooms (718) and a room join (701). It keeps every other
 * request for a caller to read, and pushes messages to the app.
 */
public class StandInServer {

	public final List<UserInfo> masters = new ArrayList<UserInfo>();
	public final List<RoomInfo> rooms = new ArrayList<RoomInfo>();
	public final List<SutraInfo> sutras = new ArrayList<SutraInfo>();
	public final List<Message> requests = new ArrayList<Message>();

	void request(int command, Object msg) {
		switch (command) {
			case 1001:
			case 1005:
			case 1401:
				answerPage(command, (ChannelListReqMsg) msg);
				break;
			case 718:
				answerActStatus(((RoomActStatusReqMsg) msg).getRoomId());
				break;
			case 701:
				answerJoin(((RoomJoinReqMsg) msg).getRoomId());
				break;
			default:
				requests.add(new Message(command, 0, msg));
				break;
		}
	}

	/** Pushes a message to the app. */
	public void push(int command, Object msg) {
		PacketDigest.instance().receive(command, msg);
	}

	private void answerPage(int command, ChannelListReqMsg req) {
		List<?> list = command == 1001 ? masters : command == 1005 ? rooms : sutras;
		int start = (int) Math.min(req.getStartId(), list.size());
		int end = Math.min(start + (command == 1401 ? 36 : 6), list.size());
		List page = new ArrayList<Object>(list.subList(start, end));
		Object rsp = command == 1001 ? new ChannelSingleRspMsg(req.getFlag(), req.getCategoryId(), page, end)
				: command == 1005 ? new ChannelRoomRspMsg(req.getFlag(), req.getCategoryId(), page, end)
						: new SutraListRspMsg(req.getFlag(), req.getCategoryId(), page, end);
		push(command, rsp);
	}

	private void answerActStatus(int[] roomIds) {
		byte[] status = new byte[roomIds.length];
		int[] num = new int[roomIds.length];
		for (int i = 0; i < roomIds.length; i++) {
			RoomInfo room = find(roomIds[i]);
			if (room != null) {
				status[i] = room.getActStatus();
				num[i] = room.getInNum();
			}
		}
		push(718, new RoomActStatusRspMsg(roomIds, status, num));
	}

	/** Status 1 joined, 2 no such room, 3 room full. */
	private void answerJoin(int roomId) {
		RoomInfo room = find(roomId);
		byte status = (byte) (room == null ? 2 : room.getInNum() < room.getMaxNum() ? 1 : 3);
		push(701, new RoomJoinRspMsg(status, roomId));
	}

	private RoomInfo find(int roomId) {
		for (RoomInfo room : rooms) {
			if (room.getRoomId() == roomId) {
				return room;
			}
		}
		return null;
	}
}
