/*
 * Base for the app's simple screens: subclasses call showText once in onCreate, which replaces the
 * whole content view with one TextView, so a null text shows an empty screen.
 */
package com.cytelor.abm.activity.base;

import android.app.Activity;
import android.widget.TextView;

import com.cytelor.abm.service.BottomMenus;
import com.cytelor.abm.service.CurrentActivity;

public class BaseMenuActivity extends Activity {

	protected BottomMenus menu;

	/** Records this screen, of the given type, as the one in front. */
	protected void setCurrentActivity(int type) {
		CurrentActivity.setCurrentActivity(type, 0);
	}

	/** Shows one text as the whole screen. */
	protected void showText(CharSequence text) {
		TextView view = new TextView(this);
		view.setText(text);
		setContentView(view);
	}
}
