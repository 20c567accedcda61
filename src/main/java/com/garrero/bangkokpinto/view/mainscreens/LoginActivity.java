package com.garrero.bangkokpinto.view.mainscreens;

/**
 * Takes the sidebar menu from BaseActivity unchanged.
 */
public class LoginActivity extends BaseActivity {
}
