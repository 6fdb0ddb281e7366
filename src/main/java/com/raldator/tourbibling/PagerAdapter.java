/*
 * Supplies the config screen's two pages: position 0 is the about page and position 1 the settings
 * page, titled "About" and "Settings".
 */
package com.raldator.tourbibling;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.ac;
import android.support.v4.app.u;

public class PagerAdapter extends ac {
    u fragmentManager;
    Context context;
    public PagerAdapter(u fm, Context context) {
        super(fm);
        this.fragmentManager = fm;
        this.context = context;
    }

    @Override
    public Fragment a(int position) {
        Fragment fragment = null;
        // Any position other than 0 or 1 leaves fragment null. b reports 2, matching the two cases
        // here and in c.
        switch (position) {
            case 0:
                fragment = new AboutFragment();
                break;
            case 1:
                fragment = new SettingsFragment();
                break;
        }
        return fragment;
    }

    @Override
    public int b() {
        return 2;
    }

    @Override
    public CharSequence c(int position) {
        String title = null;
        switch (position){
            case 0:
                title = "About";
                break;
            case 1:
                title = "Settings";
                break;
        }
        return title;
    }
}
