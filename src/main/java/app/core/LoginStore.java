package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Where the signed-in account is kept between runs: the token JSON and the user info JSON as the
 * login server returned them.
 */
public class LoginStore {
    private static final String NAME = "talvavan_login";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_INFO = "user_info";

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void saveToken(Context context, String json) {
        prefs(context).edit().putString(KEY_TOKEN, json).apply();
    }

    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, null);
    }

    public static void saveUserInfo(Context context, String json) {
        prefs(context).edit().putString(KEY_USER_INFO, json).apply();
    }

    public static String getUserInfo(Context context) {
        return prefs(context).getString(KEY_USER_INFO, null);
    }

    public static void clear(Context context) {
        prefs(context).edit().clear().apply();
    }
}
