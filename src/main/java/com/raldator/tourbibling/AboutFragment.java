/*
 * Builds the about page: it inflates fragment_about, keeps its rate and more buttons, and then
 * attaches click listeners built with this fragment.
 */
package com.raldator.tourbibling;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

public class AboutFragment extends Fragment {
    private final String logTag = "AboutFrag";
    Button rateButton;
    Button moreButton;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(logTag, "onCreateView");
        View v = inflater.inflate(R.layout.fragment_about, container, false);
        // The button fields are set only when inflation returns a view, and d dereferences both,
        // so d relies on this method having run first.
        if (v != null) {
            rateButton = v.findViewById(R.id.rate);
            moreButton = v.findViewById(R.id.more);
        }
        return v;
    }

    @Override
    public void a(Bundle savedInstanceState) {
        Log.i(logTag, "onCreate");
        super.a(savedInstanceState);
        e(false);
        d(true);
    }

    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
        // Each listener receives this fragment rather than the activity.
        rateButton.setOnClickListener(new rateClickListener(this));
        moreButton.setOnClickListener(new moreClickListener(this));
    }


}
