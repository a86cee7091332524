package app.core;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Spinner dialog with a message, shown while a request runs.
 */
public class ProgressLoadingDialog extends ProgressDialog {

    public ProgressLoadingDialog(Context context) {
        super(context);
        setCancelable(false);
    }
}
