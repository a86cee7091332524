package app.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;

/**
 * Status bar looks of the screens: transparent (the page draws under the bar), dark icons for
 * light pages or light icons for dark ones, and the bar's height for the views that make room
 * for it.
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    // ---- transparent, the page draws under the bar ----

    public static void enableImmersive(Activity activity) {
        Window window = activity.getWindow();
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setTransparent(Activity activity) {
        enableImmersive(activity);
    }

    public static void setTransparentStatusBar(Activity activity) {
        enableImmersive(activity);
    }

    public static void applyTransparentStatusBar(Activity activity) {
        enableImmersive(activity);
    }

    public static void makeTransparent(Activity activity) {
        enableImmersive(activity);
    }

    public static void setTranslucent(Activity activity) {
        enableImmersive(activity);
    }

    public static void applyTranslucentStatusBar(Activity activity) {
        enableImmersive(activity);
    }

    public static void applyTranslucent(Activity activity) {
        enableImmersive(activity);
    }

    public static void applyImmersive(Activity activity) {
        enableImmersive(activity);
    }

    public static void setImmersive(Activity activity) {
        enableImmersive(activity);
    }

    public static void setFullScreen(Activity activity) {
        enableImmersive(activity);
    }

    // ---- icon colour ----

    /** isDarkText: dark icons (for a light page); hasTransStatus: a transparent bar. */
    public static void setSystemBarStyle(Window window, boolean isDarkText, boolean hasTransStatus) {
        if (hasTransStatus) {
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(isDarkText
                ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setLightMode(Activity activity) {
        setSystemBarStyle(activity.getWindow(), true, false);
    }

    public static void setLightStatusBar(Activity activity) {
        setLightMode(activity);
    }

    public static void applyLightStatusBar(Activity activity) {
        setLightMode(activity);
    }

    public static void setStatusBarLightMode(Activity activity) {
        setLightMode(activity);
    }

    public static void applyStatusBarLightMode(Activity activity) {
        setLightMode(activity);
    }

    public static void setDarkFont(Activity activity) {
        setLightMode(activity);
    }

    public static void applyTextColor(Activity activity) {
        setLightMode(activity);
    }

    public static void setDarkMode(Activity activity) {
        setSystemBarStyle(activity.getWindow(), false, false);
    }

    public static void setColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
    }

    // ---- the usual page: transparent bar with dark icons ----

    public static void setup(Activity activity) {
        StatusBarHelper.applyStatusBar(activity, true, true);
    }

    public static void setupStatusBar(Activity activity) {
        setup(activity);
    }

    public static void applyStatusBarStyle(Activity activity) {
        setup(activity);
    }

    public static void setStatusBar(Activity activity) {
        setup(activity);
    }

    public static void initStatusBar(Activity activity) {
        setup(activity);
    }

    // ---- room for the bar ----

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getStatusBarHeight(View view) {
        return getStatusBarHeight(view.getContext());
    }

    public static void applyPadding(View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + getStatusBarHeight(view),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void applyStatusBarPadding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        applyPadding(content);
    }

    public static void fitSystemWindows(View view) {
        view.setFitsSystemWindows(true);
        view.requestApplyInsets();
    }
}
