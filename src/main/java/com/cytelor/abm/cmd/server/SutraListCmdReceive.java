/*
 * The sync state in Config.Sync decides between replacing and appending: a stored start id of 0
 * means a fresh list, so the table is emptied first. Example: with sutra_start at 0 and a page of
 * 20, the table is cleared, 20 rows are inserted, sutra_start takes the reply's start id, and the
 * broadcast carries 20 and true; the next page appends.
 */
package com.cytelor.abm.cmd.server;

import android.content.Context;
import android.content.Intent;

import com.cytelor.abm.cmd.CmdServerHelper;
import com.cytelor.abm.data.Config;
import com.cytelor.abm.data.provider.SutraListDataProvider;
import com.cytelor.abm.packet.Message;
import com.cytelor.abm.packet.server.SutraListRspMsg;
import com.cytelor.abm.pojo.SutraInfo;
import com.cytelor.abm.util.Consts;

/**
 * Stores one page of sutras and broadcasts SUTRA_LIST with the count and whether the list was reset.
 */
public class SutraListCmdReceive extends CmdServerHelper {

	public SutraListCmdReceive(Context mContext, Message message) {
		super(mContext, message);
	}

	@Override
	public synchronized void receive() {
		SutraListRspMsg sutraListRspMsg = (SutraListRspMsg) message.getMessage();
		int size = sutraListRspMsg.getSutraList().size();
		// An empty page stores nothing and leaves the start id alone, so the sync state stays as
		// it was; the broadcast carries 0 and false.
		if (size == 0) {
			notifyUpdate(size, false);
			return;
		}
		SutraListDataProvider sd = new SutraListDataProvider(mContext);
		boolean firstLoad = false;
		// On a refresh the stored sutras are deleted first, so the page replaces the list.
		if (Config.Sync.isSutraRefresh(mContext)) {
			firstLoad = true;
			sd.delete();
			Config.Sync.saveSutraLatestTime(mContext);
		}
		for (SutraInfo sutraInfo : sutraListRspMsg.getSutraList()) {
			sd.insert(sutraInfo.getSutraId(), sutraInfo.getName());
		}
		// Saved after the inserts, so if the inserts throw, the start id still points at this
		// page.
		Config.Sync.saveSutraStart(mContext, sutraListRspMsg.getStartId());
		notifyUpdate(size, firstLoad);
	}

	/**
	 * "status" is a boolean extra: true only when this page replaced the stored list.
	 */
	private void notifyUpdate(int size, boolean firstLoad) {
		Intent intent = new Intent(Consts.Action.SUTRA_LIST);
		intent.putExtra("num", size);
		intent.putExtra("status", firstLoad);
		mContext.sendBroadcast(intent);
	}
}
