package app.core;

public interface PermissionCallback2 {

    void onGranted();

    void onDenied(String[] perms);

}
