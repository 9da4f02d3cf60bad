/*
 * Each test gets the application, a fresh server plugged into PacketDigest, user id 1 and a
 * created CoreService. Helpers run queued main-thread work, find the latest broadcast of an action
 * and build users and rooms holding only the fields the screens show.
 */
package com.cytelor.abm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.cytelor.abm.pojo.RoomInfo;
import com.cytelor.abm.pojo.UserInfo;
import com.cytelor.abm.service.CoreService;
import com.putixingyuan.core.PacketDigest;
import com.putixingyuan.core.StandInServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The app as it starts: the service that it starts created, the stand-in server connected and user 1 signed in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

	/**
	 * JUnit makes a new test instance per test, so data added in one test never reaches the next.
	 */
	protected final StandInServer server = new StandInServer();
	protected Application app;

	@Before
	public void startApp() {
		app = RuntimeEnvironment.getApplication();
		PacketDigest.instance().setServer(server);
		PacketDigest.instance().setUserId(1);
		// Fails unless the application itself started CoreService while starting up; the recorded
		// intent is then reused to create it.
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(CoreService.class.getName(), started.getComponent().getClassName());
		// create runs onCreate, registering the SERVICE receiver and the PacketDigest link.
		Robolectric.buildService(CoreService.class, started).create();
	}

	protected static void idle() {
		// Runs the tasks queued on the main looper, such as pending broadcast deliveries, which
		// Robolectric holds until then.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The last broadcast of an action, null when there is none. */
	protected Intent broadcast(String action) {
		List<Intent> intents = shadowOf(app).getBroadcastIntents();
		// Walks backwards so the newest matching broadcast wins.
		for (int i = intents.size() - 1; i >= 0; i--) {
			if (action.equals(intents.get(i).getAction())) {
				return intents.get(i);
			}
		}
		return null;
	}

	protected static UserInfo user(int userId, String name) {
		UserInfo userInfo = new UserInfo();
		userInfo.setUserId(userId);
		userInfo.setName(name);
		return userInfo;
	}

	protected static RoomInfo room(int roomId, String name, int actStatus, int inNum, int maxNum) {
		RoomInfo roomInfo = new RoomInfo();
		roomInfo.setRoomId(roomId);
		roomInfo.setRoomName(name);
		roomInfo.setActStatus((byte) actStatus);
		roomInfo.setInNum(inNum);
		roomInfo.setMaxNum(maxNum);
		return roomInfo;
	}
}
