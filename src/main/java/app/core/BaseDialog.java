package app.core;

import android.app.Dialog;
import android.content.Context;

import oms.mmc.R;

/**
 * Base of the plain dialogs: no title and a transparent window, so only the layout the subclass
 * sets is seen.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.OMSMMCDialog);
    }
}
