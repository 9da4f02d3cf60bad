package com.cytelor.abm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.cytelor.abm.AppTestCase;
import com.cytelor.abm.data.Config;
import com.cytelor.abm.data.DbHelper;
import com.cytelor.abm.data.provider.ChannelRoomDataProvider;
import com.cytelor.abm.data.provider.ChannelSingleDataProvider;
import com.cytelor.abm.data.provider.MsgDataProvider;
import com.cytelor.abm.data.provider.UserDataProvider;
import com.cytelor.abm.packet.Message;
import com.cytelor.abm.packet.server.BlacklistSyncRspMsg;
import com.cytelor.abm.packet.server.ChannelRoomRspMsg;
import com.cytelor.abm.packet.server.ChannelSingleRecommendRspMsg;
import com.cytelor.abm.packet.server.ChannelSingleRspMsg;
import com.cytelor.abm.packet.server.ChannelStarRspMsg;
import com.cytelor.abm.packet.server.ChatRmMemberInfoRspMsg;
import com.cytelor.abm.packet.server.ChatRspMsg;
import com.cytelor.abm.util.Consts;

import org.junit.Test;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.List;

public class ServerMessagesTest extends AppTestCase {

	private UserDataProvider users() {
		return new UserDataProvider(app);
	}

	/**
	 * Reads the notifications posted so far through Robolectric's shadow of NotificationManager.
	 */
	private List<Notification> notifications() {
		return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
	}

	/**
	 * The last two numbers given to ChatRspMsg are dbId and dbId + 1, which the receipt test reads
	 * back as dbId=5, id=6.
	 */
	private void chat(int userId, boolean isRoom, int contentType, String content, long dbId) {
		server.push(102, new ChatRspMsg(userId, isRoom, 50, contentType, content, 0, 0, 0, dbId, dbId + 1));
		idle();
	}

	@Test
	public void channelUsersAreStoredByFlagKeepingOwnRow() {
		// User 1 is stored as "me" before a page arrives carrying user 1 as "renamed". The
		// assertion below shows the stored name is kept.
		users().insertBaseInfo(1, 0, "me", null, null);
		server.push(1001, new ChannelSingleRspMsg((byte) 1, 0, List.of(user(1, "renamed"), user(2, "a")), 6));
		server.push(1001, new ChannelSingleRspMsg((byte) 1, 0, List.of(user(3, "b")), 7));
		ChannelSingleDataProvider single = new ChannelSingleDataProvider(app);
		// Two pages under flag 1 give 3 rows: users 1 and 2 from the first page and user 3 from
		// the second. The anchor takes 7, the start id of the last page.
		assertEquals(3, single.list((byte) 1, 6, 0).size());
		assertEquals("me", users().find(1).getName());
		assertEquals(7, Config.Sync.getAnchorStart(app, (byte) 1));
		Intent intent = broadcast(Consts.Action.CHANNEL_SINGLE);
		// This broadcast is from the second push, which held one user. Its status is false here,
		// but true for the push after the anchor reset below.
		assertEquals(1, intent.getIntExtra("num", 0));
		assertFalse(intent.getBooleanExtra("status", true));

		// Resetting the anchor makes the next page a fresh start: the single new user replaces the
		// three stored rows.
		Config.Sync.initAnchorConfig(app, (byte) 1);
		server.push(1001, new ChannelSingleRspMsg((byte) 1, 0, List.of(user(4, "c")), 1));
		assertEquals("c", single.list((byte) 1, 6, 0).get(0).getName());
		assertEquals(1, single.list((byte) 1, 6, 0).size());
		assertTrue(broadcast(Consts.Action.CHANNEL_SINGLE).getBooleanExtra("status", false));
	}

	@Test
	public void emptyPageKeepsStartId() {
		server.push(1001, new ChannelSingleRspMsg((byte) 1, 0, List.of(user(2, "a")), 6));
		server.push(1001, new ChannelSingleRspMsg((byte) 1, 0, List.of(), 0));
		// A page with no users and start id 0 leaves the stored anchor at 6 rather than moving it
		// to 0, and broadcasts num 0.
		assertEquals(6, Config.Sync.getAnchorStart(app, (byte) 1));
		assertEquals(0, broadcast(Consts.Action.CHANNEL_SINGLE).getIntExtra("num", -1));
	}

	@Test
	public void channelRoomsAreStoredByFlag() {
		server.push(1005, new ChannelRoomRspMsg((byte) 2, 0, List.of(room(11, "r", 1, 4, 9)), 1));
		// The fourth argument given to room() comes back as getInNum, here 4.
		assertEquals(4, new ChannelRoomDataProvider(app).list((byte) 2, 6, 0).get(0).getInNum());
		assertTrue(broadcast(Consts.Action.CHANNEL_ROOM).getBooleanExtra("status", false));
	}

