/*
 * Builds and shows a two-button AlertDialog, adding each button only when it has both a label and
 * a listener.
 */
package app.core;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

public class DialogHelper {
    /**
     * Never assigned in this class, so it stays true and each label goes to its own slot. If it
     * were false, the two labels would swap builder slots.
     */
    private static boolean positiveOnLeft = true;

    private static AlertDialog.Builder buildDialogBuilder(Context context, String title, String negText, DialogInterface.OnClickListener negButtonListener, String posText, DialogInterface.OnClickListener posButtonListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (positiveOnLeft) {
            if (!TextUtils.isEmpty(posText) && posButtonListener != null) {
                builder.setPositiveButton(posText, posButtonListener);
            }
            if (!TextUtils.isEmpty(negText) && negButtonListener != null) {
                builder.setNegativeButton(negText, negButtonListener);
            }
        } else {
            if (!TextUtils.isEmpty(negText) && negButtonListener != null) {
                builder.setPositiveButton(negText, negButtonListener);
            }
            if (!TextUtils.isEmpty(posText) && posButtonListener != null) {
                builder.setNegativeButton(posText, posButtonListener);
            }
        }
        return builder;
    }

    public static Dialog showAlertDialog(Context context, String title, String msg, String neg, DialogInterface.OnClickListener negBtnListener, String pos, DialogInterface.OnClickListener posBtnListener) {
        AlertDialog.Builder dialogBuilder = buildDialogBuilder(context, title, neg, negBtnListener, pos, posBtnListener);
        dialogBuilder.setTitle(title);
        dialogBuilder.setMessage(msg);
        Dialog dialog = dialogBuilder.create();
        // Touches outside the dialog do not dismiss it, and key events go to DialogKeyListener.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogKeyListener());
        // Any Throwable from show() is logged and swallowed, and the dialog is still returned, so
        // callers cannot rely on it being on screen.
        try {
            dialog.show();
        } catch (Throwable th) {
            AppLogger.logError("", th);
        }
        return dialog;
    }
}
