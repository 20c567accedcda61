/*
 * Yes/no alert built from the string resource ids given to showMessage. The Yes button only sets a
 * flag; onDismiss runs after any way of closing and reports that flag to the confirm or the cancel
 * listener.
 */
package com.garrero.bangkokpinto.view.modal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class YesNoDialog extends BaseModal implements DialogInterface.OnClickListener {

	private int messageId;
	private int titleId;
	private boolean confirmed;

	public void showMessage(FragmentActivity activity, int messageId, int titleId) {
		this.messageId = messageId;
		this.titleId = titleId;
		// The ids are stored first because onCreateDialog reads them when the fragment manager
		// creates the dialog.
		show(activity.getSupportFragmentManager(), null);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		// No has a null listener, so it only dismisses and leaves confirmed false.
		return new AlertDialog.Builder(getActivity()).setTitle(titleId).setMessage(messageId)
				.setPositiveButton(android.R.string.yes, this).setNegativeButton(android.R.string.no, null).create();
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		confirmed = true;
	}

	// Yes, no and back all end here, in exactly one listener
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if (confirmed) {
			onConfirmListener.onConfirm();
		} else {
			onCancelListener.onCancel();
		}
	}
}
