package app.core;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceUtils {

    /**
     * Each apply method spans only the first case-sensitive occurrence of text and returns the
     * same instance; if text is absent, it comes back unchanged.
     */
    public static final SpannableString applyAbsoluteSizeSpan(SpannableString spannableString, String text, int size) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        String content = spannableString.toString();
        Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
        int start = kotlin.text.StringsKt.indexOf$default((CharSequence) content, text, 0, false, 6, (Object) null);
        if (start == -1) {
            return spannableString;
        }
        // The span ends right after the match: "ab" found at 3 covers the range [3, 5).
        spannableString.setSpan(new AbsoluteSizeSpan(size, 0, 2, null), start, text.length() + start, 33);
        return spannableString;
    }

    public static final SpannableString applyClickSpan(SpannableString spannableString, String text, Function0<UnitValue> onClick) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        String content = spannableString.toString();
        Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
        int start = kotlin.text.StringsKt.indexOf$default((CharSequence) content, text, 0, false, 6, (Object) null);
        if (start == -1) {
            return spannableString;
        }
        spannableString.setSpan(new ClickableTextSpan(onClick), start, text.length() + start, 33);
        return spannableString;
    }

    public static final SpannableString applyColorSpan(SpannableString spannableString, String text, int color) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        String content = spannableString.toString();
        Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
        int start = kotlin.text.StringsKt.indexOf$default((CharSequence) content, text, 0, false, 6, (Object) null);
        if (start == -1) {
            return spannableString;
        }
        spannableString.setSpan(new ForegroundColorSpan(color), start, text.length() + start, 33);
        return spannableString;
    }

    public static final SpannableString applyStyleSpan(SpannableString spannableString, String text, int style) {
        Intrinsics.checkNotNullParameter(spannableString, "<this>");
        Intrinsics.checkNotNullParameter(text, "text");
        String content = spannableString.toString();
        Intrinsics.checkNotNullExpressionValue(content, "toString(...)");
        int start = kotlin.text.StringsKt.indexOf$default((CharSequence) content, text, 0, false, 6, (Object) null);
        if (start == -1) {
            return spannableString;
        }
        spannableString.setSpan(new StyleSpan(style), start, text.length() + start, 33);
        return spannableString;
    }

    /**
     * All resource lookups in this class go through the context held by the AppContextHolder2
     * instance.
     */
    public static final Bitmap decodeResourceBitmap(int resId, BitmapFactory.Options options) {
        return BitmapFactory.decodeResource(AppContextHolder2.Companion.getInstance().getContext().getResources(), resId, options);
    }

    /**
     * Bit 0 of mask set means options was omitted and becomes null.
     */
    public static /* synthetic */ Bitmap decodeResourceBitmap$default(int resId, BitmapFactory.Options options, int mask, Object marker) {
        if ((mask & 1) != 0) {
            options = null;
        }
        return decodeResourceBitmap(resId, options);
    }

    public static final int getColor(int resId) {
        return ContextCompat.getColor(AppContextHolder2.Companion.getInstance().getContext(), resId);
    }

    public static final ColorStateList getColorStateList(int resId) {
        return ContextCompat.getColorStateList(AppContextHolder2.Companion.getInstance().getContext(), resId);
    }

    /**
     * Unlike dpToPxInt, the 0.5 offset stays in the float result: 10dp at density 2 gives 20.5.
     */
    public static final float dpToPx(float dp) {
        return TypedValue.applyDimension(1, dp, AppContextHolder2.Companion.getInstance().getContext().getResources().getDisplayMetrics()) + 0.5f;
    }

    /**
     * Adding 0.5 before the cast rounds to nearest: 10dp at density 2.625 is 26.25 and gives 26;
     * 3dp is 7.875 and gives 8.
     */
    public static final int dpToPxInt(int dp) {
        return (int) (TypedValue.applyDimension(1, dp, AppContextHolder2.Companion.getInstance().getContext().getResources().getDisplayMetrics()) + 0.5f);
    }

    public static final Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(AppContextHolder2.Companion.getInstance().getContext(), resId);
    }

    /**
     * Scaled by the user's font scale as well as density; the 0.5 offset stays in the float
     * result.
     */
    public static final float spToPx(float sp) {
        return TypedValue.applyDimension(2, sp, AppContextHolder2.Companion.getInstance().getContext().getResources().getDisplayMetrics()) + 0.5f;
    }

    public static final String getString3(int resId) {
        String string = AppContextHolder2.Companion.getInstance().getContext().getString(resId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static final String getFormattedString(int resId, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // The arguments are copied into a new array before formatting.
        String string = AppContextHolder2.Companion.getInstance().getContext().getString(resId, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    public static final String[] getStringArray3(int resId) {
        String[] stringArray = AppContextHolder2.Companion.getInstance().getContext().getResources().getStringArray(resId);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        return stringArray;
    }

}
