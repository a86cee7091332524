/*
 * Resolves the market channel, the market id and a third channel value for the running app. Each
 * getter first reads one position from the app's channel string. When that part is empty, it falls
 * back to a key in the application's manifest meta-data. The two static checks compare the
 * resolved market channel against fixed names.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class MarketChannelHelper {
    public static final MarketChannelHelper instance = new MarketChannelHelper();

    private MarketChannelHelper() {
    }

    public static final boolean isHuaweiMarket() {
        return Intrinsics.areEqual("android_huawei_market", instance.getMarketChannel());
    }

    public final String getMarketChannel() {
        // Example: channel "a;7;b" gives "b"; if that part is empty, the MARKET_CHANNEL meta-data
        // value is used instead.
        String channelPart = getChannelPart(2);
        if (channelPart.length() > 0) {
            return channelPart;
        }
        return getMetaString("MARKET_CHANNEL");
    }

    public final String getMarketId() {
        String channelPart = getChannelPart(1);
        if (channelPart.length() > 0) {
            return channelPart;
        }
        // An absent meta-data key yields 0 from getInt, so this returns "0" rather than an empty
        // string.
        return String.valueOf(getMetaInt("MARKET_ID"));
    }

    public static final boolean isTestMarket() {
        return Intrinsics.areEqual("android_app_test_market", instance.getMarketChannel());
    }

    public final String getUmengChannel() {
        String channelPart = getChannelPart(0);
        if (channelPart.length() > 0) {
            return channelPart;
        }
        return getMetaString("UMENG_CHANNEL");
    }

    // The channel string holds ";"-separated parts: umeng channel, market id, market channel.
    private final String getChannelPart(int index) {
        String channels = AppChannel.getChannel(AppContextHolder.Companion.getInstance().getContext());
        if (!TextUtils.isEmpty(channels)) {
            List<String> parts = StringsKt.split(channels, new String[]{";"}, false, 0);
            // A string with fewer than three parts returns "" for every index, so "a;7" sends all
            // three getters to meta-data.
            if (parts.size() > 2 && index < parts.size()) {
                return parts.get(index);
            }
        }
        return "";
    }

    // 128 requests the application's meta-data bundle.
    public static final String getMetaString(String key) {
        Context context = AppContextHolder.Companion.getInstance().getContext();
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            // String.valueOf turns a missing key's null into the text "null"; a failing lookup,
            // such as a missing meta-data bundle, returns "".
            return String.valueOf(packageManager.getApplicationInfo(packageName, 128).metaData.getString(key));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final int getMetaInt(String key) {
        Context context = AppContextHolder.Companion.getInstance().getContext();
        int i = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            String packageName = context.getPackageName();
            Bundle metaData = packageManager.getApplicationInfo(packageName, 128).metaData;
            // A missing key yields 0, and any exception also returns 0.
            return metaData.getInt(key);
        } catch (Exception e) {
            e.printStackTrace();
            return i;
        }
    }
}
