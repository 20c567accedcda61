/*
 * Screen that keeps BaseActivity's menu button, sidebar and lock unchanged.
 */
package com.garrero.bangkokpinto.view.mainscreens;

public class AccountSettingsActivity extends BaseActivity {
}
