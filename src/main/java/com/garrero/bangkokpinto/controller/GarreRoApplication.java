package com.garrero.bangkokpinto.controller;

import android.app.Application;
import android.content.Context;

public class GarreRoApplication extends Application {

	/**
	 * Null until onCreate runs, so getAppContext returns null before then.
	 */
	private static GarreRoApplication instance;

	// One cart and one login state, shared by every screen
	public final AppCart appCart = new AppCart();
	public final AppCreds appCreds = new AppCreds();

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static Context getAppContext() {
		return instance;
	}
}
