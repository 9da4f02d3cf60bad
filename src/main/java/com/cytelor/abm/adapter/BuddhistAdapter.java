/*
 * List adapter for rooms that formats each row from a room's name, live state and count. Tapping a
 * row shows a progress dialog and broadcasts a join request to the service action with command 701
 * and the room id. The same 701 is what RoomJoinCmdSend sends, using the room_id extra. The dialog
 * stays open until hideProcess is called.
 */
package com.cytelor.abm.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.cytelor.abm.R;
import com.cytelor.abm.pojo.RoomInfo;
import com.cytelor.abm.util.Consts;

/**
 * The rooms with their live status and count; a tap on a room asks to join it.
 */
public class BuddhistAdapter extends RowAdapter<RoomInfo> {

	private ProgressDialog dialog;

	public BuddhistAdapter(Context context) {
		super(context);
	}

	@Override
	String text(RoomInfo roomInfo) {
		// An act status of exactly 1 picks the live label; any other value, 0 included, picks the
		// idle label.
		return getContext().getString(R.string.room_row, roomInfo.getRoomName(),
				getContext().getString(roomInfo.getActStatus() == 1 ? R.string.room_live : R.string.room_idle), roomInfo.getInNum());
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		// The id is read here, outside the listener, so a recycled row view gets a listener for
		// the room now shown in it.
		int roomId = getItem(position).getRoomId();
		view.setOnClickListener(v -> joinRoom(roomId));
		return view;
	}

	private void joinRoom(int roomId) {
		// Indeterminate and cancelable, so the user can dismiss it by going back. Only the latest
		// dialog is kept in the field.
		dialog = ProgressDialog.show(getContext(), null, null, true, true);
		Intent intent = new Intent(Consts.Action.SERVICE);
		intent.putExtra("command", 701);
		intent.putExtra("room_id", roomId);
		getContext().sendBroadcast(intent);
	}

	/**
	 * Does nothing if no join has been started yet.
	 */
	public void hideProcess() {
		if (dialog != null) {
			dialog.dismiss();
		}
	}
}
