/*
 * Rebuilds the side-bar menu from the current cart and login state. Cancel-order and current-order
 * options appear only when the cart has data, settings always appears, and exactly one of login or
 * logout follows. Every click handler first checks the side bar's lock and takes it, so repeated
 * taps are ignored until something releases it. The current-order option carries a cart badge that
 * a cart listener keeps up to date, and its size is scaled through the activity's LayoutModule
 * once that module is ready.
 */
package com.garrero.bangkokpinto.view.module;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.garrero.bangkokpinto.R;
import com.garrero.bangkokpinto.controller.GarreRoApplication;
import com.garrero.bangkokpinto.util.SimpleCallback;
import com.garrero.bangkokpinto.view.customdraw.AmountView;
import com.garrero.bangkokpinto.view.extension.CNIcon;
import com.garrero.bangkokpinto.view.extension.CNTextView;
import com.garrero.bangkokpinto.view.mainscreens.AccountSettingsActivity;
import com.garrero.bangkokpinto.view.mainscreens.BaseActivity;
import com.garrero.bangkokpinto.view.mainscreens.BaseMenuActivity;
import com.garrero.bangkokpinto.view.mainscreens.LoginActivity;
import com.garrero.bangkokpinto.view.mainscreens.MenuActivity;
import com.garrero.bangkokpinto.view.mainscreens.MobileHubActivity;
import com.garrero.bangkokpinto.view.modal.BaseModal;
import com.garrero.bangkokpinto.view.modal.YesNoDialog;

public class SideBarMenuBuilder {

	/**
	 * Extra key, set to true in the bundle when the current-order option launches MenuActivity
	 * from any screen that is not a BaseMenuActivity.
	 */
	public static final String SHOW_CART = "com.garrero.bangkokpinto.ShowCart";

	/**
	 * Fractions handed to LayoutModule's layout calls for the cart badge; how they turn into sizes
	 * is decided by that module.
	 */
	private static final float VIEW_HEIGHT_RATIO = 0.060182482F;
	private static final float VIEW_WIDTH_RATIO = 0.16375F;

	private static final float VIEW_TEXT_RATIO = 0.03763686F;
	private static final float VIEW_RIGHT_MARGIN_RATIO = 0.053125F;

	/**
	 * Listeners are cleared before the options because each build registers a fresh badge listener
	 * in addCurrentOrderOption. Without this, rebuilding would pile up listeners that still update
	 * badge views from earlier builds.
	 */
	public static void buildMenu(final SideBarInterface sbi, final Context context) {

		sbi.getAppCart().clearAmountChangeListeners();

		sbi.clearSidebarOptions();

		Resources resources = context.getResources();

		// Both cart-dependent options test hasData, and cancel is added before current-order.
		if (sbi.getAppCart().hasData()) {
			addCancelOrderOption(sbi, context, resources);
		}

		if (sbi.getAppCart().hasData()) {
			addCurrentOrderOption(sbi, context, resources);
		}

		addSettingsOption(sbi, context, resources);

		if (!sbi.getAppCreds().isLoggedIn()) {
			addLoginOption(sbi, context, resources);
		}else{
			addLogoutOption(sbi, context, resources);
		}
	}

