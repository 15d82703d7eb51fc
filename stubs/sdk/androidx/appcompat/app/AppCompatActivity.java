// Stand-in for androidx.appcompat's AppCompatActivity: hands on to the framework Activity and
// gives the fragment manager of androidx.fragment (over the framework's FragmentManager).
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

/**
 * Unlike androidx, where AppCompatActivity extends FragmentActivity, this stub extends the
 * framework Activity directly.
 */
public class AppCompatActivity extends Activity {

    private FragmentManager supportFragmentManager;

    /** The activity's fragments, managed by the framework's FragmentManager of this activity. */
    public FragmentManager getSupportFragmentManager() {
        if (supportFragmentManager == null) {
            supportFragmentManager = new FragmentManager(getFragmentManager());
        }
        return supportFragmentManager;
    }
}
