package app.core;

import android.content.Context;

import com.wz.platform.huangli.R;

/**
 * Entry to ask about a marriage day from the zeri detail page. No screen in this code answers
 * the button (ZeriDetailFragment.onClick leaves it unhandled), so it is reported as not enabled.
 */
public final class MarryAskHelper {
    private MarryAskHelper() {
    }

    public static boolean isEnabled(Context context) {
        return false;
    }

    public static String getButtonText(Context context) {
        return context.getString(R.string.bazi_hehun_title);
    }
}
