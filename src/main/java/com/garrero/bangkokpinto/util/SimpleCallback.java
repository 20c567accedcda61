/*
 * Callback with no arguments and no result, used for cart changes and layout readiness.
 */
package com.garrero.bangkokpinto.util;

public interface SimpleCallback {

	void call();
}