	/**
	 * On confirm the cart is emptied first. A BaseMenuActivity then finishes, while a
	 * MobileHubActivity refreshes its data and closes the side bar. Confirm and cancel both
	 * release the lock.
	 */
	private static void addCancelOrderOption(final SideBarInterface sideBar, final Context context, final Resources resources) {
		sideBar.addSidebarOption(resources.getString(R.string.sidebar_cancel), new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (sideBar.isLocked()) {
					return;
				}
				sideBar.lockUp();

				YesNoDialog dialog = new YesNoDialog();
				dialog.setOnConfirmListener(new BaseModal.OnConfirmListener() {
					@Override
					public void onConfirm() {
						sideBar.getAppCart().emptyCart();
						if (sideBar instanceof BaseMenuActivity) {
							((BaseMenuActivity) sideBar).finish();
						} else if (sideBar instanceof MobileHubActivity) {
							((MobileHubActivity) sideBar).refreshVisibleData();
							sideBar.closeSidebar();
						}
						sideBar.unLock();
					}
				});
				dialog.setOnCancelListener(new BaseModal.OnCancelListener() {
					@Override
					public void onCancel() {
						sideBar.unLock();
					}
				});
				// The side bar must also be a FragmentActivity, otherwise this cast throws
				// ClassCastException.
				dialog.showMessage((FragmentActivity) sideBar, R.string.modal_cancel_order_message,
						R.string.modal_cancel_order_title);
			}
		}, false, null);
	}

	private static void addCurrentOrderOption(final SideBarInterface sideBar, final Context context, final Resources resources) {
		// Inside a menu activity the label reads as the current order; elsewhere it offers a way
		// back to the order.
		String optionLabel = sideBar instanceof BaseMenuActivity ? resources.getString(R.string.sidebar_currentOrder)
				: resources.getString(R.string.sidebar_backToOrder);

		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, because addSidebarOption receives it as the option's attached
		// view.
		final View cartView = inflater.inflate(R.layout.sidebar_cart_icon, null, false);

		final AmountView amtView = cartView.findViewById(R.id.sb_amount_view);
		final CNTextView amount = cartView.findViewById(R.id.sb_amount);
		final CNIcon icon = cartView.findViewById(R.id.sb_icon);
		final LinearLayout text = cartView.findViewById(R.id.sb_amount_text);

		amount.setText(sideBar.getAppCart().getTotalQuantity());

		// keep the badge count in sync with the cart
		sideBar.getAppCart().registerAmountChangeListener(new SimpleCallback() {

			public void call() {
				amount.setText(sideBar.getAppCart().getTotalQuantity());
			}
		});

		// Only BaseActivity hosts have a LayoutModule, so other side bars keep the sizes from the
		// layout file.
		if (sideBar instanceof BaseActivity) {

			final LayoutModule module = ((BaseActivity) sideBar).getLayoutModule();
			// Sizing is deferred until the module reports ready, presumably so that the
			// ratio-based sizes can be applied.
			module.onReady(new SimpleCallback() {

				public void call() {
					module.layoutTextSize(amount, VIEW_TEXT_RATIO);
					module.layoutTextSize(icon, VIEW_TEXT_RATIO);
					module.layoutWidth(amtView, VIEW_WIDTH_RATIO);
					module.layoutHeight(amtView, VIEW_HEIGHT_RATIO);
					module.layoutPaddingRight(cartView, VIEW_RIGHT_MARGIN_RATIO);
					module.layoutPaddingRight(text, VIEW_RIGHT_MARGIN_RATIO);
				}
			});
		}

		sideBar.addSidebarOption(optionLabel, new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (sideBar.isLocked()) {
					return;
				}
				sideBar.lockUp();

				// Inside a menu activity the cart is toggled in place, and only when it is not
				// already open. The lock taken above is released before toggleCart runs.
				if (sideBar instanceof BaseMenuActivity) {
					sideBar.closeSidebar();
					BaseMenuActivity menuActivity = (BaseMenuActivity) sideBar;
					if (!menuActivity.isCartOpen()) {
						menuActivity.unLock();
						menuActivity.toggleCart(null);
					}
				} else {
					// From any other screen, MenuActivity is started with SHOW_CART set to true so
					// that it opens on the cart.
					Intent intent = new Intent(GarreRoApplication.getAppContext(), MenuActivity.class);
					Bundle bundle = new Bundle();
					bundle.putBoolean(SHOW_CART, true);
					intent.putExtras(bundle);
					sideBar.startActivity(intent);
				}
			}
		}, true, sideBar.getAppCart().hasData() ? cartView : null);
	}

	/**
	 * The lock is taken and not released here, so further side-bar taps are ignored while
	 * LoginActivity starts.
	 */
	private static void addLoginOption(final SideBarInterface sideBar, final Context context, final Resources resources) {
		sideBar.addSidebarOption(resources.getString(R.string.sidebar_login), new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (sideBar.isLocked()) {
					return;
				}
				sideBar.lockUp();
				Intent intent = new Intent(context, LoginActivity.class);
				sideBar.startActivity(intent);
			}
		}, false, null);
	}

	/**
	 * Confirming logs out through the credentials object and then starts LoginActivity. Cancelling
	 * only releases the lock.
	 */
	private static void addLogoutOption(final SideBarInterface sideBar, final Context context, final Resources resources) {
		sideBar.addSidebarOption(resources.getString(R.string.sidebar_logout), new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (sideBar.isLocked()) {
					return;
				}
				sideBar.lockUp();

				YesNoDialog dialog = new YesNoDialog();
				dialog.setOnConfirmListener(new BaseModal.OnConfirmListener() {
					@Override
					public void onConfirm() {
						sideBar.getAppCreds().logout();

						Intent intent = new Intent(context, LoginActivity.class);
						sideBar.startActivity(intent);
					}
				});
				dialog.setOnCancelListener(new BaseModal.OnCancelListener() {
					@Override
					public void onCancel() {
						sideBar.unLock();
					}
				});
				dialog.showMessage((FragmentActivity) sideBar, R.string.as_logout, R.string.as_logout_title);
			}
		}, false, null);
	}

	/**
	 * Works like the login option, but opens AccountSettingsActivity and likewise keeps the lock
	 * held.
	 */
	private static void addSettingsOption(final SideBarInterface sideBar, final Context context, final Resources resources) {
		sideBar.addSidebarOption(resources.getString(R.string.sidebar_settings), new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (sideBar.isLocked()) {
					return;
				}
				sideBar.lockUp();
				Intent intent = new Intent(context, AccountSettingsActivity.class);
				sideBar.startActivity(intent);
			}
		}, false, null);
	}
}
