/*
 * Base for dialog fragments that report confirm or cancel to one listener each. Each setter
 * replaces any earlier listener, and the fields are package-visible so subclasses here read them
 * directly.
 */
package com.garrero.bangkokpinto.view.modal;

import android.support.v4.app.DialogFragment;

public abstract class BaseModal extends DialogFragment {

	public interface OnConfirmListener {
		void onConfirm();
	}

	public interface OnCancelListener {
		void onCancel();
	}

	OnConfirmListener onConfirmListener;
	OnCancelListener onCancelListener;

	public void setOnConfirmListener(OnConfirmListener listener) {
		onConfirmListener = listener;
	}

	public void setOnCancelListener(OnCancelListener listener) {
		onCancelListener = listener;
	}
}
