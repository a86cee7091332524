package app.core;

import android.app.Dialog;
import android.content.Context;

/** A plain dialog showing the layout it is given. */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public void setLayout(int layoutId) {
        setContentView(layoutId);
    }
}
