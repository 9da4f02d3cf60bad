/*
 * Shows the name of the stored user whose id comes in the "user_id" extra; an id that is missing
 * or not stored leaves the screen empty.
 */
package com.cytelor.abm.activity;

import android.os.Bundle;

import com.cytelor.abm.activity.base.BaseMenuActivity;
import com.cytelor.abm.data.provider.UserDataProvider;
import com.cytelor.abm.pojo.UserInfo;

public class UserInfoActivity extends BaseMenuActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		UserInfo userInfo = new UserDataProvider(this).find(getIntent().getIntExtra("user_id", 0));
		showText(userInfo == null ? null : userInfo.getName());
	}
}
