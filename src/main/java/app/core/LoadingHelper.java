package app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.widget.Toast;

import oms.mmc.R;

/** The legacy pay screen's waiting dialogs and its short notices (load error with retry, pay result). */
public class LoadingHelper {
    private final Activity activity;

    public LoadingHelper(Activity activity) {
        this.activity = activity;
    }

    public interface RetryListener {
        void onRetry();
    }

    public ProgressDialog showDialog(int messageResId) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setMessage(activity.getString(messageResId));
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /** A null dialog, or one already closed, is left alone. */
    public void dismiss(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing() && !activity.isFinishing()) {
            dialog.dismiss();
        }
    }

    public void showLoadError(final RetryListener listener) {
        if (activity.isFinishing()) return;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.com_velviria_pay_tips)
                .setMessage(R.string.com_velviria_pay_retry_message)
                .setPositiveButton(R.string.com_velviria_pay_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onRetry();
                    }
                })
                .show();
    }

    public void showPermissionDenied() {
        Toast.makeText(activity, R.string.com_velviria_pay_retry_message, Toast.LENGTH_SHORT).show();
    }

    public void showPaySuccess() {
        Toast.makeText(activity, R.string.com_velviria_pay_order_get_successed, Toast.LENGTH_SHORT).show();
    }

    public void showPayRetry() {
        Toast.makeText(activity, R.string.com_velviria_pay_retry_message, Toast.LENGTH_SHORT).show();
    }
}
