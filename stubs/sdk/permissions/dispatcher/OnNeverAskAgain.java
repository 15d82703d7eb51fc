// Stand-in for PermissionsDispatcher 2.x's @OnNeverAskAgain: marks the method run when the user
// denied the permissions and chose not to be asked again.
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface OnNeverAskAgain {
    /** The permissions concerned, e.g. Manifest.permission.CAMERA. */
    String[] value();
}
