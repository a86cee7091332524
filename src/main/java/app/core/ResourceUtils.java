/*
 * Static helpers that resolve resources through the context held by AppContextHolder, so that
 * holder must be set before any method here that takes no Context or Activity is called. Four
 * apply*Span methods mark the first occurrence of a substring in a SpannableString and return the
 * same object. The other core methods cover bitmap decoding, colors, drawables, strings and dp or
 * sp conversions. The rest of the class consists of alternate names that delegate to those core
 * methods, and overload choice decides whether a result is an int or a float.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ResourceUtils {

    /**
     * Only the first occurrence is spanned, and absent text returns the input unchanged. Example:
     * "Pay 10 now" with text "10" finds start 4 and spans [4, 6). An empty text gives a
     * zero-length span, which Android rejects for SPAN_EXCLUSIVE_EXCLUSIVE, so text must be
     * non-empty.
     */
    public static final SpannableString applyAbsoluteSizeSpan(SpannableString spannableString, String text, int size) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        String content = spannableString.toString();
        Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
        int start = content.indexOf(text);
        if (start == -1) {
            return spannableString;
        }
        // AbsoluteSizeSpan(int) takes its size in pixels, not sp.
        spannableString.setSpan(new AbsoluteSizeSpan(size), start, text.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static final SpannableString applyClickSpan(SpannableString spannableString, String text, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        String content = spannableString.toString();
        Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
        int start = content.indexOf(text);
        if (start == -1) {
            return spannableString;
        }
        spannableString.setSpan(new ClickableTextSpan(onClick), start, text.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static final SpannableString applyColorSpan(SpannableString spannableString, String text, int color) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        String content = spannableString.toString();
        Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
        int start = content.indexOf(text);
        if (start == -1) {
            return spannableString;
        }
        spannableString.setSpan(new ForegroundColorSpan(color), start, text.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    public static final SpannableString applyStyleSpan(SpannableString spannableString, String text, int style) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        String content = spannableString.toString();
        Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
        int start = content.indexOf(text);
        if (start == -1) {
            return spannableString;
        }
        // style takes Typeface constants such as Typeface.BOLD.
        spannableString.setSpan(new StyleSpan(style), start, text.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * All resource lookups in this class go through the context held by the AppContextHolder
     * instance.
     */
    public static final Bitmap decodeResourceBitmap(int resId, BitmapFactory.Options options) {
        return BitmapFactory.decodeResource(AppContextHolder.getInstance().getContext().getResources(), resId, options);
    }

    /**
     * Default-argument bridge: mask bit 1 drops options to null, giving a default decode.
     */
    public static /* synthetic */ Bitmap decodeResourceBitmap$default(int resId, BitmapFactory.Options options, int mask, Object marker) {
        if ((mask & 1) != 0) {
            options = null;
        }
        return decodeResourceBitmap(resId, options);
    }

    public static final int getColor(int resId) {
        return ContextCompat.getColor(AppContextHolder.getInstance().getContext(), resId);
    }

    public static final ColorStateList getColorStateList(int resId) {
        return ContextCompat.getColorStateList(AppContextHolder.getInstance().getContext(), resId);
    }

    public static final float dpToPx(float dp) {
        // Adds 0.5 but stays a float: at density 2.0, 10dp gives 20.5f, not 20f.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, AppContextHolder.getInstance().getContext().getResources().getDisplayMetrics()) + 0.5f;
    }

    public static final int dpToPxInt(int dp) {
        // Adding 0.5 then truncating rounds half up for positive values: 10.3dp at density 2.0
        // gives 20.6 + 0.5, which truncates to 21. A negative dp of -10 gives -19.5, which
        // truncates to -19.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, AppContextHolder.getInstance().getContext().getResources().getDisplayMetrics()) + 0.5f);
    }

    public static final Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(AppContextHolder.getInstance().getContext(), resId);
    }

    public static final float spToPx(float sp) {
        // SP also applies the user's font scale, so results change with text-size settings.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, AppContextHolder.getInstance().getContext().getResources().getDisplayMetrics()) + 0.5f;
    }

    public static final String getString3(int resId) {
        String string = AppContextHolder.getInstance().getContext().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static final String getFormattedString(int resId, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // A copy of the varargs array is passed on to getString.
        String string = AppContextHolder.getInstance().getContext().getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static final String[] getStringArray3(int resId) {
        String[] stringArray = AppContextHolder.getInstance().getContext().getResources().getStringArray(resId);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        return stringArray;
    }

    // ---- the spellings the other screens use for the same lookups ----

    private static android.content.Context context() {
        return AppContextHolder.getInstance().getContext();
    }

    /**
     * Unlike getString3 there is no null check here; the one-argument call picks this overload,
     * not the varargs one.
     */
    public static String getString(int resId) {
        return context().getString(resId);
    }

    public static String getString(int resId, Object... formatArgs) {
        return context().getString(resId, formatArgs);
    }

    public static String formatString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public static String getFormatString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    public static String getStringFormat(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /**
     * Takes an explicit array, which is then passed as the varargs.
     */
    public static String getStringWithArgs(int resId, Object[] formatArgs) {
        return getString(resId, formatArgs);
    }

    public static String[] getStringArray(int resId) {
        return context().getResources().getStringArray(resId);
    }

    public static Bitmap getBitmap(int resId) {
        return BitmapFactory.decodeResource(context().getResources(), resId);
    }

    public static Bitmap decodeResourceBitmap(int resId) {
        return getBitmap(resId);
    }

    /** A colour resource id gives its colour; any other value is taken as a colour already. */
    public static int resolveColor(int colorOrRes) {
        try {
            return getColor(colorOrRes);
        } catch (android.content.res.Resources.NotFoundException e) {
            return colorOrRes;
        }
    }

    public static int getScreenHeight(android.app.Activity activity) {
        // Pixel height from the activity's display metrics.
        return activity.getResources().getDisplayMetrics().heightPixels;
    }

    // dp and sp to pixels: whole-pixel results for sizes of views, float results for drawing.

    public static int dpToPx(int dp) {
        // Overload resolution matters: dpToPx(10) returns the rounded int, while dpToPx(10f)
        // returns the float with the +0.5 offset.
        return dpToPxInt(dp);
    }

    public static int dpToPx(android.content.Context context, float dp) {
        // Uses the supplied context, not AppContextHolder, and rounds like dpToPxInt.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5f);
    }

    public static float dpToPxF(int dp) {
        // Widens to float and so takes the float path, 0.5 offset included.
        return dpToPx((float) dp);
    }

    public static float dpToPxFloat(float dp) {
        return dpToPx(dp);
    }

    public static int dp(int dp) {
        return dpToPxInt(dp);
    }

    public static float dp(float dp) {
        return dpToPx(dp);
    }

    public static int dp2px(int dp) {
        return dpToPxInt(dp);
    }

    public static int dp2px(float dp) {
        // A float dp still yields a rounded int, using AppContextHolder's context.
        return dpToPx(context(), dp);
    }

    public static int dp2px(android.content.Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dip2px(android.content.Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int toPx(int dp) {
        return dpToPxInt(dp);
    }

    public static float toPx(float dp) {
        return dpToPx(dp);
    }

    public static int sp(float sp) {
        // spToPx already added 0.5, so the cast rounds half up: at scaled density 3.0, 14sp gives
        // 42.5, then 42.
        return (int) spToPx(sp);
    }

    public static int sp2px(float sp) {
        return (int) spToPx(sp);
    }

    public static float toPixelSize(float sp) {
        // Returns the float with its +0.5 offset, as spToPx does.
        return spToPx(sp);
    }

    public static float getTextSizeSp(float sp) {
        return spToPx(sp);
    }

    // spans on the first occurrence of text, as the apply methods above

    public static SpannableString applyColor(SpannableString spannableString, String text, int color) {
        return applyColorSpan(spannableString, text, color);
    }

    public static SpannableString applySpan(SpannableString spannableString, String text, int color) {
        return applyColorSpan(spannableString, text, color);
    }

    public static SpannableString colorize(SpannableString spannableString, String text, int color) {
        return applyColorSpan(spannableString, text, color);
    }

    public static SpannableString colorText(SpannableString spannableString, String text, int color) {
        return applyColorSpan(spannableString, text, color);
    }

    public static SpannableString setColorSpan(SpannableString spannableString, String text, int color) {
        return applyColorSpan(spannableString, text, color);
    }

    public static SpannableString applyStyle(SpannableString spannableString, String text, int style) {
        return applyStyleSpan(spannableString, text, style);
    }

    public static SpannableString setStyleSpan(SpannableString spannableString, String text, int style) {
        return applyStyleSpan(spannableString, text, style);
    }

    public static SpannableString setClickSpan(SpannableString spannableString, String text, Function0<?> onClick) {
        // Wraps an onClick of any return type so it fits applyClickSpan; the result of invoke is
        // discarded.
        return applyClickSpan(spannableString, text, () -> {
            onClick.invoke();
            return Unit.INSTANCE;
        });
    }

    public static SpannableString setClickableSpan(SpannableString spannableString, String text, Function0<?> onClick) {
        return setClickSpan(spannableString, text, onClick);
    }
}
