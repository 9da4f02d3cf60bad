package com.cytelor.abm.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.cytelor.abm.AppTestCase;
import com.cytelor.abm.data.provider.UserDataProvider;
import com.cytelor.abm.sync.LoadSearchData;
import com.cytelor.abm.util.Consts;
import com.putixingyuan.core.PacketDigest;

import org.junit.Test;

public class RequestsTest extends AppTestCase {

	/**
	 * Builds the intent the service acts on: the SERVICE action, with the command number under the
	 * "command" extra. Callers chain further extras onto the returned intent.
	 */
	private Intent request(int command) {
		return new Intent(Consts.Action.SERVICE).putExtra("command", command);
	}

	private void send(Intent intent) {
		app.sendBroadcast(intent);
		idle();
	}

	private String sent(int command) {
		assertEquals(command, server.requests.get(0).getCommand());
		return server.requests.get(0).getMessage().toString();
	}

	@Test
	public void searchUserIsSent() {
		// The intent carries no count, yet the sent message holds 36, so the sending side fills
		// the count in.
		send(request(1101).putExtra("key", "ab").putExtra("type", (byte) 2).putExtra("start_id", 3L));
		assertEquals("SearchUserReqMsg{startId=3, count=36, key=ab, type=2}", sent(1101));
	}

	@Test
	public void searchWithEmptyKeySendsNothing() {
		// The flag is set first so the test can show that a search dropped for lacking a key still
		// clears it.
		LoadSearchData.setSearching((byte) 2, true);
		send(request(1101).putExtra("type", (byte) 2));
		assertTrue(server.requests.isEmpty());
		assertFalse(LoadSearchData.isSearching((byte) 2));
	}

	@Test
	public void failedSearchClearsItsFlagAndReportsNetError() {
		// With no server, PacketDigest.send returns 1 instead of 0. The test expects that failure
		// to clear the searching flag and broadcast TCP_NET_ERROR.
		PacketDigest.instance().setServer(null);
		LoadSearchData.setSearching((byte) 2, true);
		send(request(1101).putExtra("key", "ab").putExtra("type", (byte) 2));
		assertFalse(LoadSearchData.isSearching((byte) 2));
		assertNotNull(broadcast(Consts.Action.TCP_NET_ERROR));
	}

	@Test
	public void settingsAreSentFromStoredProfile() {
		// The 2 stored here comes back as sex=2. The fields left null and the missing category
		// come out as empty strings and 0 in the message.
		new UserDataProvider(app).insertBaseInfo(1, 2, "me", null, null);
		send(request(503));
		assertEquals("SettingSaveReqMsg{sex=2, categoryId=0, name=me, birthday=, signature=, state=, school=, favorite=, job=, haunt=}", sent(503));
	}

	@Test
	public void settingsWithoutStoredProfileSendNothing() {
		send(request(503));
		assertTrue(server.requests.isEmpty());
	}

	@Test
	public void noticeSyncIsSent() {
		send(request(1629).putExtra("user_id", 7).putExtra("time", 9L));
		assertEquals("NoticeSYNReqMsg{uid=7, lastSyncTime=9}", sent(1629));
		// Cleared so that sent() reads the second request at index 0.
		server.requests.clear();
		// With no user_id or time extras, both fields default to 0.
		send(request(1629));
		assertEquals("NoticeSYNReqMsg{uid=0, lastSyncTime=0}", sent(1629));
	}
}
