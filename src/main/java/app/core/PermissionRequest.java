/*
 * Builds and sends one runtime permission request. with() takes an Activity, and requestCode and
 * permissions fill in the other fields. request() then hands all three to requestPermissions2. If
 * runtime permissions are unsupported, or if every listed permission is already granted, it
 * reflectively calls the target's method annotated with PermissionCallback for that request code.
 * Otherwise it asks the Activity or Fragment only for the permissions still denied.
 */
package app.core;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * 申请系统权限引入的接口
 */
public class PermissionRequest {

    private Object target;
    private int requestCode;
    private String[] permissions;

    private PermissionRequest(Object target) {
        this.target = target;
    }

    /**
     * The annotated method is looked up on the target's runtime class by request code; if none
     * matches, the null result means nothing runs.
     */
    private static void invokeAnnotated(Object object, int requestCode) {
        invokeMethod(object, PermissionUtils.findAnnotatedMethod(object.getClass(), PermissionCallback.class, requestCode));
    }

    /**
     * Calls the method with no arguments, so a matching callback must take none; access and
     * invocation errors are printed, not rethrown.
     */
    private static void invokeMethod(Object object, Method method) {
        if (null != method) {
            try {
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                method.invoke(object);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    private static void requestPermissions2(Object object, int requestCode, String[] permissions) {
        // Runtime permissions not supported
        if (!PermissionUtils.isSupported()) {
            // Run method annotated with @PermissionCallback
            invokeAnnotated(object, requestCode);
            return;
        }
        // Figure out what permissions should be granted
        List<String> deniedPermissions = PermissionUtils.getDeniedPermissions(PermissionUtils.getActivity(object), permissions);
        // For example, asking for camera and storage when only camera is granted passes just
        // storage to the system, with the same request code.
        if (deniedPermissions.size() > 0) {
            // A target that is neither an Activity nor a Fragment gets no system request and no
            // callback.
            if (object instanceof Activity) {
                ((Activity) object).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
            } else if (object instanceof Fragment) {
                ((Fragment) object).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
            }
        } else {
            // 去告诉调用者权限申请成功了
            invokeAnnotated(object, requestCode);
        }
    }

    public static PermissionRequest with(Activity activity) {
        return new PermissionRequest(activity);
    }

    public PermissionRequest requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public PermissionRequest permissions(String... perms) {
        this.permissions = perms;
        return this;
    }

    /**
     * permissions must be set before this call; requestCode stays 0 if it was never set.
     */
    public void request() {
        requestPermissions2(target, requestCode, permissions);
    }
}
