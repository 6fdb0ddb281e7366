/*
 * Builds the settings page by inflating fragment_settings. Unlike the about page it binds no
 * buttons, and its d only calls the inherited method.
 */
package com.raldator.tourbibling;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SettingsFragment extends Fragment {
    private final String logTag = "IconsFrag";

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.i(logTag, "onCreateView");
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        Log.i(logTag, "onCreate");
        super.a(savedInstanceState);
        // These are the same calls as on the about page, except that e gets true here rather than
        // false.
        e(true);
        d(true);
    }
    @Override
    public void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);
    }
}
