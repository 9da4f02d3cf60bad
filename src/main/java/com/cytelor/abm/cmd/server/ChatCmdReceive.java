/*
 * Handles an incoming private or group chat message. It stores the message through
 * MessageUtil.addChatData, then either pushes it to the open chat screen or raises a notification
 * and refreshes the conversation lists. The message id is the chat room id for room messages and
 * the sender id otherwise. CurrentActivity decides whether that conversation is on screen. After a
 * row is stored, a receipt command 103 is broadcast to the service if the message has both a db id
 * and a chat log id.
 */
package com.cytelor.abm.cmd.server;

import android.content.Context;
import android.content.Intent;

import com.cytelor.abm.R;
import com.cytelor.abm.activity.MessageActivity;
import com.cytelor.abm.cmd.ChatCmdServerHelper;
import com.cytelor.abm.data.Config;
import com.cytelor.abm.data.provider.ChatDataProvider;
import com.cytelor.abm.data.provider.FriendDataProvider;
import com.cytelor.abm.data.provider.GroupChatInfoDataProvider;
import com.cytelor.abm.data.provider.MsgDataProvider;
import com.cytelor.abm.data.provider.UserDataProvider;
import com.cytelor.abm.packet.Message;
import com.cytelor.abm.packet.server.ChatRspMsg;
import com.cytelor.abm.pojo.GroupChatInfo;
import com.cytelor.abm.pojo.UserInfo;
import com.cytelor.abm.service.CurrentActivity;
import com.cytelor.abm.util.CommonUtil;
import com.cytelor.abm.util.Consts;
import com.cytelor.abm.util.MessageUtil;
import com.cytelor.abm.util.ShareOperate;
import com.cytelor.abm.util.StringUtils;
import com.cytelor.abm.util.natification.MyNotificationManager;

public class ChatCmdReceive extends ChatCmdServerHelper {
	

	public ChatCmdReceive(Context mContext, Message message) {
		super(mContext, message);
	}

