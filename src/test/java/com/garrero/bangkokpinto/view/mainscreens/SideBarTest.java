/*
 * Robolectric tests that drive the sidebar as a user would. They tap views found by their text,
 * answer the latest alert dialog, then check the cart, login state, started screens and cart
 * panel. JUnit builds a fresh MobileHubActivity for each test method.
 */
package com.garrero.bangkokpinto.view.mainscreens;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.Robolectric.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import java.util.ArrayList;

import android.view.View;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import com.garrero.bangkokpinto.R;

@RunWith(RobolectricTestRunner.class)
public class SideBarTest {

	private final MobileHubActivity hub = setupActivity(MobileHubActivity.class);

	// Finds only what is shown, as a user sees it
	private static int shown(BaseActivity screen, String label, boolean tap) {
		ArrayList<View> found = new ArrayList<>();
		// Matching is by case-insensitive substring, so "order" matches every option containing
		// that word.
		screen.screen.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		if (tap) {
			// Taps the first match and idles the main looper so that posted work finishes, such as
			// showing a dialog or starting a screen. If nothing matches, the call throws and the
			// test fails.
			found.get(0).performClick();
			idleMainLooper();
		}
		return found.size();
	}

	private static void tap(BaseActivity screen, int button, String... labels) {
		for (String label : labels) {
			shown(screen, label, true);
		}
		// Button 0 means no dialog answer; BUTTON_POSITIVE and BUTTON_NEGATIVE are both nonzero.
		if (button != 0) {
			ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
			idleMainLooper();
		}
	}

	private void started(Class<?> screen) {
		// Each check consumes the next recorded started intent.
		assertEquals(screen.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void cartOptionsFollowCartAndLeadBackToOrder() {
		tap(hub, 0, "Menu");
		hub.getAppCart().addItem("Pad thai");
		hub.refreshVisibleData();
		hub.getAppCart().addItem("Satay");
		// Both searches count substring matches, so a view matching both is counted twice.
		assertEquals(3, shown(hub, "order", false) + shown(hub, "2", false));
		tap(hub, 0, "Back to order");
		MenuActivity menu = buildActivity(MenuActivity.class, shadowOf(hub).getNextStartedActivity()).setup().get();
		assertTrue(menu.isCartOpen());
		// The expected width is the screen width times the ratio, truncated by the int cast, as
		// layoutWidth computes it.
		assertEquals((int) (menu.screen.getWidth() * 0.16375F), menu.findViewById(R.id.sb_amount_view).getLayoutParams().width);
	}

	@Test
	public void cancelOrderAsksThenEmptiesCart() {
		hub.getAppCart().addItem("Pad thai");
		hub.refreshVisibleData();
		tap(hub, BUTTON_NEGATIVE, "Menu", "Cancel order");
		tap(hub, BUTTON_POSITIVE, "Cancel order");
		assertEquals(0, shown(hub, "Settings", false));
		tap(hub, 0, "Menu");
		assertEquals(0, shown(hub, "order", false));
	}

	@Test
	public void menuScreenOpensCartThenClosesOnCancel() {
		hub.getAppCart().addItem("Pad thai");
		MenuActivity menu = setupActivity(MenuActivity.class);
		tap(menu, 0, "Menu", "Current order");
		assertTrue(menu.isCartOpen());
		tap(menu, BUTTON_POSITIVE, "Menu", "Cancel order");
		assertTrue(menu.isFinishing());
	}

	@Test
	public void optionsStartTheirScreensOneTapAtATime() {
		tap(hub, 0, "Menu", "Settings", "Login");
		started(AccountSettingsActivity.class);
		// The Login tap right after Settings must start nothing; tapping Menu again clears the
		// lock and lets Login through.
		assertNull(shadowOf(hub).getNextStartedActivity());
		tap(hub, 0, "Menu", "Login");
		started(LoginActivity.class);
	}

	@Test
	public void logoutAsksThenLogsOut() {
		hub.getAppCreds().login("ana");
		hub.refreshVisibleData();
		tap(hub, BUTTON_NEGATIVE, "Menu", "Logout");
		tap(hub, BUTTON_POSITIVE, "Logout");
		assertFalse(hub.getAppCreds().isLoggedIn());
		started(LoginActivity.class);
	}
}
