package com.cytelor.abm;

import android.app.Application;
import android.content.Intent;

import com.cytelor.abm.service.CoreService;

public class AbmApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		startService(new Intent(this, CoreService.class));
	}
}
