package app.core;

import android.graphics.Typeface;

/**
 * The app's look of page top bars, set once at start-up (by the ad-config initializer) and read by the
 * list pages' TopBarView and the compose top bars: back icon, title colour (ARGB), size (px) and
 * typeface, and bar colour (a colour resource). 0 / null means unset.
 */
public final class PageStyle {
    public static int backIconRes;
    public static int titleColor;
    public static float titleSize;
    public static Typeface titleTypeface;
    public static int barColorRes;

    private PageStyle() {
    }
}
