/*
 * Looks up the room with a stored-row query and shows its name as the screen text; a missing extra
 * gives id 0, and a room not stored gives an empty screen.
 */
package com.cytelor.abm.activity.room;

import android.os.Bundle;

import com.cytelor.abm.activity.base.BaseMenuActivity;
import com.cytelor.abm.data.provider.RoomDataProvider;
import com.cytelor.abm.pojo.RoomInfo;

/**
 * Shows the stored room of the extra "room_id". Its video is a renderer's work and is not built here.
 */
public class RoomVideoActivity extends BaseMenuActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RoomInfo roomInfo = new RoomDataProvider(this).find(getIntent().getIntExtra("room_id", 0));
		showText(roomInfo == null ? null : roomInfo.getRoomName());
	}
}
