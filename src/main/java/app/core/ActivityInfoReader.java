package app.core;

import android.app.Activity;
import android.content.Context;

/**
 * What the account reports read about the current install: the signed-in account and the channel.
 */
public class ActivityInfoReader {

    public static String getLoginName(Activity activity) {
        return AccountManager.getInstance().getUserId();
    }

    public static String getUmengChannel(Context context) {
        return MarketChannelHelper.instance.getUmengChannel();
    }
}
