/*
 * Receives a permission request's outcome: onGranted, or onDenied with the refused permissions.
 */
package app.core;

public interface PermissionRequestCallback {

    void onGranted();

    void onDenied(String[] perms);

}
