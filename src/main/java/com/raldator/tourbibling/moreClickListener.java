/*
 * Click handler that holds an AboutFragment; each click starts a view intent for a market: search
 * URI through that fragment.
 */
package com.raldator.tourbibling;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store's list of the maker's other apps.
 */
class moreClickListener implements View.OnClickListener {
	final AboutFragment fragment;

	moreClickListener ( AboutFragment frag ) {
		fragment = frag;
	}

	@Override
	public void onClick(View v) {
		fragment.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://search?q=pub:Raldator")));
	}
}
