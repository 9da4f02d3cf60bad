/*
 * Shows the name of the stored sutra whose id comes in the "sutra_id" extra; an id that is missing
 * or not stored leaves the screen empty.
 */
package com.cytelor.abm.activity;

import android.os.Bundle;

import com.cytelor.abm.activity.base.BaseMenuActivity;
import com.cytelor.abm.data.provider.SutraListDataProvider;
import com.cytelor.abm.pojo.SutraInfo;

public class SutraActivity extends BaseMenuActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SutraInfo sutraInfo = new SutraListDataProvider(this).find(getIntent().getIntExtra("sutra_id", 0));
		showText(sutraInfo == null ? null : sutraInfo.getName());
	}
}
