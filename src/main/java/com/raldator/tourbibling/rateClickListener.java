/*
 * Click handler that holds an AboutFragment; each click builds a market: details URI from the
 * hosting activity's package name, so the fragment must be attached.
 */
package com.raldator.tourbibling;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens this app's page in the store.
 */
class rateClickListener implements View.OnClickListener {
	final AboutFragment fragment;

	rateClickListener ( AboutFragment frag ) {
		fragment = frag;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + fragment.getActivity().getPackageName())));
	}
}
