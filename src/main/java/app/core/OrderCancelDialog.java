package app.core;

import android.app.AlertDialog;
import android.content.Context;

import oms.mmc.R;

/** Told after a cancelled talisman order; cancelTimes is how many orders have been cancelled so far. */
public class OrderCancelDialog extends AlertDialog {

    public OrderCancelDialog(Context context, int cancelTimes) {
        super(context);
        setTitle(R.string.fy_base_tips);
        setMessage(context.getString(R.string.pay_cancel_tip));
        setButton(BUTTON_POSITIVE, context.getString(R.string.fy_base_ok), (OnClickListener) null);
    }
}
