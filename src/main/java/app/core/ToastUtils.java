package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * Short toasts. The first argument may be any caller (a context, fragment, view model, scope);
 * a context is used as it is, anything else shows the toast with the application context.
 * Safe to call from any thread; empty messages show nothing.
 */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils() {
    }

    private static Context contextOf(Object owner) {
        if (owner instanceof Context) {
            return (Context) owner;
        }
        return AppContextHolder.getInstance().getContext();
    }

    private static void make(Object owner, CharSequence message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        Context context = contextOf(owner).getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }

    private static void makeRes(Object owner, int resId) {
        make(owner, contextOf(owner).getString(resId));
    }

    public static void show(Object owner, CharSequence message) {
        make(owner, message);
    }

    public static void show(Object owner, int resId) {
        makeRes(owner, resId);
    }

    public static void show(CharSequence message) {
        make(null, message);
    }

    public static void showToast(Object owner, CharSequence message) {
        make(owner, message);
    }

    public static void showToast(Object owner, int resId) {
        makeRes(owner, resId);
    }

    public static void showToast(CharSequence message) {
        make(null, message);
    }

    public static void showMessage(Object owner, CharSequence message) {
        make(owner, message);
    }

    public static void showMessage(CharSequence message) {
        make(null, message);
    }

    public static void showToastMessage(CharSequence message) {
        make(null, message);
    }

    public static void shortToast(CharSequence message) {
        make(null, message);
    }

    public static void showText(Object owner, CharSequence message) {
        make(owner, message);
    }

    public static void showText(CharSequence message) {
        make(null, message);
    }

    public static void showToastText(Object owner, CharSequence message) {
        make(owner, message);
    }

    public static void toast(Object owner, CharSequence message) {
        make(owner, message);
    }

    public static void showError(Object owner, CharSequence message) {
        make(owner, message);
    }

    public static void showRes(Object owner, int resId) {
        makeRes(owner, resId);
    }

    public static void showRes(int resId) {
        makeRes(null, resId);
    }

    public static void showToastRes(Object owner, int resId) {
        makeRes(owner, resId);
    }

    public static void showSuccess(Object owner, int resId) {
        makeRes(owner, resId);
    }
}
