/*
 * What a screen offers for building its sidebar menu: the shared cart and login state, sidebar
 * editing, the lock and starting screens. BaseActivity implements it, and its startActivity comes
 * from Activity itself.
 */
package com.garrero.bangkokpinto.view.module;

import android.content.Intent;
import android.view.View;

import com.garrero.bangkokpinto.controller.AppCart;
import com.garrero.bangkokpinto.controller.AppCreds;

public interface SideBarInterface {

	AppCart getAppCart();

	AppCreds getAppCreds();

	void clearSidebarOptions();

	void addSidebarOption(String label, View.OnClickListener listener, boolean highlighted, View extraView);

	void closeSidebar();

	boolean isLocked();

	void lockUp();

	void unLock();

	void startActivity(Intent intent);
}
