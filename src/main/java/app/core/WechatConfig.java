/*
 * Static WeChat pay settings. The pay id and partner id come from the static fields when these are
 * non-empty, and otherwise from manifest meta-data read through ActivityUtils.getMetaValue. The
 * API key is always read from meta-data.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

public class WechatConfig {

    /**
     * Public and mutable; a non-empty value set here takes precedence over the manifest value.
     */
    public static String payId;
    public static String partnerId;

    public static String getPayId() {
        return payId;
    }

    public static String getPartnerId() {
        return partnerId;
    }

    public static String getApiKey(Context context) {
        return ActivityUtils.getMetaValue(context, "WX_API_KEY");
    }

    public static String resolvePayId(Context context) {
        // Example: a payId of null or "" falls back to the WX_PAY_ID meta-data value.
        return TextUtils.isEmpty(getPayId()) ? ActivityUtils.getMetaValue(context, "WX_PAY_ID") : getPayId();
    }

    public static String resolvePartnerId(Context context) {
        return TextUtils.isEmpty(getPartnerId()) ? ActivityUtils.getMetaValue(context, "WX_PARTNER_ID") : getPartnerId();
    }

}
