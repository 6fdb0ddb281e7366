// Stand-in for the support library's Fragment, over the platform's.
package android.support.v4.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Subclasses the platform Fragment, unlike the support library's Fragment, which extends no
 * platform Fragment.
 */
public class Fragment extends android.app.Fragment {
    @Override
    public void onCreate(Bundle state) { a(state); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) { return a(inflater, container, state); }

    @Override
    public void onActivityCreated(Bundle state) { d(state); }

    public void a(Bundle state) { super.onCreate(state); }

    public View a(LayoutInflater inflater, ViewGroup container, Bundle state) { return null; }

    public void d(Bundle state) { super.onActivityCreated(state); }

    public void e(boolean retain) { setRetainInstance(retain); }

    public void d(boolean hasMenu) { setHasOptionsMenu(hasMenu); }
}
