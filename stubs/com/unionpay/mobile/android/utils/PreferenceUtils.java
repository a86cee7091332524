// Stand-in for the UnionPay SDK's PreferenceUtils (UnionPay isn't served): reads the value that the
// SDK saves in its preferences; the SDK that would save it isn't here, so nothing is saved (null).
package com.unionpay.mobile.android.utils;

import android.content.Context;

public final class PreferenceUtils {
    private PreferenceUtils() {
    }

    public static String e(Context context) {
        return null;
    }
}
