/*
 * Shows each sutra row as the sutra's name.
 */
package com.cytelor.abm.adapter;

import android.content.Context;

import com.cytelor.abm.pojo.SutraInfo;

public class SutraAdapter extends RowAdapter<SutraInfo> {

	public SutraAdapter(Context context) {
		super(context);
	}

	@Override
	String text(SutraInfo sutraInfo) {
		return sutraInfo.getName();
	}
}
