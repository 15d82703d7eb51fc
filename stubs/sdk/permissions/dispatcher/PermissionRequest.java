// Stand-in for PermissionsDispatcher 2.x's PermissionRequest: handed to a rationale, which then
// goes on with the system request (proceed) or gives up (cancel).
package permissions.dispatcher;

public interface PermissionRequest {

    void proceed();

    void cancel();
}
