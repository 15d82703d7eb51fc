/*
 * Gates ContactsFragment.showContact behind the read and write contacts permissions.
 * showContactWithCheck runs it at once when both are held; otherwise it either hands the fragment
 * a rationale request or asks the system directly under code 10. onRequestPermissionsResult maps
 * the answer to showContact, onContactNeverAskAgain or onContactDenied, and the rationale
 * request's proceed and cancel lead into the same paths.
 */
package com.pelvomex.xiaoniuandroid.fragment;

import java.lang.ref.WeakReference;

import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.PermissionUtils;

final class ContactsFragmentPermissionsDispatcher {
  private static final int REQUEST_SHOWCONTACT = 10;

  private static final String[] PERMISSION_SHOWCONTACT = new String[] {"android.permission.READ_CONTACTS", "android.permission.WRITE_CONTACTS"};

  private ContactsFragmentPermissionsDispatcher() {
  }

  static void showContactWithCheck(ContactsFragment target) {
    if (PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWCONTACT)) {
      target.showContact();
    } else {
      // When a rationale is due the system request waits until the fragment calls proceed on the
      // request object.
      if (PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_SHOWCONTACT)) {
        target.showRationaleForContact(new ShowContactPermissionRequest(target));
      } else {
        target.requestPermissions( PERMISSION_SHOWCONTACT, REQUEST_SHOWCONTACT);
      }
    }
  }

  static void onRequestPermissionsResult(ContactsFragment target, int requestCode, int[] grantResults) {
    switch (requestCode) {
      case REQUEST_SHOWCONTACT:
        if ((PermissionUtils.getTargetSdkVersion(target.getActivity()) < 23) && !PermissionUtils.hasSelfPermissions(target.getActivity(), PERMISSION_SHOWCONTACT)) {
          target.onContactDenied();
          return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
          target.showContact();
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(target.getActivity(), PERMISSION_SHOWCONTACT)) {
          target.onContactNeverAskAgain();
        } else {
          target.onContactDenied();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Holds the fragment weakly so a pending rationale does not keep it alive; proceed and cancel do
   * nothing once it has been collected.
   */
  private static final class ShowContactPermissionRequest implements PermissionRequest {
    private final WeakReference<ContactsFragment> weakTarget;

    private ShowContactPermissionRequest(ContactsFragment target) {
      this.weakTarget = new WeakReference<ContactsFragment>(target);
    }

    @Override
    public void proceed() {
      ContactsFragment target = weakTarget.get();
      if (target == null) return;
      target.requestPermissions(PERMISSION_SHOWCONTACT, REQUEST_SHOWCONTACT);
    }

    @Override
    public void cancel() {
      ContactsFragment target = weakTarget.get();
      if (target == null) return;
      target.onContactDenied();
    }
  }
}
