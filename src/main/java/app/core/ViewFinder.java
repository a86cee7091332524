package app.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Finding a view by id (typed as the caller needs), optionally giving it a click listener, and
 * converting between dp and pixels.
 */
public final class ViewFinder {

    private ViewFinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(View parent, int id) {
        return (T) parent.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findView(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    public static <T extends View> T find(View parent, int id) {
        return findView(parent, id);
    }

    public static <T extends View> T find(Activity activity, int id) {
        return findView(activity, id);
    }

    public static <T extends View> T findInActivity(Activity activity, int id) {
        return findView(activity, id);
    }

    /** Finds the view and makes it report clicks to the listener. */
    public static <T extends View> T findAndBind(View parent, int id, View.OnClickListener listener) {
        T view = findView(parent, id);
        view.setOnClickListener(listener);
        return view;
    }

    public static <T extends View> T findAndSetClick(View parent, int id, View.OnClickListener listener) {
        return findAndBind(parent, id, listener);
    }

    public static <T extends View> T findWithListener(View parent, int id, View.OnClickListener listener) {
        return findAndBind(parent, id, listener);
    }

    public static void bindClick(View parent, int id, View.OnClickListener listener) {
        findAndBind(parent, id, listener);
    }

    // ---- dp and pixels ----

    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }

    public static int pxToDp(Context context, float px) {
        return px2dp(context, px);
    }

    /** A length measured in pixels, given in dp for a Compose modifier (as its callers use it). */
    public static float toPx(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().density;
    }
}
