/*
 * Adds a hidden cart panel below the base layout. It shows the cart's item count and switches
 * between shown and hidden on each toggle.
 */
package com.garrero.bangkokpinto.view.mainscreens;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

public class BaseMenuActivity extends BaseActivity {

	private TextView cartPanel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cartPanel = new TextView(this);
		cartPanel.setVisibility(View.GONE);
		screen.addView(cartPanel);
	}

	public boolean isCartOpen() {
		return cartPanel.getVisibility() == View.VISIBLE;
	}

	public void toggleCart(View view) {
		// The count is read again on every toggle, even when closing; two items show "2".
		cartPanel.setText(getAppCart().getTotalQuantity());
		cartPanel.setVisibility(isCartOpen() ? View.GONE : View.VISIBLE);
	}
}
