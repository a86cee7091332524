// Stand-in for China Telecom account API's e.c (the China Telecom SDK isn't served): the SDK's
// settings, ints kept in its own SharedPreferences file (a puts, b reads with a default).
package cn.com.chinatelecom.account.api.e;

import android.content.Context;
import android.content.SharedPreferences;

public final class c {
    private c() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("ct_account_api_sdk", Context.MODE_PRIVATE);
    }

    public static void a(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int b(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }
}
