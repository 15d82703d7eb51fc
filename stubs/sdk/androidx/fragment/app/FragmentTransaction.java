// Stand-in for androidx.fragment's FragmentTransaction: wraps a framework
// android.app.FragmentTransaction.
package androidx.fragment.app;

public class FragmentTransaction {

    private final android.app.FragmentTransaction framework;

    FragmentTransaction(android.app.FragmentTransaction framework) {
        this.framework = framework;
    }

    /** Adds the fragment, its view going into the container with id containerViewId. */
    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        framework.add(containerViewId, fragment, tag);
        return this;
    }

    /** Removes every fragment of the container and adds this one in their place. */
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        framework.replace(containerViewId, fragment);
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        framework.remove(fragment);
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        framework.show(fragment);
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        framework.hide(fragment);
        return this;
    }

    /** Schedules the operations; returns the back-stack id (negative when not on the back stack). */
    public int commit() {
        return framework.commit();
    }

    /** Like commit, but also allowed after the activity's state has been saved. */
    public int commitAllowingStateLoss() {
        return framework.commitAllowingStateLoss();
    }
}
