/*
 * Static helpers for runtime permissions: collecting the permissions an Activity lacks, resolving
 * an Activity from a Fragment or Activity host, and finding the method annotated for a given
 * request code.
 */
package app.core;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class PermissionUtils {
    public static boolean isSupported() {
        return true;
    }

    public static List<String> getDeniedPermissions(Activity activity, String... permissions) {
        ArrayList denied = new ArrayList();
        for (String permission : permissions) {
            // The result keeps the input order; with no arguments, or with all permissions
            // granted, it is empty.
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }

    public static <A extends Annotation> Method findAnnotatedMethod(Class target, Class<A> annotationClass, int requestCode) {
        // getDeclaredMethods covers only the class's own methods, not inherited ones, and returns
        // them in no set order, so with two matches either may be returned.
        for (Method method : target.getDeclaredMethods()) {
            if (method.isAnnotationPresent(annotationClass) && matchesRequestCode(method, annotationClass, requestCode)) {
                return method;
            }
        }
        return null;
    }

    public static Activity getActivity(Object host) {
        if (host instanceof Fragment) {
            // A Fragment that is not attached to an Activity also gives null here.
            return ((Fragment) host).getActivity();
        }
        if (host instanceof Activity) {
            return (Activity) host;
        }
        return null;
    }

    public static boolean matchesRequestCode(Method method, Class annotationClass, int requestCode) {
        // Only these two annotation types are compared and any other type returns false;
        // getAnnotation needs the annotation to be present, which findAnnotatedMethod checks
        // first.
        if (annotationClass.equals(PermissionGranted.class)) {
            return requestCode == method.getAnnotation(PermissionGranted.class).requestCode();
        }
        if (annotationClass.equals(PermissionCallback.class)) {
            return requestCode == method.getAnnotation(PermissionCallback.class).requestCode();
        }
        return false;
    }
}
