/*
 * Shows the content of every stored message, newest first, as one block of text with one message
 * per line.
 */
package com.cytelor.abm.activity;

import android.os.Bundle;
import android.text.TextUtils;

import com.cytelor.abm.activity.base.BaseMenuActivity;
import com.cytelor.abm.data.provider.MsgDataProvider;

public class MessageActivity extends BaseMenuActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		showText(TextUtils.join("\n", new MsgDataProvider(this).list()));
	}
}
