/*
 * Starts the background CoreService when the process starts and holds the one DbHelper that every
 * data provider reaches through DbHelper.instance.
 */
package com.cytelor.abm;

import android.app.Application;
import android.content.Intent;

import com.cytelor.abm.data.DbHelper;
import com.cytelor.abm.service.CoreService;

public class AbmApplication extends Application {

	/**
	 * Created on first use, so the database helper is not opened until some code asks for it.
	 */
	private DbHelper dbHelper;

	@Override
	public void onCreate() {
		super.onCreate();
		startService(new Intent(this, CoreService.class));
	}

	/**
	 * Synchronized so that two threads asking at once still get the same helper and never open
	 * two.
	 */
	public synchronized DbHelper getDbHelper() {
		if (dbHelper == null) {
			dbHelper = new DbHelper(this);
		}
		return dbHelper;
	}
}
