package core;

import android.content.Context;

/**
 * The prompt that offers a login: a message over cancel and confirm, each telling the listener and
 * closing the dialog.
 */
public class LoginDialog extends ConfirmDialog {

    public interface Listener {
        void onCancel();

        void onConfirm();
    }

    private Listener listener;

    public LoginDialog(Context context) {
        super(context);
    }

    /** A login prompt with the default layout and buttons, shown at once. */
    public static LoginDialog getInstance(Context context) {
        LoginDialog dialog = new LoginDialog(context);
        dialog.resetLayout();
        dialog.setupButtons();
        dialog.show();
        return dialog;
    }

    /** Back to the default prompt: logging in keeps the user's archives and orders. */
    public void resetLayout() {
        setMessage(com.wz.platform.compass.R.string.guide_login_dialog_login_tips);
    }

    /** Cancel and confirm close the dialog and tell the listener set by then. */
    public void setupButtons() {
        setCancelClickListener(v -> {
            dismiss();
            if (listener != null) listener.onCancel();
        });
        setConfirmClickListener(v -> {
            dismiss();
            if (listener != null) listener.onConfirm();
        });
    }

    public void setMessage(int resId) {
        setContentText(resId);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
