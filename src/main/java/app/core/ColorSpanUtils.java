/*
 * Builds a SpannableString colored as a whole: grey by default, or the last hex color that parses
 * from a semicolon-separated list. isColorName recognises eleven plain color names,
 * case-insensitively, and the list scan stops at the first such name.
 */
package app.core;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import java.util.HashMap;

/**
 * 文字变色
 */
public final class ColorSpanUtils {
    public static final HashMap<String, Integer> colorCache = new HashMap<>();

    public static SpannableString colorize(String text, String colorStr) {
        SpannableString spString = new SpannableString(text);
        // This grey span over the whole text is the result when colorStr is null.
        spString.setSpan(new ForegroundColorSpan(-10066330), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (colorStr == null) {
            return spString;
        }
        String[] parts = colorStr.split(";");

        int colorInt = -10066330;
        // Each part is prefixed with # and parsed, and parse failures are ignored, so the last
        // valid hex seen wins. For example, "ff0000;zz;00ff00" ends with #00ff00, while
        // "red;ff0000" stops at red and keeps the grey default.
        for (String arr : parts) {
            if (isColorName(arr)) {
                break;
            }
            try {
                String hex = "#" + arr;
                colorInt = Color.parseColor(hex);
            } catch (Exception ignored) {

            }
        }
        spString.setSpan(new ForegroundColorSpan(colorInt), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spString;
    }

    public static final boolean isColorName(String str) {
        // Null or empty input is never treated as a color name.
        if (android.text.TextUtils.isEmpty(str)) {
            return false;
        }
        int i = 0;
        String[] names = new String[]{"black", "darkgray", "gray", "lightgray", "white", "red", "green", "blue", "yellow", "cyan", "magenta"};

        while (i < 11) {
            String it = names[i];
            i++;
            if (it.equalsIgnoreCase(str)) {
                return true;
            }
        }

        return false;
    }
}
