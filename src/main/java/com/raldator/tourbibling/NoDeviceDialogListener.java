/*
 * Handles the no-device dialog's button: it keeps the activity it was given, and its onClick body
 * is empty.
 */
package com.raldator.tourbibling;

import android.content.DialogInterface;

class NoDeviceDialogListener implements DialogInterface.OnClickListener {
	final AnalogWatchFaceCompanionConfigActivity activity;
	
	NoDeviceDialogListener ( AnalogWatchFaceCompanionConfigActivity act ) {
		activity = act;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
