/*
 * Gates ChooseMoreFragment.setLocation behind the coarse and fine location permissions:
 * setLocationWithCheck runs it at once when both are held, otherwise requests them under code 9,
 * and onRequestPermissionsResult turns the later result into setLocation, onLocationNeverAskAgain
 * or onLocationDenied.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import permissions.dispatcher.PermissionUtils;

final class ChooseMoreFragmentPermissionsDispatcher {
  private static final int REQUEST_SETLOCATION = 9;

  private static final String[] PERMISSION_SETLOCATION = new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};

  private ChooseMoreFragmentPermissionsDispatcher() {
  }

  static void setLocationWithCheck(ChooseMoreFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SETLOCATION)) {
      target.setLocation();
    } else {
      target.requestPermissions( PERMISSION_SETLOCATION, REQUEST_SETLOCATION);
    }
  }

  static void onRequestPermissionsResult(ChooseMoreFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SETLOCATION:
        // For target SDK below 23 the decision rests on the permissions actually held instead of
        // the grant array.
        if ((PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23) && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SETLOCATION)) {
          target.onLocationDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.setLocation();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_SETLOCATION)) {
          target.onLocationNeverAskAgain();
        } else {
          target.onLocationDenied();
        }
        break;
      default:
        break;
    }
  }
}
