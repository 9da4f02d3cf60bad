/*
 * Stores one page of channel users for a list flag and broadcasts it on
 * Consts.Action.CHANNEL_SINGLE. The synchronized receive method delegates to updateChannelSingle.
 * When an anchor refresh is due, that method clears the flag's rows and saves the refresh time. It
 * then links each user to the flag and records base info, including intro, for every user except
 * the logged-in one. Finally it saves the response start id.
 */
package com.cytelor.abm.cmd.server;

import android.content.Context;
import android.content.Intent;

import com.putixingyuan.core.PacketDigest;
import com.cytelor.abm.cmd.CmdServerHelper;
import com.cytelor.abm.data.Config;
import com.cytelor.abm.data.provider.ChannelSingleDataProvider;
import com.cytelor.abm.data.provider.UserDataProvider;
import com.cytelor.abm.packet.Message;
import com.cytelor.abm.packet.server.ChannelSingleRspMsg;
import com.cytelor.abm.pojo.UserInfo;
import com.cytelor.abm.util.Consts;

//艺人列表
public class ChannelSingleCmdReceive extends CmdServerHelper {

	public ChannelSingleCmdReceive(Context mContext, Message message) {
		super(mContext, message);

	}

	@Override
	public synchronized void receive() {
		updateChannelSingle(message);
	}
	
	private void updateChannelSingle(Message message){
		ChannelSingleRspMsg channelSingleRspMsg = (ChannelSingleRspMsg) message.getMessage();
		byte flag = channelSingleRspMsg.getFlag();
		int categoryId = channelSingleRspMsg.getCategoryId();
		int size = channelSingleRspMsg.getUserList().size();
		if(size == 0) {
			notifyUpdate(size, flag, categoryId, false);
			return;
		}
		ChannelSingleDataProvider csd = new ChannelSingleDataProvider(mContext);
		// This stays false for incremental pages. Listeners get status true only when this page
		// replaced the cached list for the flag.
		boolean firstLoad = false;
		if(Config.Sync.isAnchorRefresh(mContext, flag)){
			firstLoad = true;
			csd.delete(flag);
			Config.Sync.saveAnchorLatestTime(mContext, flag);
		}
		UserDataProvider ud = new UserDataProvider(mContext);
		for(UserInfo userInfo : channelSingleRspMsg.getUserList()){
			csd.insert(userInfo.getUserId(), flag);
			if(userInfo.getUserId() != PacketDigest.instance().getUserId()){
				ud.insertBaseInfo(userInfo.getUserId(), userInfo.getSex(), userInfo.getName(), userInfo.getAvatar(), userInfo.getBirthday(), userInfo.getIntro());
			}
		}
		Config.Sync.saveAnchorStart(mContext, flag, channelSingleRspMsg.getStartId());
		notifyUpdate(size, flag, categoryId, firstLoad);
	}
	
	private void notifyUpdate(int size, byte flag, int categoryId, boolean firstLoad) {
		Intent intent = new Intent(Consts.Action.CHANNEL_SINGLE);
		intent.putExtra("num", size);
		intent.putExtra("flag", flag);
		intent.putExtra("category_id", categoryId);
		intent.putExtra("status", firstLoad);
		mContext.sendBroadcast(intent);
	}

}
