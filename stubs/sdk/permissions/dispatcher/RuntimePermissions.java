// Stand-in for PermissionsDispatcher 2.x's @RuntimePermissions: marks a class whose permission
// checks are routed by a <Class>PermissionsDispatcher (kept by hand in this app).
package permissions.dispatcher;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface RuntimePermissions {
}
