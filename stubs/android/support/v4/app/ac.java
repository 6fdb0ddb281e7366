// Stand-in for the support library's FragmentPagerAdapter, over the platform FragmentManager.
package android.support.v4.app;

import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

public abstract class ac extends com.android.internal.widget.PagerAdapter {
    private final android.app.FragmentManager manager;

    public ac(u fm) { manager = fm.manager; }

    public abstract Fragment a(int position);

    public abstract int b();

    public abstract CharSequence c(int position);

    @Override
    public int getCount() { return b(); }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The tag differs from FragmentPagerAdapter's android:switcher: form.
        String tag = "page:" + container.getId() + ":" + position;
        android.app.Fragment fragment = manager.findFragmentByTag(tag);
        FragmentTransaction transaction = manager.beginTransaction();
        if (fragment != null) {
            transaction.attach(fragment);
        } else {
            transaction.add(container.getId(), fragment = a(position), tag);
        }
        // Commits each page at once, unlike FragmentPagerAdapter, which commits one batched
        // transaction in finishUpdate.
        transaction.commitNowAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object fragment) {
        manager.beginTransaction().detach((android.app.Fragment) fragment).commitNowAllowingStateLoss();
    }

    @Override
    public boolean isViewFromObject(View view, Object fragment) { return ((android.app.Fragment) fragment).getView() == view; }
}
