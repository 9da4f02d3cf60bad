/*
 * Sends a user search request as command 1101, built from the intent's start id, key and type,
 * with a fixed page size of 36. If the key is empty or the send status is non-zero, it resets
 * LoadSearchData's searching flag for that type. A failed send also reports its status through
 * ShareOperate.netError.
 */
package com.cytelor.abm.cmd.client;

import android.content.Context;
import android.content.Intent;

import com.cytelor.abm.cmd.CmdClientHelper;
import com.cytelor.abm.packet.client.SearchUserReqMsg;
import com.cytelor.abm.sync.LoadSearchData;
import com.cytelor.abm.util.LogUtil;
import com.cytelor.abm.util.ShareOperate;
import com.cytelor.abm.util.StringUtils;

/**
 * 发送搜索好友命令
 */
public class SearchUserCmdSend extends CmdClientHelper {

    public SearchUserCmdSend(Context mContext, Intent intent) {
        super(mContext, intent);
    }

    @Override
    public void send() {
        long startId = intent.getLongExtra("start_id", 0);
        String key = intent.getStringExtra("key");
        // A null or empty key sends nothing and only clears the searching flag of the type asked
        // for (1, otherwise 2).
        if (StringUtils.isEmpty(key)) {
            LoadSearchData.setSearching(intent.getByteExtra("type", (byte) 0) == 1 ? (byte) 1 : (byte) 2, false);
            return;
        }
        // Only type 1 maps to flag 1 when resetting. Any other value, such as 0 or 3, clears flag
        // 2.
        byte type = intent.getByteExtra("type", (byte) 0);
        SearchUserReqMsg searchUserReqMsg = new SearchUserReqMsg(startId, 36, key, type);
        int status = super.send(1101, searchUserReqMsg);
        LogUtil.v("1101 sendMsg:" + searchUserReqMsg);
        // A zero status counts as success. Otherwise the searching flag is cleared and the error
        // is passed to netError with empty strings.
        if (status != 0) {
            if (type == 1) {
                LoadSearchData.setSearching((byte) 1, false);
            } else {
                LoadSearchData.setSearching((byte) 2, false);
            }
            ShareOperate.netError(mContext, status, "", "");
        }
    }
}
