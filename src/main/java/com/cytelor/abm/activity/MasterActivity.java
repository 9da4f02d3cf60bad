/*
 * Shows one shared pull-to-refresh list that switches between three tabs (masters, rooms, sutras),
 * with currentCode choosing the tab, adapter, local data provider and service request. Each tab
 * first binds a page from its local provider, then, when Config.Sync says so, broadcasts a command
 * to the service to fetch fresh data. The service answers with broadcasts that DataReceiver turns
 * into handler messages, and those reload or append pages from the local provider. Load-more reads
 * the next local page using the current list size as the offset, and asks the service only when
 * the local store has nothing further. Room activity status and room join results also come back
 * as broadcasts.
 */
package com.cytelor.abm.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import com.putixingyuan.core.PacketDigest;
import com.cytelor.abm.R;
import com.cytelor.abm.activity.base.BaseMenuActivity;
import com.cytelor.abm.activity.room.RoomVideoActivity;
import com.cytelor.abm.adapter.BuddhistAdapter;
import com.cytelor.abm.adapter.MasterAdapter;
import com.cytelor.abm.adapter.MyAdapterListener;
import com.cytelor.abm.adapter.SutraAdapter;
import com.cytelor.abm.data.Config;
import com.cytelor.abm.data.provider.ChannelRoomDataProvider;
import com.cytelor.abm.data.provider.ChannelSingleDataProvider;
import com.cytelor.abm.data.provider.RoomHistoryDataProvider;
import com.cytelor.abm.data.provider.SutraListDataProvider;
import com.cytelor.abm.pojo.RoomInfo;
import com.cytelor.abm.pojo.SutraInfo;
import com.cytelor.abm.pojo.UserInfo;
import com.cytelor.abm.service.BottomMenus;
import com.cytelor.abm.util.CommonUtil;
import com.cytelor.abm.util.Consts;
import com.cytelor.abm.widget.PullToRefreshListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 大师页面
 * 
 */