	@Override
	public void receive() {
		ChatRspMsg chatRspMsg = (ChatRspMsg) message.getMessage();
		int userId = chatRspMsg.getSourceUserId();
		// A sender rejected by isNotReceiveChat produces no storage, receipt or broadcast.
		if(isNotReceiveChat(userId, 1, String.valueOf(userId))){ return; }
		int msgId = chatRspMsg.getIsRoom() ? chatRspMsg.getChatRoomId() : userId;
		boolean isChatNow = CurrentActivity.isCurrentActivity(2,msgId);
	    int friendStatus = 0;
		// For content type 14, content containing "3" adds the sender as a friend and keeps
		// friendStatus 0. Any other type 14 content stores friendStatus 1 with the message.
		if(chatRspMsg.getContentType() == 14) {
			if(chatRspMsg.getContent().contains("3")) {
				new FriendDataProvider(mContext).insert(userId);
				//更新账号状态为好友
				new ChatDataProvider(mContext).updateFriendStatus(userId, friendStatus);
			} else {
				friendStatus = 1;
			}
		}
		// The flag byte passed here is 0 when the chat is open and 1 otherwise. The conversation
		// type is 2 for room messages and 1 for private ones.
		long id = MessageUtil.addChatData(mContext, chatRspMsg.getIsRoom()? chatRspMsg.getChatRoomId() : userId,
				chatRspMsg.getIsRoom() ? (byte) 2 : (byte) 1
				, chatRspMsg.getStyle(), (byte) 2, userId, chatRspMsg.getContentType(),
				chatRspMsg.getPlayTime(), chatRspMsg.getContent(),
				isChatNow ? (byte) 0 : (byte) 1, chatRspMsg.getTime(),
				chatRspMsg.getDbId(), chatRspMsg.getChatlogId(), friendStatus);

		// An id below 1 means nothing was stored, so no receipt, broadcast or notification
		// follows.
		if(id < 1){ return; }
		sendReceiveMsgCmd(chatRspMsg);
		if(isChatNow){
			Intent intent = new Intent(Consts.Action.SMS);
			intent.putExtra("type", chatRspMsg.getContentType());
			intent.putExtra("msgtype", chatRspMsg.getIsRoom() ? (byte) 2 : (byte) 1);
			intent.putExtra("user_id", userId);
			intent.putExtra("msg_id", chatRspMsg.getIsRoom() ? chatRspMsg.getChatRoomId() : userId);
			intent.putExtra("id", id);
			intent.putExtra("play_time", chatRspMsg.getPlayTime());
			intent.putExtra("content", chatRspMsg.getContent());
			intent.putExtra("style", chatRspMsg.getStyle());
			intent.putExtra("time", chatRspMsg.getTime());
			intent.putExtra("friend_status", friendStatus);
			mContext.sendBroadcast(intent);

			MyNotificationManager.startMessageBell(mContext);
		}
		else{
			// The notification shows the total new-message count from MsgDataProvider. It is
			// skipped when that count is 0 or the NoticeMsg setting is on.
			int count = new MsgDataProvider(mContext).newCount();
			if(count > 0 && !Config.NoticeMsg.getNoticeMsg(mContext)){
				Intent intent = new Intent(mContext, MessageActivity.class);
				UserInfo userInfo = new UserDataProvider(mContext).find(userId);
				// Without a stored profile the title falls back to the numeric sender id; for
				// example, sender 42 gives the title "42".
				String title = userInfo == null ? String.valueOf(userId) : CommonUtil.displayName(userInfo.getName(), userId);
				String content = chatRspMsg.getContent();
				// 客服欢迎消息：截取欢迎语之前的部分并替换为本地提示
				if(userId == 10000 && content.contains("\u83e9\u63d0\u884c\u613f\u5ba2\u670d")) {
					int index = content.indexOf("\u6b22");
					// If the searched character is absent (index -1), the title and content stay
					// unchanged.
					if(index != -1) {
						title = "\u7cfb\u7edf\u5ba2\u670d";
						content = content.substring(0, index) + mContext.getResources().getString(R.string.register_success_tip1);
					}
				}
				content = MessageUtil.getMsgContent(content, chatRspMsg.getContentType(), chatRspMsg.getStyle());
				//收到从新消息通知
				MyNotificationManager.messageNotification(mContext, title +
						": " + content,
						"新消息",
						"有" + count + "条新消息", intent,
						100001);
				// The sound plays only for message remind settings 1 and 3.
				if(Config.Global.getMessageRemind(mContext) == 1
						|| Config.Global.getMessageRemind(mContext) == 3) {
					//声音通知
					MyNotificationManager.startRingBell(mContext);
				}
			}
			if(chatRspMsg.getIsRoom()){
				GroupChatInfo gcRoomInfo = new GroupChatInfoDataProvider(mContext).find(chatRspMsg.getChatRoomId());
				// A room with no local record, or one with no master id, triggers a room info sync
				// and a talks-list refresh broadcast.
				if(gcRoomInfo == null){
					ShareOperate.gcroomInfoSync(mContext, chatRspMsg.getChatRoomId(), (short) 0,
							(byte) 1);
					sendUpdate();
				}
				else{
					if(StringUtils.isEmpty(gcRoomInfo.getMasterId())){
						ShareOperate.gcroomInfoSync(mContext, chatRspMsg.getChatRoomId(), (short) 0,
								(byte) 1);
						sendUpdate();
					}
				}
				sendBroadcastToBaseActivity();
			}
			else{
				sendBroadcastToBaseActivity();
			}
		}
	}

	private void sendReceiveMsgCmd(ChatRspMsg chatRspMsg){
		// A receipt needs both ids to be positive; for example, a db id of 0 skips the broadcast.
		if(chatRspMsg.getDbId() < 1 || chatRspMsg.getChatlogId() < 1){ return; }
		Intent intent = new Intent(Consts.Action.SERVICE);
		intent.putExtra("command", 103);
		intent.putExtra("dbid", chatRspMsg.getDbId());
		intent.putExtra("id", chatRspMsg.getChatlogId());
		mContext.sendBroadcast(intent);
	}
	
	/**
	 * Sends the count, notification and talks-list refresh broadcasts, in that order.
	 */
	private void sendBroadcastToBaseActivity(){
		mContext.sendBroadcast(new Intent(Consts.Action.NOTIFICATIONCOUNT));
		mContext.sendBroadcast(new Intent(Consts.Action.NOTIFICATION));
		mContext.sendBroadcast(new Intent(Consts.Action.UPDATE_BASEACTIVITY_TALKS));
	}
	
	private void sendUpdate(){
		mContext.sendBroadcast(new Intent(Consts.Action.UPDATE_BASEACTIVITY_TALKS));
	 }
}
