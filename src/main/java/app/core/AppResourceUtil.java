/*
 * Static helpers that read colors, strings and arrays from the Resources of the context held by
 * AppContextHolder's instance.
 */
package app.core;

import android.content.res.Resources;

import androidx.annotation.ArrayRes;
import androidx.annotation.StringRes;

public class AppResourceUtil {

    public static int getColor(int id) {
        return getAppResources().getColor(id);
    }

    public static int[] getIntArray(@ArrayRes int id) {
        return getAppResources().getIntArray(id);
    }

    /**
     * Every helper here goes through this method, so each call looks up the held context again.
     */
    public static Resources getAppResources() {
        return AppContextHolder.getInstance().context.getResources();
    }

    public static String getString(@StringRes int id) {
        return getAppResources().getString(id);
    }

    //有参数的获取
    public static String formatString(int id, Object... args) {
        // The args fill the placeholders of the string resource in the way String.format does.
        return getAppResources().getString(id, args);
    }

    public static String[] getStringArray(@ArrayRes int id) {
        return getAppResources().getStringArray(id);
    }
}
