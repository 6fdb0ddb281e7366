// Stand-in for the support library's AppCompatActivity, handing on to the platform Activity.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.app.u;
import android.widget.Toolbar;

public class e extends Activity {
    public void a(Toolbar toolbar) { setActionBar(toolbar); }

    /**
     * New wrapper per call; AppCompatActivity keeps one manager.
     */
    public u f() { return new u(getFragmentManager()); }
}
