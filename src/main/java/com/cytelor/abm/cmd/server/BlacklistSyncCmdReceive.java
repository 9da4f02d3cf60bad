/*
 * Applies one page of a blacklist sync response to local storage and broadcasts the outcome on
 * Consts.Action.BLACK_LIST. An empty page only broadcasts. Otherwise, when Config.Sync reports a
 * refresh is due, the user's existing blacklist rows are deleted and the refresh time is saved.
 * Each listed user is then added and their base info stored, and the response start id is saved
 * for the next page.
 */
package com.cytelor.abm.cmd.server;

import android.content.Context;
import android.content.Intent;

import com.putixingyuan.core.PacketDigest;
import com.cytelor.abm.cmd.CmdServerHelper;
import com.cytelor.abm.data.Config;
import com.cytelor.abm.data.provider.BlacklistDataProvider;
import com.cytelor.abm.data.provider.UserDataProvider;
import com.cytelor.abm.packet.Message;
import com.cytelor.abm.packet.server.BlacklistSyncRspMsg;
import com.cytelor.abm.pojo.UserInfo;
import com.cytelor.abm.util.Consts;

//黑名单同步
public class BlacklistSyncCmdReceive extends CmdServerHelper {
	
	 /**
	  * This flag is set when a refresh wipe happens and nothing here resets it, so it stays true
	  * for later calls on the same instance.
	  */
	 boolean firstLoad = false;
	 
	public BlacklistSyncCmdReceive(Context mContext, Message message) {
		super(mContext, message);

	}

	@Override
	public void receive() {
		updateBlacklist(message);
		
	}
	
	private synchronized void updateBlacklist(Message message){
		BlacklistSyncRspMsg blacklistSyncRspMsg = (BlacklistSyncRspMsg) message.getMessage();
		int size = blacklistSyncRspMsg.getUserList().size();
		int userId = message.getMsgIdUserId();
		if(size == 0) {
			notifyUpdateOver(size, false);
			return;
		}
		BlacklistDataProvider bd = new BlacklistDataProvider(mContext);
		if(Config.Sync.isBlackRefresh(mContext)){
			 firstLoad = true;
			 bd.delete(userId);
			 Config.Sync.saveBlackLatestTime(mContext);
		}
		UserDataProvider ud = new UserDataProvider(mContext);
		for(UserInfo userInfo: blacklistSyncRspMsg.getUserList()){
			bd.addBlackList(userInfo.getUserId());
			// The logged-in user's own profile is never overwritten with the list's base info.
			if(userInfo.getUserId() != PacketDigest.instance().getUserId()){
				ud.insertBaseInfo(userInfo.getUserId(), userInfo.getSex(), userInfo.getName(), userInfo.getAvatar(), userInfo.getBirthday());
			}
		}
		Config.Sync.saveBlackStart(mContext, blacklistSyncRspMsg.getStartId());
		notifyUpdateOver(size, firstLoad);
	}
	
	private void notifyUpdateOver(int size, boolean firstLoad) {
		Intent intent = new Intent(Consts.Action.BLACK_LIST);
		intent.putExtra("status", firstLoad);
		intent.putExtra("num", size);
		mContext.sendBroadcast(intent);
	}
}
