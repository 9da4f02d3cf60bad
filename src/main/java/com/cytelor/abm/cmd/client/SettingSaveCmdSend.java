/*
 * Reads the current user's stored profile from UserDataProvider, using the user id held by
 * PacketDigest, and sends it as a settings save request with command 503. Each text field goes
 * through getConversionStr, so the message always carries non-null strings. If no profile is
 * found, nothing is sent.
 */
package com.cytelor.abm.cmd.client;

import android.content.Context;
import android.content.Intent;

import com.putixingyuan.core.PacketDigest;
import com.cytelor.abm.cmd.CmdClientHelper;
import com.cytelor.abm.data.provider.UserDataProvider;
import com.cytelor.abm.packet.client.SettingSaveReqMsg;
import com.cytelor.abm.pojo.UserInfo;
import com.cytelor.abm.util.AndroidUtil;
import com.cytelor.abm.util.LogUtil;
import com.cytelor.abm.util.StringUtils;

/**
 * 保存设置
 */
public class SettingSaveCmdSend extends CmdClientHelper {

	public SettingSaveCmdSend(Context mContext, Intent intent) {
		super(mContext, intent);
	}

	@Override
	public void send() {
    	UserInfo userInfo = new UserDataProvider(mContext).find(PacketDigest.instance().getUserId());
    	// With no local record for the logged-in user there is nothing to save, so the method
    	// returns without sending or logging.
    	if(userInfo != null) {
    		byte sex = AndroidUtil.getUserSex(userInfo.getSex());
    		String name = getConversionStr(userInfo.getName());
    		String birthday = getConversionStr(userInfo.getBirthday());
    		String signature = getConversionStr(userInfo.getSignature());
    		int categoryId = userInfo.getCategoryId();
    		String state = getConversionStr(userInfo.getStatus());
    		String school = getConversionStr(userInfo.getSchool());
    		String favorite = getConversionStr(userInfo.getFavorite());
    		String job = getConversionStr(userInfo.getJob());
    		String haunt = getConversionStr(userInfo.getHaunt());
    		SettingSaveReqMsg settingSaveReqMsg = new SettingSaveReqMsg(sex, categoryId, name, birthday, signature, state, school, favorite, job, haunt);
    		super.send(503,settingSaveReqMsg);
    		LogUtil.v("503 sendMsg: " + settingSaveReqMsg);
		}
	}
	//转化空值
	private String getConversionStr(String str){
		// Null and empty input both become "", and any other value is returned unchanged; for
		// example, a null name is sent as "".
		if(StringUtils.isEmpty(str)){return ""; }
		return str;
	}
}
