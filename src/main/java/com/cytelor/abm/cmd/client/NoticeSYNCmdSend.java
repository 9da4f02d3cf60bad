/*
 * Builds a notice sync request from the launching intent's extras and sends it as command 1629,
 * then logs the message that was sent.
 */
package com.cytelor.abm.cmd.client;

import android.content.Context;
import android.content.Intent;

import com.cytelor.abm.cmd.CmdClientHelper;
import com.cytelor.abm.packet.client.NoticeSYNReqMsg;
import com.cytelor.abm.util.LogUtil;

/**
 * 通知同步请求
 */
public class NoticeSYNCmdSend extends CmdClientHelper {

    public NoticeSYNCmdSend(Context mContext, Intent intent) {
        super(mContext, intent);
    }

    @Override
    public void send() {
        NoticeSYNReqMsg noticeSYNReqMsg = new NoticeSYNReqMsg();
        noticeSYNReqMsg.setUid(intent.getIntExtra("user_id", 0));
        // Missing extras default to 0, so a user id or last sync time that was never put is sent
        // as zero.
        noticeSYNReqMsg.setLastSyncTime(intent.getLongExtra("time", 0));
        super.send(1629, noticeSYNReqMsg);
        LogUtil.v("1629 sendMsg: " + noticeSYNReqMsg);
    }

}
