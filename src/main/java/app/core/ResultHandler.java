package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * What every pay page result goes through before its caller sees it: a paid result (pay_status
 * 2) marks the app as paid for.
 */
public interface ResultHandler {

    static void onPayResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getIntExtra("pay_status", 0) == 2) {
            ObserverStateManager.getInstance().markPaidDelayed();
        }
    }
}
