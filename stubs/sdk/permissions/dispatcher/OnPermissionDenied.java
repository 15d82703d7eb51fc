// Stand-in for PermissionsDispatcher 2.x's @OnPermissionDenied: marks the method run when the user
// denies the permissions.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnPermissionDenied {
    /** The permissions concerned, e.g. Manifest.permission.CAMERA. */
    String[] value();
}
