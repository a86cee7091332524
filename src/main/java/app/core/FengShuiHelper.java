package app.core;

import android.app.Activity;

/**
 * The facing of the house being analysed, as the English direction name the fslp service and the
 * owner pages use ("north", "southeast", ...), from the compass degree the analysis screen was
 * opened with (its "degree" extra).
 */
public final class FengShuiHelper {
    private FengShuiHelper() {
    }

    /** Without an activity, or without a degree extra (0), the facing is north. */
    public static String getDirection(Activity activity) {
        float degree = activity != null ? activity.getIntent().getFloatExtra("degree", 0f) : 0f;
        return BaZhaiCalculator.directionName(degree);
    }
}
