/*
 * Each broadcast's int command extra picks a CmdSend class built from this service and the intent,
 * and each Message's command picks a CmdReceive class built from this service and the message;
 * every command object serves a single call. Both paths are wired in onCreate, the broadcast path
 * through registerReceiver and the Message path through PacketDigest, so neither works before the
 * service is created.
 */
package com.cytelor.abm.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;

import com.putixingyuan.core.PacketDigest;
import com.cytelor.abm.cmd.client.ChannelListCmdSend;
import com.cytelor.abm.cmd.client.GcroomInfoSyncCmdSend;
import com.cytelor.abm.cmd.client.NoticeSYNCmdSend;
import com.cytelor.abm.cmd.client.ReceiveMsgCmdSend;
import com.cytelor.abm.cmd.client.RoomActStatusCmdSend;
import com.cytelor.abm.cmd.client.RoomJoinCmdSend;
import com.cytelor.abm.cmd.client.SearchUserCmdSend;
import com.cytelor.abm.cmd.client.SettingSaveCmdSend;
import com.cytelor.abm.cmd.server.BlacklistSyncCmdReceive;
import com.cytelor.abm.cmd.server.ChannelRoomCmdReceive;
import com.cytelor.abm.cmd.server.ChannelSingleCmdReceive;
import com.cytelor.abm.cmd.server.ChannelSingleRecommendCmdReceive;
import com.cytelor.abm.cmd.server.ChannelStarCmdReceive;
import com.cytelor.abm.cmd.server.ChatCmdReceive;
import com.cytelor.abm.cmd.server.ChatRmMemberInfoCmdReceive;
import com.cytelor.abm.cmd.server.RoomActStatusCmdReceive;
import com.cytelor.abm.cmd.server.RoomJoinCmdReceive;
import com.cytelor.abm.cmd.server.SutraListCmdReceive;
import com.cytelor.abm.packet.Message;
import com.cytelor.abm.util.Consts;

/**
 * Sends the request of each SERVICE broadcast to the server and runs the handler of each server message.
 */
public class CoreService extends Service implements PacketDigest.Receiver {

	/**
	 * Hands every matching broadcast to send, on the main thread where Android runs receiver
	 * callbacks registered without a handler.
	 */
	private final BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			send(intent);
		}
	};

	@Override
	public void onCreate() {
		super.onCreate();
		// Makes PacketDigest pass each Message from the server to receive.
		PacketDigest.instance().setReceiver(this);
		// Only broadcasts with the SERVICE action whose sender holds Consts.PERMISSION get
		// through.
		registerReceiver(receiver, new IntentFilter(Consts.Action.SERVICE), Consts.PERMISSION, null);
	}

	@Override
	public void onDestroy() {
		// Unregistered before super.onDestroy so no broadcast reaches send during teardown.
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	@Override
	public IBinder onBind(Intent intent) {
		// Returns no binder, so other components reach the service only through broadcasts.
		return null;
	}

	private void send(Intent intent) {
		// A missing command extra reads as 0, which no case matches, so such an intent is dropped.
		switch (intent.getIntExtra("command", 0)) {
			case 103:
				new ReceiveMsgCmdSend(this, intent).send();
				break;
			case 503:
				new SettingSaveCmdSend(this, intent).send();
				break;
			case 701:
				new RoomJoinCmdSend(this, intent).send();
				break;
			case 718:
				new RoomActStatusCmdSend(this, intent).send();
				break;
			case 719:
				new GcroomInfoSyncCmdSend(this, intent).send();
				break;
			// These three commands share ChannelListCmdSend, and their replies come back under the
			// same numbers to three different receive handlers.
			case 1001:
			case 1005:
			case 1401:
				new ChannelListCmdSend(this, intent).send();
				break;
			case 1101:
				new SearchUserCmdSend(this, intent).send();
				break;
			case 1629:
				new NoticeSYNCmdSend(this, intent).send();
				break;
			default:
				break;
		}
	}

	/** Replies keep the command of their request; pushes: 102 chat, 720 room members, 1003 stars, 1007 recommend, 1010 blacklist. */
	@Override
	public void receive(Message message) {
		// Commands not listed, including 103, 503, 719, 1101 and 1629 that send uses, fall to
		// default and are ignored.
		switch (message.getCommand()) {
			case 102:
				new ChatCmdReceive(this, message).receive();
				break;
			case 701:
				new RoomJoinCmdReceive(this, message).receive();
				break;
			case 718:
				new RoomActStatusCmdReceive(this, message).receive();
				break;
			case 720:
				new ChatRmMemberInfoCmdReceive(this, message).receive();
				break;
			case 1001:
				new ChannelSingleCmdReceive(this, message).receive();
				break;
			case 1003:
				new ChannelStarCmdReceive(this, message).receive();
				break;
			case 1005:
				new ChannelRoomCmdReceive(this, message).receive();
				break;
			case 1007:
				new ChannelSingleRecommendCmdReceive(this, message).receive();
				break;
			case 1010:
				new BlacklistSyncCmdReceive(this, message).receive();
				break;
			case 1401:
				new SutraListCmdReceive(this, message).receive();
				break;
			default:
				break;
		}
	}
}
