/*
 * Keeps cart item names in memory and after each add or empty calls every registered listener in
 * registration order on the calling thread. The count is the list size, so duplicate names each
 * count.
 */
package com.garrero.bangkokpinto.controller;

import java.util.ArrayList;
import java.util.List;

import com.garrero.bangkokpinto.util.SimpleCallback;

public class AppCart {

	private final List<String> items = new ArrayList<>();
	private final List<SimpleCallback> listeners = new ArrayList<>();

	public boolean hasData() {
		return !items.isEmpty();
	}

	// Text, for TextView.setText
	public String getTotalQuantity() {
		return String.valueOf(items.size());
	}

	public void addItem(String name) {
		items.add(name);
		amountChanged();
	}

	public void emptyCart() {
		items.clear();
		amountChanged();
	}

	public void registerAmountChangeListener(SimpleCallback listener) {
		// There is no duplicate check, so a listener registered twice runs twice per change.
		listeners.add(listener);
	}

	public void clearAmountChangeListeners() {
		listeners.clear();
	}

	private void amountChanged() {
		for (SimpleCallback listener : listeners) {
			listener.call();
		}
	}
}
