/*
 * Opens the cart panel at creation when the launching intent holds true under SHOW_CART; a missing
 * extra counts as false.
 */
package com.garrero.bangkokpinto.view.mainscreens;

import android.os.Bundle;

import com.garrero.bangkokpinto.view.module.SideBarMenuBuilder;

public class MenuActivity extends BaseMenuActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getIntent().getBooleanExtra(SideBarMenuBuilder.SHOW_CART, false)) {
			toggleCart(null);
		}
	}
}
