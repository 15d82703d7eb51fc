/*
 * Routes the location permission request for DispatchProcessActivity. The activity must forward
 * its permission result here, and the outcome always lands in one of its callbacks: showLocation,
 * onLocationDenied or onLocationNeverAskAgain. When a rationale is due, the activity gets a
 * ShowLocationPermissionRequest and later calls proceed to start the system request or cancel to
 * count it as a denial. This request is told apart from the activity's own requests only by its
 * request code.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

/**
 * Permission routing for DispatchProcessActivity's location, as for NiuImagerActivity:
 * showLocationWithCheck runs showLocation at once when both location permissions are held,
 * otherwise it goes through the rationale or the system request, and onRequestPermissionsResult
 * finishes the flow. The request code 9 differs from the activity's own codes.
 */
final class DispatchProcessActivityPermissionsDispatcher {
    private static final int REQUEST_SHOWLOCATION = 9;

    /**
     * Both permissions must be held; hasSelfPermissions and verifyPermissions check the whole set,
     * so granting only one counts as a denial.
     */
    private static final String[] PERMISSION_SHOWLOCATION = new String[] { Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    private DispatchProcessActivityPermissionsDispatcher() { }

    static void showLocationWithCheck(DispatchProcessActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWLOCATION)) {
            target.showLocation();
        } else {
            // True when the user has refused before without choosing never ask again, so the
            // activity explains first instead of the system dialog opening at once.
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
                target.showRationaleForLocation(new ShowLocationPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
            }
        }
    }

    static void onRequestPermissionsResult(DispatchProcessActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWLOCATION:
                // Below target SDK 23 the grant array is not relied on; the current permission
                // state decides, and a missing permission counts as denied.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWLOCATION)) {
                    target.onLocationDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showLocation();
                } else {
                    // After a refusal, no rationale means the user chose never ask again.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWLOCATION)) {
                        target.onLocationNeverAskAgain();
                    } else {
                        target.onLocationDenied();
                    }
                }
                break;
            // Other request codes belong to the activity and are ignored here.
            default:
                break;
        }
    }

    private static final class ShowLocationPermissionRequest implements PermissionRequest {
        /**
         * Weak so that a pending rationale does not keep a finished activity alive; proceed and
         * cancel do nothing once it is gone.
         */
        private final WeakReference<DispatchProcessActivity> weakTarget;

        private ShowLocationPermissionRequest(DispatchProcessActivity target) {
            this.weakTarget = new WeakReference<DispatchProcessActivity>(target);
        }

        @Override
        public void proceed() {
            DispatchProcessActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWLOCATION, REQUEST_SHOWLOCATION);
        }

        @Override
        public void cancel() {
            DispatchProcessActivity target = weakTarget.get();
            if (target == null) return;
            target.onLocationDenied();
        }
    }
}
