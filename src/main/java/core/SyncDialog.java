package core;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/** The untitled dialog offering to sign in so goods bought on this device move to the account. */
public class SyncDialog extends Dialog {

    public SyncDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
