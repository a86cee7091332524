package app.core;

import android.view.View;

/**
 * Prepares the home pager view once the activity is created; it needs nothing beyond the padding
 * the pager activity already applies.
 */
public final class ViewHelper {
    private ViewHelper() {
    }

    public static void setup(View view) {
    }
}
