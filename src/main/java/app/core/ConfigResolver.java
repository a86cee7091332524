/*
 * Picks an int flag from a saved preference string and the fields of a PayConfig.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;

import com.unionpay.mobile.android.utils.PreferenceUtils;

public final class ConfigResolver {
    public static int resolveConfig(Context context, PayConfig config) {
        String savedValue = PreferenceUtils.e(context);
        Integer num = AlmanacFlags.FLAG_1;
        int value = num;
        if (!TextUtils.isEmpty(savedValue) && TextUtils.isDigitsOnly(savedValue)) {
            value = Integer.valueOf(savedValue).intValue();
        }

        boolean isZero = "0".equalsIgnoreCase(config.switchFlag);
        // This reads as (restricted and none of the mask bits 0x11101 set) or switchFlag equal to
        // "0" ignoring case. Either case returns FLAG_NONE before the saved value matters.
        if (config.restricted && (config.featureMask & 0x11101) == 0 || isZero) {
            return AlmanacFlags.FLAG_NONE;
        }

        if (!TextUtils.isEmpty(config.presetText)) {
            value = num.intValue();
        }

        // A non-empty presetText or a passing check gives FLAG_1. Otherwise a saved digit string
        // such as "3" gives 3.
        return ConfigUtils.check(config.checkValue) ? num.intValue() : value;
    }
}
