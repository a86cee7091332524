package app.core;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions for one activity and tells the callback the outcome: onGranted when
 * all are held (at once when nothing is missing), else onDenied with the refused ones. The
 * activity's onRequestPermissionsResult must be passed on here.
 */
public class PermissionRequester {
    private PermissionRequestCallback callback;
    private Activity activity;
    private int requestCode = -1;

    public PermissionRequester setCallback(PermissionRequestCallback callback) {
        this.callback = callback;
        return this;
    }

    public PermissionRequester attach(Activity activity) {
        this.activity = activity;
        return this;
    }

    public void request(Activity activity, int requestCode, String... permissions) {
        List<String> denied = PermissionUtils.getDeniedPermissions(activity, permissions);
        if (denied.isEmpty()) {
            if (callback != null) {
                callback.onGranted();
            }
            return;
        }
        this.requestCode = requestCode;
        ActivityCompat.requestPermissions(activity, denied.toArray(new String[0]), requestCode);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.requestCode) {
            return;
        }
        this.requestCode = -1;
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (callback == null) {
            return;
        }
        if (denied.isEmpty() && permissions.length > 0) {
            callback.onGranted();
        } else {
            callback.onDenied(denied.toArray(new String[0]));
        }
    }
}
