/*
 * The three states of a permission check: still checking, allowed or blocked.
 */
package unnamed;

public enum PermissionState {
    CHECKING,
    ALLOWED,
    BLOCKED
}