public class MasterActivity extends BaseMenuActivity implements MyAdapterListener, AdapterView.OnItemClickListener,
		PullToRefreshListView.PullToRefreshListViewListener {

	// 大师
	public static final byte MASTER_CODE = 1;
	// 佛堂
	public static final byte BUDDHIST_CODE = 2;
	// 经书
	public static final byte SUTRA_CODE = 3;

	/**
	 * Selects the active tab; binding, refreshing, paging, item clicks and which list broadcasts
	 * are accepted all branch on it.
	 */
	private byte currentCode = MASTER_CODE;
	private PullToRefreshListView listMaster;
	/**
	 * Pages loaded so far for each tab; their size is the offset for the next local page.
	 */
	private List<UserInfo> dataMaster;
	private List<RoomInfo> dataRoom;
	private List<SutraInfo> dataSutra;

	private Button btnBuddhist;
	private Button btnMaster;
	private Button btnSutra;

	private DataReceiver dataReceiver;
	/**
	 * Last refresh time stored in Config for the current tab, shown on the list only when
	 * positive.
	 */
	private long time;

	private MasterAdapter masterAdapter;
	private BuddhistAdapter buddhistAdapter;
	private SutraAdapter sutraAdapter;

	private ChannelRoomDataProvider channelRoomData;
	private ChannelSingleDataProvider channelSingleData;
	private SutraListDataProvider sutraData;

	/**
	 * Lets onActivityResult recognise a return from SutraActivity.
	 */
	private static final int RESULT_REQ_CODE_SUTRA = 2;

	/**
	 * Message ids for UpdateHandler; for the three list updates, arg1 is 1 when the service
	 * reported a first-page load and 0 for an append.
	 */
	private static final int MASTER_UPDATE_HANDLER_ID = 1;
	private static final int BUDDHIST_UPDATE_HANDLER_ID = 2;
	private static final int ACTSTATUS_UPDATE_HANDLER_ID = 3;
	private static final int SUTRA_UPDATE_HANDLER_ID = 4;

	private Handler handler = new UpdateHandler(this);

	/**
	 * Holds the activity only weakly, so a message still queued after the activity is collected is
	 * dropped instead of keeping it alive.
	 */
	private static class UpdateHandler extends Handler {
		WeakReference<MasterActivity> activity;

		UpdateHandler(MasterActivity activity) {
			this.activity = new WeakReference<MasterActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			MasterActivity act = activity.get();
			if (act != null) {
				switch (msg.what) {
					case MASTER_UPDATE_HANDLER_ID:
						act.refreshData(msg.arg1);
						break;
					case BUDDHIST_UPDATE_HANDLER_ID:
						act.refreshBuddhistData(msg.arg1);
						break;
					case ACTSTATUS_UPDATE_HANDLER_ID:
						act.buddhistAdapter.notifyDataSetChanged();
						break;
					case SUTRA_UPDATE_HANDLER_ID:
						act.refreshSutraData(msg.arg1);
						break;
					default:
						break;
				}
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme is set before the layout is inflated so the views pick it up.
		setTheme(R.style.theme_1);
		setContentView(R.layout.master_activity);
		// Order matters: initCommon uses listMaster found here, and bindData needs the providers,
		// lists and adapters that initCommon creates.
		findViews();
		initCommon();
		bindData();
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Registered in onStart and unregistered in onStop, so broadcasts sent while the activity
		// is stopped are not received.
		registerDataReceiver();
	}

	@Override
	protected void onResume() {
		setCurrentActivity(10);
		super.onResume();
	}

	@Override
	protected void onStop() {
		super.onStop();
		unregisterDataReceiver();
	}

	private void findViews() {
		btnBuddhist = findViewById(R.id.btnBuddhist);
		btnMaster = findViewById(R.id.btnMaster);
		btnSutra = findViewById(R.id.btnSutra);

		listMaster = findViewById(R.id.list);

		listMaster.setOnItemClickListener(this);
	}

	private void initCommon() {
		menu = BottomMenus.News;
		channelRoomData = new ChannelRoomDataProvider(this);
		channelSingleData = new ChannelSingleDataProvider(this);
		sutraData = new SutraListDataProvider(this);
		dataMaster = new ArrayList<UserInfo>();
		dataRoom = new ArrayList<RoomInfo>();
		dataSutra = new ArrayList<SutraInfo>();
		masterAdapter = new MasterAdapter(this);
		buddhistAdapter = new BuddhistAdapter(this);
		sutraAdapter = new SutraAdapter(this);

		listMaster.setPullToRefreshListViewListener(this);
		// Load-more starts enabled; the bind methods and the receiver turn it off when a page
		// comes back with fewer items than the page size.
		listMaster.setPullLoadEnable(true);
	}

	/**
	 * Rebinds the list for whatever currentCode is; called at creation and on every tab switch.
	 */
	private void bindData() {
		listMaster.setPullLoadEnable(true);
		initData();
		if (currentCode == MASTER_CODE) {
			bindMasterData();
		} else if (currentCode == BUDDHIST_CODE) {
			bindBuddhistData();
		} else {
			bindSutraData();
		}
	}

	private void initData() {
		if (currentCode == BUDDHIST_CODE) {
			time = Config.Channel.getTime(this);
		} else if (currentCode == MASTER_CODE) {
			time = Config.Anchor.getTime(this);
		} else {
			time = Config.Sutra.getTime(this);
		}
		// A time of 0 means no refresh has been recorded for this tab, so the refresh label is
		// left unchanged.
		if (time > 0) {
			listMaster.setRefreshTime(CommonUtil.getTimeFormatContainToday(time));
		}
	}

	private void bindMasterData() {
		// Master and room pages hold 6 items; a first page of, say, 4 items or null disables
		// load-more. If a sync is due, the service is asked for the list from start id 0, and its
		// reply arrives as a CHANNEL_SINGLE broadcast.
		dataMaster = channelSingleData.list(currentCode, 6, 0);
		if (dataMaster == null || dataMaster.size() < 6) {
			listMaster.setPullLoadEnable(false);
		}
		bindMasterViews(true);
		if (Config.Sync.refreshAnchorData(this, currentCode))
			loadAnchorList(currentCode, 0, 0);
	}

	private void bindBuddhistData() {
		dataRoom = channelRoomData.list(currentCode, 6, 0);
		// Activity status is requested for the rooms just read, and the ROOM_ACT_STATUS reply
		// updates them in place.
		sendRoomActStatusCmd(dataRoom);
		bindBuddhistViews(true);
		if (dataRoom == null || dataRoom.size() < 6) {
			listMaster.setPullLoadEnable(false);
		}
		if (Config.Sync.refreshRoomData(this, currentCode))
			loadChannelRoomList(currentCode, 0, 0);
	}

	private void bindSutraData() {
		// Sutra pages hold 36 items instead of 6.
		dataSutra = sutraData.list(36, 0);
		if (dataSutra == null || dataSutra.size() < 36) {
			listMaster.setPullLoadEnable(false);
		}
		bindSutraViews(true);
		if (Config.Sync.refreshSutraData(this))
			loadSutraList(0);
	}

	/**
	 * refresh data
	 * 
	 * @param firstLoad
	 *            1: first page load
	 */
	private void refreshData(int firstLoad) {
		// firstLoad 1 replaces the list with page one; otherwise the next page is appended. With
		// 12 items held, list(currentCode, 6, 12) returns items 13 to 18.
		if (firstLoad == 1) {
			dataMaster = channelSingleData.list(currentCode, 6, 0);
		} else {
			List<UserInfo> anchorAppend = channelSingleData.list(currentCode, 6, dataMaster.size());
			if (anchorAppend != null && anchorAppend.size() > 0)
				dataMaster.addAll(anchorAppend);
		}
		bindMasterViews(false);
		// Stores the refresh time that initData later shows when this tab is bound again.
		Config.Anchor.saveTime(this, System.currentTimeMillis());

		listMaster.setRefreshTime(CommonUtil.getTimeFormatContainToday(System.currentTimeMillis()));
	}

	private void refreshBuddhistData(int firstLoad) {
		if (firstLoad == 1) {
			dataRoom = channelRoomData.list(currentCode, 6, 0);
			// Status is requested only for the rooms just read, both here and in the append
			// branch.
			sendRoomActStatusCmd(dataRoom);
		} else {
			List<RoomInfo> roomAppend = channelRoomData.list(currentCode, 6, dataRoom.size());
			sendRoomActStatusCmd(roomAppend);
			if (roomAppend != null && roomAppend.size() > 0)
				dataRoom.addAll(roomAppend);
		}
		bindBuddhistViews(false);
		Config.Channel.saveTime(this, System.currentTimeMillis());
		listMaster.setRefreshTime(CommonUtil.getTimeFormatContainToday(System.currentTimeMillis()));
	}

	private void refreshSutraData(int firstLoad) {
		if (firstLoad == 1) {
			dataSutra = sutraData.list(36, 0);
		} else {
			List<SutraInfo> sutraAppend = sutraData.list(36, dataSutra.size());
			if (sutraAppend != null && sutraAppend.size() > 0)
				dataSutra.addAll(sutraAppend);
		}
		bindSutraViews(false);
		Config.Sutra.saveTime(this, System.currentTimeMillis());
		listMaster.setRefreshTime(CommonUtil.getTimeFormatContainToday(System.currentTimeMillis()));
	}

	/**
	 * Collects the room ids in list order and broadcasts them to the service with command 718. A
	 * null list sends nothing, while an empty list sends an empty array.
	 */
	private void sendRoomActStatusCmd(List<RoomInfo> list) {
		if (list != null) {
			int[] roomId = new int[list.size()];
			for (int i = 0; i < list.size(); i++) {
				roomId[i] = list.get(i).getRoomId();
			}
			Intent intent = new Intent(Consts.Action.SERVICE);
			intent.putExtra("command", 718);
			intent.putExtra("room_id", roomId);
			sendBroadcast(intent);
		}
	}

	/**
	 * Passing true installs this tab's adapter on the shared list; passing false keeps the current
	 * adapter and only pushes new data. Both paths first end any refresh or load-more in progress.
	 */
	private void bindMasterViews(boolean refreshAdapter) {
		stopLoad();
		if (refreshAdapter)
			listMaster.setAdapter(masterAdapter);
		// Unlike the room and sutra variants, a null or empty master list leaves the adapter's
		// previous data in place.
		if (dataMaster != null && dataMaster.size() > 0) {
			masterAdapter.setData(dataMaster);
			masterAdapter.notifyDataSetChanged();
		}
	}

	private void bindBuddhistViews(boolean refreshAdapter) {
		stopLoad();
		if (refreshAdapter)
			listMaster.setAdapter(buddhistAdapter);
		buddhistAdapter.setData(dataRoom);
		buddhistAdapter.notifyDataSetChanged();
	}

	private void bindSutraViews(boolean refreshAdapter) {
		stopLoad();
		if (refreshAdapter)
			listMaster.setAdapter(sutraAdapter);
		sutraAdapter.setData(dataSutra);
		sutraAdapter.notifyDataSetChanged();
	}

	private void stopLoad() {
		listMaster.stopRefresh();
		listMaster.stopLoadMore();
	}

	private void registerDataReceiver() {
		this.dataReceiver = new DataReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction(Consts.Action.CHANNEL_SINGLE);
		filter.addAction(Consts.Action.TCP_NET_ERROR);
		filter.addAction(Consts.Action.TCP_SEND_FAIL);
		filter.addAction(Consts.Action.CHANNEL_ROOM);
		filter.addAction(Consts.Action.ROOM_ACT_STATUS);
		filter.addAction(Consts.Action.ROOM_JOIN_RESULT);
		filter.addAction(Consts.Action.SUTRA_LIST);
		// Only broadcasters holding Consts.PERMISSION can reach this receiver.
		registerReceiver(dataReceiver, filter, Consts.PERMISSION, null);
	}

	private void unregisterDataReceiver() {
		unregisterReceiver(dataReceiver);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
	}

	@Override
	public void loadNextData() {
		if (currentCode == BUDDHIST_CODE) {
			loadBuddhistNextData();
		} else if (currentCode == MASTER_CODE) {
			loadMasterNextData();
		} else {
			loadSutraNextData();
		}
	}

	/**
	 * load next data
	 */
	private void loadMasterNextData() {
		// When the local store has no further page, the service is asked for more from the start
		// id kept in Config.Sync. The reply later comes back through DataReceiver as an append
		// (arg1 0), which reads this same offset again.
		List<UserInfo> anchorAppend = channelSingleData.list(currentCode, 6, dataMaster.size());
		if (anchorAppend != null && anchorAppend.size() > 0) {
			dataMaster.addAll(anchorAppend);
			bindMasterViews(false);
		} else {
			loadAnchorList(currentCode, 0, Config.Sync.getAnchorStart(this, currentCode));
		}
	}

	private void loadBuddhistNextData() {
		List<RoomInfo> roomAppend = channelRoomData.list(currentCode, 6, dataRoom.size());
		if (roomAppend != null && roomAppend.size() > 0) {
			dataRoom.addAll(roomAppend);
			bindBuddhistViews(false);
		} else {
			loadChannelRoomList(currentCode, 0, Config.Sync.getRoomStart(this, currentCode));
		}
	}

	private void loadSutraNextData() {
		List<SutraInfo> append = sutraData.list(36, dataSutra.size());
		if (append != null && append.size() > 0) {
			dataSutra.addAll(append);
			bindSutraViews(false);
		} else {
			loadSutraList(Config.Sync.getSutraStart(this));
		}
	}

	/**
	 * Sends command 1001 to the service, which answers with CHANNEL_SINGLE; this class always
	 * passes category 0.
	 */
	private void loadAnchorList(byte flag, int categoryId, long startId) {
		Intent intent = new Intent(Consts.Action.SERVICE);
		intent.putExtra("command", 1001);
		intent.putExtra("flag", flag);
		intent.putExtra("category_id", categoryId);
		intent.putExtra("start_id", startId);
		this.sendBroadcast(intent);
	}

	/**
	 * Same shape as loadAnchorList, but sends command 1005, answered by CHANNEL_ROOM.
	 */
	private void loadChannelRoomList(byte flag, int categoryId, long startId) {
		Intent intent = new Intent(Consts.Action.SERVICE);
		intent.putExtra("command", 1005);
		intent.putExtra("flag", flag);
		intent.putExtra("category_id", categoryId);
		intent.putExtra("start_id", startId);
		this.sendBroadcast(intent);
	}

	/**
	 * Sends command 1401, answered by SUTRA_LIST; start id 0 asks for the list from the beginning.
	 */
	private void loadSutraList(long startId) {
		Intent intent = new Intent(Consts.Action.SERVICE);
		intent.putExtra("command", 1401);
		intent.putExtra("start_id", startId);
		this.sendBroadcast(intent);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Taps on the rooms tab are not handled here.
		if (currentCode != BUDDHIST_CODE) {
			if (currentCode == MASTER_CODE) {
				// The code maps list position p to data index p - 1, so a tap at position 3 opens
				// dataMaster item 2.
				int userId = dataMaster.get(position - 1).getUserId();
				// Tapping one's own entry shows a toast instead of opening the profile.
				if (userId == PacketDigest.instance().getUserId()) {
					Toast.makeText(MasterActivity.this, R.string.is_my_id, Toast.LENGTH_SHORT).show();
				} else {
					Intent intent = new Intent(this, UserInfoActivity.class);
					intent.putExtra("user_id", userId);
					startActivity(intent);
				}
			} else {
				Intent intent = new Intent(this, SutraActivity.class);
				intent.putExtra("sutra_id", dataSutra.get(position - 1).getSutraId());
				// Started for a result so the sutra list is re-fetched when that screen returns.
				startActivityForResult(intent, RESULT_REQ_CODE_SUTRA);
			}
		}
	}

	/**
	 * Tapping the tab that is already selected does nothing. currentCode is set before bindData
	 * because bindData branches on it.
	 */
	public void onMasterBtnClick(View view) {
		if (currentCode != MASTER_CODE) {
			currentCode = MASTER_CODE;
			changeBtnView(R.drawable.title_btn_is, R.drawable.title_btn_no, R.drawable.title_btn_no);
			changeTxtColor(R.color.title_btn, R.color.login_txt, R.color.login_txt);
			bindData();
		}
	}

	public void onBuddhistBtnClick(View view) {
		if (currentCode != BUDDHIST_CODE) {
			currentCode = BUDDHIST_CODE;
			changeBtnView(R.drawable.title_btn_no, R.drawable.title_btn_is, R.drawable.title_btn_no);
			changeTxtColor(R.color.login_txt, R.color.title_btn, R.color.login_txt);
			bindData();
		}
	}

	public void onSutraBtnClick(View view) {
		if (currentCode != SUTRA_CODE) {
			currentCode = SUTRA_CODE;
			changeBtnView(R.drawable.title_btn_no, R.drawable.title_btn_no, R.drawable.title_btn_is);
			changeTxtColor(R.color.login_txt, R.color.login_txt, R.color.title_btn);
			bindData();
		}
	}

	/**
	 * Arguments are in master, buddhist, sutra order; the tab handlers pass title_btn_is only for
	 * the selected tab.
	 */
	private void changeBtnView(int masterId, int buddhistId, int sutraId) {
		btnMaster.setBackgroundResource(masterId);
		btnBuddhist.setBackgroundResource(buddhistId);
		btnSutra.setBackgroundResource(sutraId);

	}

	private void changeTxtColor(int masterColorId, int buddhistColorId, int sutraColorId) {
		btnMaster.setTextColor(getResources().getColor(masterColorId));
		btnBuddhist.setTextColor(getResources().getColor(buddhistColorId));
		btnSutra.setTextColor(getResources().getColor(sutraColorId));
	}

	/*
	 * receive broadcasts
	 */
	class DataReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// Join results are handled on any tab. The three list replies are acted on only when
			// they match the current tab, so one that arrives after a tab switch is ignored.
			if (action.equals(Consts.Action.ROOM_JOIN_RESULT)) {
				joinResult(intent);
			} else if (action.equals(Consts.Action.CHANNEL_SINGLE) && currentCode == MASTER_CODE) {
				int num = intent.getIntExtra("num", 0);
				// A reply of fewer than 6 items means no further page, so load-more is turned off.
				// For example, num 6 keeps it on and num 3 turns it off.
				if (num < 6) {
					listMaster.setPullLoadEnable(false);
				} else {
					listMaster.setPullLoadEnable(true);
				}
				boolean firstLoad = intent.getBooleanExtra("status", false);
				// The list change itself is posted to UpdateHandler, with the service's status
				// flag passed as arg1.
				handler.obtainMessage(MASTER_UPDATE_HANDLER_ID, (firstLoad ? 1 : 0), 0).sendToTarget();
			} else if (action.equals(Consts.Action.CHANNEL_ROOM) && currentCode == BUDDHIST_CODE) {
				int num = intent.getIntExtra("num", 0);
				if (num < 6) {
					listMaster.setPullLoadEnable(false);
				} else {
					listMaster.setPullLoadEnable(true);
				}
				boolean firstLoad = intent.getBooleanExtra("status", false);
				handler.obtainMessage(BUDDHIST_UPDATE_HANDLER_ID, (firstLoad ? 1 : 0), 0).sendToTarget();
			} else if (action.equals(Consts.Action.SUTRA_LIST) && currentCode == SUTRA_CODE) {
				int num = intent.getIntExtra("num", 0);
				// The sutra threshold is the sutra page size, 36.
				if (num < 36) {
					listMaster.setPullLoadEnable(false);
				} else {
					listMaster.setPullLoadEnable(true);
				}
				boolean status = intent.getBooleanExtra("status", false);
				handler.obtainMessage(SUTRA_UPDATE_HANDLER_ID, (status ? 1 : 0), 0).sendToTarget();
			} else if (action.equals(Consts.Action.ROOM_ACT_STATUS)) {
				refreshStatus(intent);
			} else if (action.equals(Consts.Action.TCP_NET_ERROR) || action.equals(Consts.Action.TCP_SEND_FAIL)) {
				// Both network error and send failure show the same tip.
				showTip(R.string.net_error);
			}
		}

		private void joinResult(Intent intent) {
			buddhistAdapter.hideProcess();
			byte status = intent.getByteExtra("status", (byte) 0);
			int roomId = intent.getIntExtra("room_id", 0);
			// A room id that CommonUtil rejects turns any status into 0, so the join is reported
			// as failed.
			if (CommonUtil.isNotRoomId(roomId)) {
				status = 0;
			}
			switch (status) {
				case 0:
					showTip(R.string.room_join_fail);
					break;
				case 1:
					new RoomHistoryDataProvider(MasterActivity.this).insert(roomId);
					// Reuses the received intent, so its extras go along to RoomVideoActivity, and
					// room_id is put again explicitly.
					intent.setClass(MasterActivity.this, RoomVideoActivity.class);
					intent.putExtra("room_id", roomId);
					startActivity(intent);
					break;
				case 2:
					showTip(R.string.not_room);
					break;
				case 3:
					showTip(R.string.full_room);
					break;
				case 4:
					showTip(R.string.room_join_fail_black);
					break;
				default:
					break;
			}
		}

		private void showTip(int resId) {
			Toast.makeText(MasterActivity.this, resId, Toast.LENGTH_SHORT).show();
		}

		private void refreshStatus(Intent intent) {
			int[] roomId = intent.getIntArrayExtra("room_id");
			byte[] status = intent.getByteArrayExtra("status");
			int[] num = intent.getIntArrayExtra("num");
			// Updates happen only when all three arrays are present and have equal length, so
			// index i refers to the same room in each.
			if (roomId != null && status != null && num != null && dataRoom != null && roomId.length == status.length
					&& status.length == num.length) {
				for (int i = 0; i < roomId.length; i++) {
					// Searches dataRoom from the end and stops at the first match. For example,
					// roomId [5], status [1], num [30] sets room 5's status to 1 and its count to
					// 30.
					for (int j = dataRoom.size() - 1; j > -1; j--) {
						if (dataRoom.get(j).getRoomId() == roomId[i]) {
							dataRoom.get(j).setActStatus(status[i]);
							dataRoom.get(j).setInNum(num[i]);
							break;
						}
					}
				}
				// Only the adapter is notified; the list contents are not reloaded.
				handler.sendEmptyMessage(ACTSTATUS_UPDATE_HANDLER_ID);
			}
		}
	}

	/**
	 * Resets the master sync state in Config before requesting from start id 0, so later load-more
	 * requests start over.
	 */
	private void refreshMaster() {
		Config.Sync.initAnchorConfig(this, currentCode);
		loadAnchorList(currentCode, 0, 0);
	}

	private void refreshSutra() {
		Config.Sync.initSutraConfig(this);
		loadSutraList(0);
	}

	@Override
	public void onRefresh() {
		if (currentCode == MASTER_CODE) {
			refreshMaster();
		} else if (currentCode == BUDDHIST_CODE) {
			// The rooms tab resets its sync state and reloads from start id 0, like refreshMaster.
			Config.Sync.initRoomConfig(this, currentCode);
			loadChannelRoomList(currentCode, 0, 0);
		} else {
			refreshSutra();
		}
	}

	@Override
	public void onLoadMore() {
		loadNextData();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result code from SutraActivity triggers a full sutra reload.
		if (requestCode == RESULT_REQ_CODE_SUTRA) {
			refreshSutra();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
