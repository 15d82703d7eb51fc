// Stand-in for androidx.core's ActivityCompat: runtime permission requests through the framework
// Activity (API 23+), and on older systems an answer built from the permissions already held.
package androidx.core.app;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

public class ActivityCompat {

    protected ActivityCompat() {
    }

    /**
     * Asks the user for the permissions. The answer arrives in the activity's
     * onRequestPermissionsResult(requestCode, permissions, grantResults).
     */
    public static void requestPermissions(final Activity activity, final String[] permissions, final int requestCode) {
        // Unlike androidx, no PermissionCompatDelegate is consulted first; the request always goes
        // straight to the activity.
        if (Build.VERSION.SDK_INT >= 23) {
            activity.requestPermissions(permissions, requestCode);
            return;
        }
        // Before API 23 permissions are granted at install time: answer with the current state.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                int[] grantResults = new int[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    grantResults[i] = activity.checkPermission(permissions[i], Process.myPid(), Process.myUid());
                }
                if (!activity.isFinishing()) {
                    activity.onRequestPermissionsResult(requestCode, permissions, grantResults);
                }
            }
        });
    }
}