	@Test
	public void starsAreStoredByFlag() {
		server.push(1003, new ChannelStarRspMsg((byte) 3, 0, List.of(user(2, "star")), 1));
		// Star users land in the shared user provider, so they can be found by id there.
		assertEquals("star", users().find(2).getName());
		assertEquals(1, broadcast(Consts.Action.STAR_LIST).getIntExtra("num", 0));
	}

	@Test
	public void blacklistedSenderIsDropped() {
		server.push(1010, new BlacklistSyncRspMsg((byte) 0, 0, List.of(user(5, "bad")), 1));
		assertNotNull(broadcast(Consts.Action.BLACK_LIST));
		// User 5 was put on the blacklist just above, so this chat stores nothing and sends no
		// receipt.
		chat(5, false, 1, "hi", 1);
		assertEquals(0, new MsgDataProvider(app).newCount());
		assertTrue(server.requests.isEmpty());
	}

	@Test
	public void roomMemberInfoUpdatesOnlyStoredUsers() {
		users().insertBaseInfo(2, 0, "old", null, null);
		// Only user 2, already stored, is updated; user 3 is not inserted.
		server.push(720, new ChatRmMemberInfoRspMsg(List.of(user(2, "new"), user(3, "x"))));
		assertEquals("new", users().find(2).getName());
		assertNull(users().find(3));
	}

	@Test
	public void recommendIsForwarded() {
		server.push(1007, new ChannelSingleRecommendRspMsg(4, 2, "a.png"));
		assertEquals("a.png", broadcast(Consts.Action.CHANNEL_SINGLE_RECOMMEND).getStringExtra("avatar_url"));
	}

	@Test
	public void chatIsStoredReceiptedAndNotified() {
		// With dbId 5 the app answers with a 103 receipt carrying dbId 5 and id 6, and posts a
		// notification counting one new message. With default settings no tone plays.
		chat(2, false, 1, "hi", 5);
		assertEquals(1, new MsgDataProvider(app).newCount());
		Message receipt = server.requests.get(0);
		assertEquals(103, receipt.getCommand());
		assertEquals("ReceiveMsgReqMsg{dbId=5, id=6}", receipt.getMessage().toString());
		assertEquals("有1条新消息", notifications().get(0).extras.getString(Notification.EXTRA_TEXT));
		assertNotNull(broadcast(Consts.Action.UPDATE_BASEACTIVITY_TALKS));
		assertTrue(ShadowToneGenerator.getPlayedTones().isEmpty());
	}

	@Test
	public void chatNotificationFollowsSettings() {
		// With message_remind at 3 in the "config" preferences, one tone plays. Since dbId is 0,
		// no receipt request is recorded, unlike the dbId 5 case.
		app.getSharedPreferences("config", 0).edit().putInt("message_remind", 3).apply();
		chat(2, false, 1, "hi", 0);
		assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
		assertTrue(server.requests.isEmpty());
		// Once notice_msg is true, the next chat posts no notification; cancelAll first clears any
		// notification from the previous chat.
		app.getSharedPreferences("config", 0).edit().putBoolean("notice_msg", true).apply();
		app.getSystemService(NotificationManager.class).cancelAll();
		chat(3, false, 1, "hi", 0);
		assertTrue(notifications().isEmpty());
	}

	@Test
	public void chatInOpenConversationIsBroadcast() {
		// With user 2's conversation marked open, the chat goes out as an SMS broadcast with a
		// tone and no notification. The setting is made through a static method and reset at the
		// end so it does not reach other tests.
		CurrentActivity.setCurrentActivity(2, 2);
		chat(2, false, 1, "hi", 0);
		assertEquals("hi", broadcast(Consts.Action.SMS).getStringExtra("content"));
		assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
		assertTrue(notifications().isEmpty());
		CurrentActivity.setCurrentActivity(0, 0);
	}

	@Test
	public void roomChatOfUnknownRoomAsksRoomInfo() {
		// A room chat for a room the app has not stored leads to a 719 request as the first one
		// sent.
		chat(2, true, 1, "hi", 0);
		assertEquals(719, server.requests.get(0).getCommand());
	}

	@Test
	public void friendRequestAcceptedStoresFriend() {
		// Content type 14 with content "3" ends in one friend row for the sender, user 2, which
		// the test checks directly in the database.
		chat(2, false, 14, "3", 0);
		assertEquals(1, DbHelper.instance(app).getReadableDatabase().rawQuery("SELECT * FROM friend WHERE user_id = 2", null).getCount());
	}
}
