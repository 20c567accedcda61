/*
 * Base screen for every activity here. It builds a vertical layout holding a Menu button and a
 * hidden sidebar, and serves the application's shared cart and login state. It exposes sidebar
 * editing and a lock flag through SideBarInterface. onResume clears the lock and rebuilds the
 * menu, so returning to a screen shows current data. Subclasses must call super.onCreate before
 * touching screen, which stays null until then.
 */
package com.garrero.bangkokpinto.view.mainscreens;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.garrero.bangkokpinto.controller.AppCart;
import com.garrero.bangkokpinto.controller.AppCreds;
import com.garrero.bangkokpinto.controller.GarreRoApplication;
import com.garrero.bangkokpinto.view.module.*;

public class BaseActivity extends FragmentActivity implements SideBarInterface, View.OnClickListener {

	private LayoutModule layoutModule;
	protected LinearLayout screen;
	private LinearLayout sidebar;
	/**
	 * Set only by lockUp; cleared by a tap on the menu button and on each resume.
	 */
	private boolean locked;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		screen = new LinearLayout(this);
		screen.setOrientation(LinearLayout.VERTICAL);
		sidebar = new LinearLayout(this);
		sidebar.setOrientation(LinearLayout.VERTICAL);
		sidebar.setVisibility(View.GONE);

		Button open = new Button(this);
		open.setText("Menu");
		open.setOnClickListener(this);
		screen.addView(open);
		// The sidebar sits right under the button, and views that subclasses add later go below
		// it.
		screen.addView(sidebar);
		setContentView(screen);

		layoutModule = new LayoutModule(screen);
	}

	// The menu button; opening frees the lock
	@Override
	public void onClick(View v) {
		unLock();
		sidebar.setVisibility(View.VISIBLE);
	}

	@Override
	protected void onResume() {
		super.onResume();
		unLock();
		refreshVisibleData();
	}

	public void refreshVisibleData() {
		// Passes this activity twice and rebuilds the menu on every call, so code that changes the
		// cart or login state calls it afterwards.
		SideBarMenuBuilder.buildMenu(this, this);
	}

	public LayoutModule getLayoutModule() {
		return layoutModule;
	}

	public AppCart getAppCart() {
		// The cast throws ClassCastException unless the running Application is a
		// GarreRoApplication.
		return ((GarreRoApplication) getApplication()).appCart;
	}

	public AppCreds getAppCreds() {
		return ((GarreRoApplication) getApplication()).appCreds;
	}

	public void clearSidebarOptions() {
		sidebar.removeAllViews();
	}

	public void addSidebarOption(String label, View.OnClickListener listener, boolean highlighted, View extraView) {
		LinearLayout row = new LinearLayout(this);
		Button option = new Button(this);
		option.setText(label);
		option.setOnClickListener(listener);
		// Highlighted options are bold. A given extra view sits to the right of the button,
		// because a new LinearLayout is horizontal.
		option.setTypeface(highlighted ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
		row.addView(option);
		if (extraView != null) {
			row.addView(extraView);
		}
		sidebar.addView(row);
	}

	public void closeSidebar() {
		sidebar.setVisibility(View.GONE);
	}

	public boolean isLocked() {
		return locked;
	}

	public void lockUp() {
		locked = true;
	}

	public void unLock() {
		locked = false;
	}
}
