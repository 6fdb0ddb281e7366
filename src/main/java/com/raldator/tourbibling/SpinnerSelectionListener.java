/*
 * Sends each spinner choice to the activity as a config message under the key fixed at
 * construction, with one listener per spinner.
 */
package com.raldator.tourbibling;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
	final AnalogWatchFaceCompanionConfigActivity activity;
	final String settingKey;
	
	SpinnerSelectionListener ( AnalogWatchFaceCompanionConfigActivity act, String key ) {
		activity = act;
		settingKey = key;
	}

	public void onItemSelected(AdapterView<?> parent, View view, int pos,
	        long id) {
		// An item was selected. You can retrieve the selected item using
		// parent.getItemAtPosition(pos)
		String selected = (String)parent.getItemAtPosition(pos);
		Log.d("AnalogWatchFace",selected);
		activity.sendConfigMessage(settingKey, selected);
	}

	public void onNothingSelected(AdapterView<?> parent) {
	}
}
