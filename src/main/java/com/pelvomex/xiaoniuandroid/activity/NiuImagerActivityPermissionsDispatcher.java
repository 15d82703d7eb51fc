/*
 * Gates NiuImagerActivity's camera and picker actions behind runtime permissions. Each WithCheck
 * method runs the action at once when every permission in its set is held. If not, it offers the
 * activity a rationale request or asks the system directly under its own request code.
 * onRequestPermissionsResult matches that code and calls the action, a denial handler or a
 * never-ask-again handler. The request objects hold the activity only weakly, so proceed and
 * cancel do nothing once it has been collected.
 */
package com.pelvomex.xiaoniuandroid.activity;

import android.Manifest;

import androidx.core.app.ActivityCompat;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class NiuImagerActivityPermissionsDispatcher {
    /**
     * Codes 7 and 8 must stay distinct, since onRequestPermissionsResult routes results by them
     * alone; unknown codes are ignored.
     */
    private static final int REQUEST_SHOWCAMERA = 7;

    /**
     * The camera set also includes READ_EXTERNAL_STORAGE, which is more than the activity's
     * pre-check asks for.
     */
    private static final String[] PERMISSION_SHOWCAMERA = new String[] { Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private static final int REQUEST_SHOWCHOOSEPIC = 8;

    private static final String[] PERMISSION_SHOWCHOOSEPIC = new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    private NiuImagerActivityPermissionsDispatcher() { }

    static void showCameraWithCheck(NiuImagerActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
            target.showCamera();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
                target.showRationaleForCamera(new ShowCameraPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
            }
        }
    }

    static void showChoosePicWithCheck(NiuImagerActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCHOOSEPIC)) {
            target.showChoosePic();
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCHOOSEPIC)) {
                target.showRationaleForChoose(new ShowChoosePicPermissionRequest(target));
            } else {
                ActivityCompat.requestPermissions(target, PERMISSION_SHOWCHOOSEPIC, REQUEST_SHOWCHOOSEPIC);
            }
        }
    }

    static void onRequestPermissionsResult(NiuImagerActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_SHOWCAMERA:
                // Below target SDK 23 the grant array cannot be relied on, so the permissions
                // actually held are checked instead, and missing ones count as a denial.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCAMERA)) {
                    target.onCameraDenied();
                    return;
                }
                // The action runs only when verifyPermissions finds every entry in grantResults
                // granted.
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showCamera();
                } else {
                    // After a refusal, no rationale being due is read as "don't ask again", which
                    // gets its own message; otherwise it is a plain denial.
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCAMERA)) {
                        target.onCameraNeverAskAgain();
                    } else {
                        target.onCameraDenied();
                    }
                }
                break;
            case REQUEST_SHOWCHOOSEPIC:
                // Same pre-23 check as the camera case, applied to the picker's storage
                // permissions.
                if (PermissionUtils.getTargetSdkVersion(target) < 23 && !PermissionUtils.hasSelfPermissions(target, PERMISSION_SHOWCHOOSEPIC)) {
                    target.onChoosePicDenied();
                    return;
                }
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showChoosePic();
                } else {
                    if (!PermissionUtils.shouldShowRequestPermissionRationale(target, PERMISSION_SHOWCHOOSEPIC)) {
                        target.onChooseNeverAskAgain();
                    } else {
                        target.onChoosePicDenied();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * The weak reference keeps a pending rationale request from holding the activity in memory
     * after it is destroyed.
     */
    private static final class ShowCameraPermissionRequest implements PermissionRequest {
        private final WeakReference<NiuImagerActivity> weakTarget;

        private ShowCameraPermissionRequest(NiuImagerActivity target) {
            this.weakTarget = new WeakReference<NiuImagerActivity>(target);
        }

        @Override
        public void proceed() {
            NiuImagerActivity target = weakTarget.get();
            if (target == null) return;
            // Re-issues the system request under the same code, so the answer comes back through
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCAMERA, REQUEST_SHOWCAMERA);
        }

        @Override
        public void cancel() {
            NiuImagerActivity target = weakTarget.get();
            if (target == null) return;
            target.onCameraDenied();
        }
    }

    private static final class ShowChoosePicPermissionRequest implements PermissionRequest {
        private final WeakReference<NiuImagerActivity> weakTarget;

        private ShowChoosePicPermissionRequest(NiuImagerActivity target) {
            this.weakTarget = new WeakReference<NiuImagerActivity>(target);
        }

        @Override
        public void proceed() {
            NiuImagerActivity target = weakTarget.get();
            if (target == null) return;
            ActivityCompat.requestPermissions(target, PERMISSION_SHOWCHOOSEPIC, REQUEST_SHOWCHOOSEPIC);
        }

        @Override
        public void cancel() {
            NiuImagerActivity target = weakTarget.get();
            if (target == null) return;
            target.onChoosePicDenied();
        }
    }
}
