package app.core;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;

/**
 * Click handling for views that must not react twice to one quick double tap (a tap within
 * {@link #INTERVAL} ms of the last handled one is dropped), and small text view touches that the
 * same screens use.
 */
public final class ViewClickUtils {
    private static final long INTERVAL = 500L;
    private static long lastClickTime;

    private ViewClickUtils() {
    }

    private static boolean passes() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            if (passes()) {
                listener.onClick(v);
            }
        });
    }

    public static void setOnClickListener(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, (View.OnClickListener) action::invoke);
    }

    public static void bindClickListener(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void setOnClick(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    public static void onClick(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    public static void click(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    public static void iClick(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    public static void setClickListener(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    public static void setClickAction(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    public static void setOnClickAction(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    public static void bindClick(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    public static void clickWithDebounce(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    public static void onceClick(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    public static void onSingleClick(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    public static void setOnSingleClick(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    public static void setOnSingleClickListener(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    public static void setOnSafeClickListener(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    public static void setOnClickDelayListener(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    public static void setClickHandler(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    public static void singleClick(View view, Function1<? super View, ?> action) {
        setOnClickListener(view, action);
    }

    // ---- text views ----

    /** The chooser icon left of the text (bounds already set by the caller). */
    public static void setDrawable(TextView view, Drawable drawable) {
        view.setCompoundDrawables(drawable, null, null, null);
    }

    public static void setCompoundDrawable(TextView view, Drawable drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /** The open/close arrow right of a title. */
    public static void setTitleDrawable(TextView view, Drawable drawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public static void setupTitleView(TextView view) {
        view.setCompoundDrawablePadding(Math.round(4 * view.getResources().getDisplayMetrics().density));
    }

    public static void applySelectedStyle(TextView view) {
        view.setTypeface(Typeface.DEFAULT_BOLD);
    }

    public static void applyNormalStyle(TextView view) {
        view.setTypeface(Typeface.DEFAULT);
    }

    public static void applyUnselectedStyle(TextView view) {
        applyNormalStyle(view);
    }

    public static void addStrikeThrough(TextView view) {
        view.getPaint().setFlags(view.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
