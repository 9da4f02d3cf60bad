/*
 * Caches one page of the star list for a flag and broadcasts it on Consts.Action.STAR_LIST with
 * the count, flag and a first-load status. When Config.Sync says a refresh is due, the
 * synchronized updateStarlist clears the flag's StarDataProvider rows and saves the refresh time.
 * It then inserts each star under the flag and stores base info for users other than the logged-in
 * one. Last, it saves the start id for the next request.
 */
package com.cytelor.abm.cmd.server;

import android.content.Context;
import android.content.Intent;

import com.putixingyuan.core.PacketDigest;
import com.cytelor.abm.cmd.CmdServerHelper;
import com.cytelor.abm.data.Config;
import com.cytelor.abm.data.provider.StarDataProvider;
import com.cytelor.abm.data.provider.UserDataProvider;
import com.cytelor.abm.packet.Message;
import com.cytelor.abm.packet.server.ChannelStarRspMsg;
import com.cytelor.abm.pojo.UserInfo;
import com.cytelor.abm.util.Consts;

//明星列表
public class ChannelStarCmdReceive extends CmdServerHelper {

	public ChannelStarCmdReceive(Context mContext, Message message) {
		super(mContext, message);

	}

	@Override
	public void receive() {
		updateStarlist(message);
	}

	private synchronized void updateStarlist(Message message) {
		ChannelStarRspMsg channelStarRspMsg = (ChannelStarRspMsg) message.getMessage();
		int size = channelStarRspMsg.getStarList().size();
		byte flag = channelStarRspMsg.getFlag();
		// An empty list is still broadcast, with num 0 and status false, and it leaves the stored
		// list untouched.
		if (size == 0) {
			notifyUpdate(size, flag, false);
			return;
		}
		StarDataProvider sd = new StarDataProvider(mContext);
		boolean firstLoad = false;
		if (Config.Sync.isStarRefresh(mContext, flag)) {
			firstLoad = true;
			sd.delete(flag);
			Config.Sync.saveStarLatestTime(mContext, flag);
		}
		UserDataProvider ud = new UserDataProvider(mContext);
		for (UserInfo userInfo : channelStarRspMsg.getStarList()) {
			sd.insert(userInfo.getUserId(), flag);
			if (userInfo.getUserId() != PacketDigest.instance().getUserId()) {
				ud.insertBaseInfo(userInfo.getUserId(), userInfo.getSex(), userInfo.getName(), userInfo.getAvatar(), userInfo.getBirthday());
			}
		}
		// This runs after all inserts, so the next page starts from the response's start id.
		Config.Sync.saveStarStart(mContext, flag, channelStarRspMsg.getStartId());
		notifyUpdate(size, flag, firstLoad);
	}

	private void notifyUpdate(int size, byte flag, boolean firstLoad) {
		Intent intent = new Intent(Consts.Action.STAR_LIST);
		intent.putExtra("num", size);
		intent.putExtra("flag", flag);
		intent.putExtra("status", firstLoad);
		mContext.sendBroadcast(intent);
	}
}
