package app.core;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's plain dialog: a {@link Dialog} whose content the caller sets.
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context) {
        super(context);
    }

    public CommonDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
}
