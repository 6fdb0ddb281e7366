// Stand-in for the support library's FragmentManager, holding the platform's.
package android.support.v4.app;

public class u {
    final android.app.FragmentManager manager;

    public u(android.app.FragmentManager manager) { this.manager = manager; }
}
