package app.core;

import android.content.Context;

/**
 * The channel string a release packer writes into the APK ("umeng channel;market id;market
 * channel"). This build is not packed per channel and carries none, so the answer is empty and
 * MarketChannelHelper takes the channel from the manifest meta-data.
 */
public final class AppChannel {

    private AppChannel() {
    }

    public static String getChannel(Context context) {
        return "";
    }
}
