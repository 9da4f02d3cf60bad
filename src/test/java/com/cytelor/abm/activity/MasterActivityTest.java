/*
 * Robolectric tests of MasterActivity's three tabs against the server data each test sets up.
 * Helpers start the activity and idle the main looper, read row texts through the list adapter,
 * click the footer to load more and read the latest toast. Each test seeds the server before
 * start, so the first load already sees that data.
 */
package com.cytelor.abm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.cytelor.abm.AppTestCase;
import com.cytelor.abm.R;
import com.cytelor.abm.activity.room.RoomVideoActivity;
import com.cytelor.abm.data.Config;
import com.cytelor.abm.data.DbHelper;
import com.cytelor.abm.pojo.SutraInfo;
import com.cytelor.abm.util.CommonUtil;
import com.cytelor.abm.widget.PullToRefreshListView;
import com.putixingyuan.core.PacketDigest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

public class MasterActivityTest extends AppTestCase {

	private MasterActivity activity;
	private PullToRefreshListView list;

	private void start() {
		activity = Robolectric.buildActivity(MasterActivity.class).setup().get();
		list = activity.findViewById(R.id.list);
		idle();
	}

	private void tap(int id) {
		activity.findViewById(id).performClick();
		idle();
	}

	/** The texts of the data rows, header and footer left out. */
	private List<String> rows() {
		List<String> rows = new ArrayList<String>();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; i < adapter.getCount(); i++) {
			// The list adds its header and footer as unselectable, which is what makes them report
			// disabled here.
			if (adapter.isEnabled(i)) {
				rows.add(((TextView) adapter.getView(i, null, list)).getText().toString());
			}
		}
		return rows;
	}

	/**
	 * Adapter position 0 is the header, so position 1 is the first data row.
	 */
	private TextView row(int position) {
		return (TextView) list.getAdapter().getView(position, null, list);
	}

	private void loadMore() {
		// The last adapter position is the footer while loading more is enabled, and clicking it
		// runs its click listener.
		row(list.getAdapter().getCount() - 1).performClick();
		idle();
	}

	private String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void mastersFillFromServerThenLoadMoreFromCacheThenServer() {
		// Fourteen masters, ids 2 to 15: six show first, twelve after one load, all fourteen after
		// two.
		for (int i = 2; i < 16; i++) {
			server.masters.add(user(i, "m" + i));
		}
		start();
		assertEquals(6, rows().size());
		loadMore();
		// Row 11 is the twelfth master, id 13.
		assertEquals("m13", rows().get(11));

		// With no server the second page must still appear without an error toast, which the
		// test's name puts down to a cache.
		PacketDigest.instance().setServer(null);
		start();
		loadMore();
		assertEquals(12, rows().size());
		assertNull(toast());

		PacketDigest.instance().setServer(server);
		loadMore();
		assertEquals("m15", rows().get(13));
		// Once every master is shown the footer is gone.
		assertEquals(0, list.getFooterViewsCount());
	}

	@Test
	public void pullRefreshesMasters() {
		server.masters.add(user(2, "old"));
		start();
		// Changed after the first load, so only a fresh fetch can show new.
		server.masters.set(0, user(3, "new"));
		// A press at y 5 and a release at y 500 give a pull of 495, enough to trigger onRefresh.
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, 500, 0));
		list.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 500, 0));
		idle();
		assertEquals(List.of("new"), rows());
	}

	@Test
	public void tapOnMasterOpensProfileAndOnOwnRowShowsToast() {
		server.masters.add(user(1, "me"));
		server.masters.add(user(2, "other"));
		start();
		// Position 1 holds user 1, the id AppTestCase sets, so the own-id toast appears instead of
		// a profile.
		list.performItemClick(null, 1, 0);
		assertEquals(activity.getString(R.string.is_my_id), toast());
		list.performItemClick(null, 2, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(UserInfoActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(2, intent.getIntExtra("user_id", 0));
	}

	@Test
	public void roomsShowLiveStatusAndJoinOpensRoom() {
		server.rooms.add(room(11, "r1", 0, 3, 10));
		server.rooms.add(room(12, "r2", 1, 10, 10));
		for (int i = 13; i < 17; i++) {
			server.rooms.add(room(i, "r", 0, 0, 10));
		}
		start();
		tap(R.id.btnBuddhist);
		// Changed on the server after the first visit; leaving the tab and coming back must fetch
		// it again.
		server.rooms.get(0).setActStatus((byte) 1);
		server.rooms.get(0).setInNum(5);
		tap(R.id.btnMaster);
		tap(R.id.btnBuddhist);
		assertEquals(1, list.getFooterViewsCount());
		// Row text is the room_row string filled with the name, the live label and inNum 5.
		assertEquals(activity.getString(R.string.room_row, "r1", activity.getString(R.string.room_live), 5), rows().get(0));

		row(1).performClick();
		idle();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(RoomVideoActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(11, intent.getIntExtra("room_id", 0));
		// Joining also records the room once in room_history.
		assertEquals(1, DbHelper.instance(app).getReadableDatabase().rawQuery("SELECT * FROM room_history WHERE room_id = 11", null).getCount());

		// Room 12 holds 10 of 10 members, so joining it is refused as full.
		row(2).performClick();
		idle();
		assertEquals(activity.getString(R.string.full_room), toast());
		// Once removed from the server, the same room answers as missing.
		server.rooms.remove(1);
		row(2).performClick();
		idle();
		assertEquals(activity.getString(R.string.not_room), toast());
	}

	@Test
	public void sutrasPageBy36AndReturnFromSutraRefreshes() {
		// Forty sutras: 36 fill the first page and the remaining 4 arrive with one load.
		for (int i = 1; i <= 40; i++) {
			SutraInfo sutraInfo = new SutraInfo();
			sutraInfo.setSutraId(i);
			sutraInfo.setName("s" + i);
			server.sutras.add(sutraInfo);
		}
		start();
		tap(R.id.btnSutra);
		assertEquals(36, rows().size());
		loadMore();
		assertEquals(40, rows().size());

		list.performItemClick(null, 1, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SutraActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(1, intent.getIntExtra("sutra_id", 0));
		server.sutras.get(0).setName("changed");
		// A cancelled result still refreshes the list, so the renamed sutra shows.
		shadowOf(activity).receiveResult(intent, Activity.RESULT_CANCELED, null);
		idle();
		assertEquals("changed", rows().get(0));
	}

	@Test
	public void tabsSwapArtAndColoursAndShowStoredTime() {
		long time = 1000000000000L;
		// Stored before start; the header row at position 0 must show it in CommonUtil's format.
		Config.Channel.saveTime(app, time);
		Config.Sync.saveRoomLatestTime(app, (byte) 2);
		start();
		tap(R.id.btnBuddhist);
		Button master = activity.findViewById(R.id.btnMaster);
		Button buddhist = activity.findViewById(R.id.btnBuddhist);
		// The selected tab uses title_btn_is and the other title_btn_no, with the text colours
		// swapped to match.
		assertEquals(R.drawable.title_btn_no, shadowOf(master.getBackground()).getCreatedFromResId());
		assertEquals(R.drawable.title_btn_is, shadowOf(buddhist.getBackground()).getCreatedFromResId());
		assertEquals(activity.getColor(R.color.login_txt), master.getCurrentTextColor());
		assertEquals(activity.getColor(R.color.title_btn), buddhist.getCurrentTextColor());
		assertEquals(CommonUtil.getTimeFormatContainToday(time), row(0).getText());
	}

	@Test
	public void failedSendShowsNetError() {
		// With no server every send fails, and start alone must produce the network error toast.
		PacketDigest.instance().setServer(null);
		start();
		assertEquals(activity.getString(R.string.net_error), toast());
	}
}
