package core;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayParams;

import app.core.ActivityChecker;
import kotlin.Unit;

/**
 * Pays an existing order (the params' order id and sku) through Google Play: opens the Google Play
 * checkout page and tells the callback how it came back.
 */
public final class GmPayManager {
    private static final GmPayManager INSTANCE = new GmPayManager();

    public static GmPayManager getInstance() {
        return INSTANCE;
    }

    public void pay(Activity activity, PayParams payParams, PayResultCallback callback) {
        PayParams.startNewGMPayLauncher((FragmentActivity) activity, payParams, (resultCode, data) -> {
            ActivityChecker.onPayActivityResult(resultCode, data, callback);
            return Unit.INSTANCE;
        });
    }
}
