package app.core;

import android.content.Context;

/** The login pages' short messages to the user, shown as toasts through ToastUtils. */
public final class MessageHelper {
    private static final MessageHelper INSTANCE = new MessageHelper();

    private MessageHelper() {
    }

    public static MessageHelper getInstance() {
        return INSTANCE;
    }

    public void showText(Context context, CharSequence text) {
        ToastUtils.show(context, text);
    }

    public void showError(Context context, CharSequence text) {
        ToastUtils.show(context, text);
    }

    public void showRes(Context context, int resId) {
        ToastUtils.show(context, resId);
    }

    public void showMessage(Context context, int resId) {
        ToastUtils.show(context, resId);
    }

    public void show(Context context, int resId) {
        ToastUtils.show(context, resId);
    }

    public void showToast(Context context, int resId) {
        ToastUtils.show(context, resId);
    }
}
