/*
 * Tracks login state as a user name; a null name means logged out, including after login(null).
 */
package com.garrero.bangkokpinto.controller;

public class AppCreds {

	private String userName;

	public boolean isLoggedIn() {
		return userName != null;
	}

	public void login(String userName) {
		this.userName = userName;
	}

	public void logout() {
		userName = null;
	}
}
