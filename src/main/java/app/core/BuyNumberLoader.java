package app.core;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for the talisman buy-count service ("buy_num" by talisman name), which this app has
 * no address for: every fetch reports failure, so the count stays hidden.
 */
public class BuyNumberLoader {

    private static final BuyNumberLoader INSTANCE = new BuyNumberLoader();

    public static BuyNumberLoader of(Context context) {
        return INSTANCE;
    }

    public void fetchBuyNumber(String fuName, ResultCallback<JSONObject> callback, Object tag) {
        callback.onFailure(null);
        callback.onFinish();
    }

    public void unregister(Object tag) {
    }
}
