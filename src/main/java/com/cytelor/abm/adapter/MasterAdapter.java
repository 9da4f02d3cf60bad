/*
 * Shows each user row as the text CommonUtil.displayName builds from the user's name and id.
 */
package com.cytelor.abm.adapter;

import android.content.Context;

import com.cytelor.abm.pojo.UserInfo;
import com.cytelor.abm.util.CommonUtil;

public class MasterAdapter extends RowAdapter<UserInfo> {

	public MasterAdapter(Context context) {
		super(context);
	}

	@Override
	String text(UserInfo userInfo) {
		return CommonUtil.displayName(userInfo.getName(), userInfo.getUserId());
	}
}
