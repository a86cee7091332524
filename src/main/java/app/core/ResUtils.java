/*
 * Static helpers that read colors, drawables, strings, string arrays and resources, and convert dp
 * or sp to pixels. Every helper goes through the context held by AppContextHolder, fetching it
 * from the holder anew at call time.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ResUtils {
    public static final int getColorById(int id) {
        return ContextCompat.getColor(AppContextHolder.Companion.getInstance().getContext(), id);
    }

    public static final float dpToPx(float dp) {
        Resources resources = AppContextHolder.Companion.getInstance().getContext().getResources();
        // Adds 0.5 to the converted value even though a float is returned. Example: 10dp at
        // density 2.0 gives 20.5.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()) + 0.5f;
    }

    public static final int dpToPxInt(int dp) {
        Resources resources = AppContextHolder.Companion.getInstance().getContext().getResources();
        // Adding 0.5 before the int cast rounds positive values to the nearest integer. Example:
        // 10dp at density 1.5 is 15.0, which gives 15; 3dp at 1.5 is 4.5, which gives 5.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics()) + 0.5f);
    }

    public static final Drawable getDrawableById(int id) {
        return ContextCompat.getDrawable(AppContextHolder.Companion.getInstance().getContext(), id);
    }

    public static final float spToPx(float sp) {
        Resources resources = AppContextHolder.Companion.getInstance().getContext().getResources();
        // Uses the SP unit, so the result also scales with the user's font scale. As in dpToPx,
        // 0.5 is added.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, resources.getDisplayMetrics()) + 0.5f;
    }

    public static final String getStringById(int id) {
        String string = AppContextHolder.Companion.getInstance().getContext().getString(id);
        Intrinsics.checkNotNullExpressionValue(string, "PanContextProvider.getIn\u2026).context.getString(this)");
        return string;
    }

    public static final String getStringById(int id, Object... formatArgs) {
        Intrinsics.checkNotNullParameter(formatArgs, "formatArgs");
        // The copied array is passed as the varargs format arguments of Context.getString.
        String string = AppContextHolder.Companion.getInstance().getContext().getString(id, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkNotNullExpressionValue(string, "PanContextProvider.getIn\u2026String(this, *formatArgs)");
        return string;
    }

    public static final Resources getResources() {
        return AppContextHolder.Companion.getInstance().getContext().getResources();
    }

    public static final String[] getStringArrayById(int id) {
        String[] stringArray = AppContextHolder.Companion.getInstance().getContext().getResources().getStringArray(id);
        Intrinsics.checkNotNullExpressionValue(stringArray, "PanContextProvider.getIn\u2026rces.getStringArray(this)");
        return stringArray;
    }
}
