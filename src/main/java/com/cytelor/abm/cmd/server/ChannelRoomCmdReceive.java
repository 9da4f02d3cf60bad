/*
 * Stores one page of channel rooms for a list flag and announces it on Consts.Action.CHANNEL_ROOM,
 * with the count, flag, category and whether the list was rebuilt. When Config.Sync says the
 * flag's room list needs a refresh, old rows for that flag are deleted first and the refresh time
 * is saved. Each room is then linked to the flag and its base details are written to
 * RoomDataProvider. The response start id is saved so paging can continue.
 */
package com.cytelor.abm.cmd.server;

import android.content.Context;
import android.content.Intent;

import com.cytelor.abm.cmd.CmdServerHelper;
import com.cytelor.abm.data.Config;
import com.cytelor.abm.data.provider.ChannelRoomDataProvider;
import com.cytelor.abm.data.provider.RoomDataProvider;
import com.cytelor.abm.packet.Message;
import com.cytelor.abm.packet.server.ChannelRoomRspMsg;
import com.cytelor.abm.pojo.RoomInfo;
import com.cytelor.abm.util.Consts;

public class ChannelRoomCmdReceive extends CmdServerHelper {
	
	public ChannelRoomCmdReceive(Context mContext, Message message) {
		super(mContext, message);
	}

	@Override
	public void receive() {
		ChannelRoomRspMsg channelRoomRspMsg = (ChannelRoomRspMsg) message.getMessage();
		byte flag = channelRoomRspMsg.getFlag();
		int categoryId = channelRoomRspMsg.getCategoryId();
		int size = channelRoomRspMsg.getRoomList().size();
		// An empty page touches no storage and reports status false, so an empty response never
		// clears the cached list.
		if(size == 0){
			notifyUpdate(size, flag, categoryId, false);
			return;
		}
		ChannelRoomDataProvider csd = new ChannelRoomDataProvider(mContext);
		boolean firstLoad = false;
		if(Config.Sync.isRoomRefresh(mContext, flag)){
			firstLoad = true;
			csd.delete(flag);
			Config.Sync.saveRoomLatestTime(mContext, flag);
		}
		RoomDataProvider rd = new RoomDataProvider(mContext);
		for(RoomInfo roomInfo : channelRoomRspMsg.getRoomList()){
			csd.insert(roomInfo.getRoomId(), flag);
			rd.insertBaseInfo(roomInfo.getRoomId(), roomInfo.getInNum(), roomInfo.getMaxNum(), roomInfo.getActStatus(), roomInfo.getActorId(), roomInfo.getRoomName(), roomInfo.getAvatar(), roomInfo.getDescription(), roomInfo.getTime());
		}
		Config.Sync.saveRoomStart(mContext, flag, channelRoomRspMsg.getStartId());
		notifyUpdate(size, flag, categoryId, firstLoad);
	}
	
	private void notifyUpdate(int size, byte flag, int categoryId, boolean firstLoad) {
		Intent intent = new Intent(Consts.Action.CHANNEL_ROOM);
		intent.putExtra("num", size);
		intent.putExtra("flag", flag);
		intent.putExtra("category_id", categoryId);
		intent.putExtra("status", firstLoad);
		mContext.sendBroadcast(intent);
	}

}
