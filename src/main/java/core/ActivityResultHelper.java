package core;

import android.app.Activity;
import android.content.Intent;

import app.core.VipManager;

/**
 * Passes on the result of a pay page opened from a web page: a paid order ("pay_status" 2) may
 * have bought the VIP, so the VIP state is loaded again.
 */
public final class ActivityResultHelper {

    private ActivityResultHelper() {
    }

    public static void dispatchResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getIntExtra("pay_status", 0) == 2) {
            VipManager.getInstance().refreshIfLoggedIn();
        }
    }
}
