/*
 * Turns span-tagged strings and JSON text into values ready for the UI. Text between span tags
 * becomes a Compose AnnotatedString run with a color resource and a font weight; toPlainText turns
 * ‘ and ’ into 『 and 』 and strips leftover tags. The JSON helpers parse the whole text into a
 * JSONObject on each call and return the caller's default on empty or malformed input instead of
 * throwing. The $default variants and the five-argument getQueryParam read a bit mask that picks
 * which arguments get a stock value before they delegate.
 */
package app.core;

import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontWeight;

import com.wz.platform.base.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class StringUtils3 {
    /**
     * Null, empty, or text that does not start with '#' returns defaultColor. Otherwise everything
     * after '#' is parsed as hex, so a non-hex body makes Long.parseLong throw
     * NumberFormatException. Any length other than 7 returns defaultColor after parsing. Example:
     * "#3366CC" parses to 0x3366CC, and the 0xFF000000 bits are ORed in.
     */
    public static final long parseColor(String colorStr, long defaultColor) {
        if (colorStr != null && colorStr.length() != 0) {
            if (colorStr.charAt(0) != '#') {
                return defaultColor;
            }
            String substring = colorStr.substring(1);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            long rgb = Long.parseLong(substring, kotlin.text.CharsKt.checkRadix(16));
            // "#RRGGBB": add a fully opaque alpha channel
            return colorStr.length() == 7 ? ColorKt.Color(rgb | 0xFF000000) : defaultColor;
        }
        return defaultColor;
    }

    /**
     * Splits on "</span>" and treats each piece as a plain prefix plus one styled run after
     * "<span>". Example: "a<span>b</span>c" splits into "a<span>b" and "c"; "a" is appended plain,
     * "b" with the style, and "c" unchanged. The color is read from the app context's resources
     * for each styled piece.
     */
    public static final AnnotatedString toSpanAnnotatedString(String text, int colorRes, boolean bold) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        AnnotatedString.Builder builder = new AnnotatedString.Builder();
        if (containsSpan(text)) {
            List<String> parts = kotlin.text.StringsKt.split(text, new String[]{"</span>"}, false, 0);
            for (String part : parts) {
                int spanStart = kotlin.text.StringsKt.indexOf(part, "<span>", 0, false);

                int length = part.length();
                // A piece without an opening tag, such as the text after the last closing tag, is
                // appended as it is, without toPlainText.
                if (spanStart < 0 || spanStart >= length) {
                    builder.append(part);
                } else {
                    String substring = part.substring(0, spanStart);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    builder.append(toPlainText(substring));
                    // Skips past the opening tag; a second "<span>" in the same piece is removed
                    // by toPlainText and is not styled separately.
                    String substring2 = part.substring("<span>".length() + spanStart);
                    Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                    int pushStyle = builder.pushStyle(StringUtils3StylesKt.spanStyleOf(
                            AppContextHolder.Companion.getInstance().getContext().getResources().getColor(colorRes),
                            (bold ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal())));
                    // The finally block pops the style even if append throws, which keeps the
                    // builder's style stack balanced.
                    try {
                        builder.append(toPlainText(substring2));
                        Unit unit = Unit.INSTANCE;
                    } finally {
                        builder.pop(pushStyle);
                    }
                }
            }
        } else {
            builder.append(toPlainText(text));
        }
        return builder.toAnnotatedString();
    }

    /**
     * Bit 1 of mask selects the theme color resource and bit 2 selects bold; marker is ignored.
     * Example: mask 3 gives the theme color in bold, whatever colorRes and bold were passed.
     */
    public static AnnotatedString toSpanAnnotatedString$default(String text, int colorRes, boolean bold, int mask, Object marker) {
        if ((mask & 1) != 0) {
            colorRes = R.color.base_theme_color;
        }
        if ((mask & 2) != 0) {
            bold = true;
        }
        return toSpanAnnotatedString(text, colorRes, bold);
    }

    public static final String toPlainText(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        return removeSpanTags(replaceQuotes(text));
    }

    public static final String replaceQuotes(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Each replace covers every occurrence, so ‘x’ becomes 『x』.
        return kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(text, "‘", "『", false), "’", "』", false);
    }

    public static final String removeSpanTags(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Opening and closing tags are stripped independently, so unmatched tags also vanish;
        // matching is case-sensitive, so "<SPAN>" stays.
        return kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(text, "<span>", "", false), "</span>", "", false);
    }

    /** Puts every character on its own line. */
    public static final String toVerticalText(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        StringBuilder sb = new StringBuilder();
        // count always equals index, so a newline follows every character except the last: "ab"
        // becomes "a\nb", and empty text gives "".
        int count = 0;
        int index = 0;
        while (index < text.length()) {
            char charAt = text.charAt(index);
            int next = count + 1;
            sb.append(String.valueOf(charAt));
            if (count < text.length() - 1) {
                sb.append("\n");
            }
            index++;
            count = next;
        }

        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    /** The JSON object in the text, or null for an empty or unparseable text. */
    public static final JSONObject parseObject(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        // Any exception from the constructor gives null, including text that is not an object,
        // such as "[1]".
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds a new list, converting each array element with optString. A missing key, a value that
     * is not an array, or malformed JSON returns defaultValue itself, not a copy. Example:
     * {"k":[1,"a"]} with key "k" gives ["1","a"].
     */
    public static final List<String> optStringList(String json, String key, List<String> defaultValue) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        if (json.length() == 0) {
            return defaultValue;
        }
        try {
            JSONArray optJSONArray = new JSONObject(json).optJSONArray(key);
            if (optJSONArray != null) {
                ArrayList<String> arrayList = new ArrayList<>();
                int length = optJSONArray.length();
                for (int index = 0; index < length; index++) {
                    arrayList.add(optJSONArray.optString(index));
                }

                return arrayList;
            }
            return defaultValue;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * The query parameter key of url, or defaultValue when url has none.
     */
    public static final String getQueryParam(String url, String key, String defaultValue) {
        // getQueryParameter returns the decoded value of the first parameter named key. An empty
        // value such as "k=" comes back as "", not defaultValue.
        String value = android.net.Uri.parse(url).getQueryParameter(key);
        return value != null ? value : defaultValue;
    }

    /**
     * Bit 2 of mask sets defaultValue to "" before delegating; marker is ignored.
     */
    public static String getQueryParam(String url, String key, String defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultValue = "";
        }
        return getQueryParam(url, key, defaultValue);
    }

    /**
     * Only bit 2 is checked, and it resets defaultValue to false; marker is ignored.
     */
    public static boolean optBoolean$default(String json, String key, boolean defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultValue = false;
        }
        return optBoolean(json, key, defaultValue);
    }

    public static int optInt$default(String json, String key, int defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultValue = 0;
        }
        return optInt(json, key, defaultValue);
    }

    public static String optString$default(String json, String key, String defaultValue, int mask, Object marker) {
        if ((mask & 2) != 0) {
            defaultValue = "";
        }
        return optString(json, key, defaultValue);
    }

    /**
     * Bit 2 substitutes a fresh empty ArrayList, so each defaulted call gets its own list.
     */
    public static List optStringList$default(String json, String key, List list, int mask, Object marker) {
        if ((mask & 2) != 0) {
            list = new ArrayList<>();
        }
        return optStringList(json, key, list);
    }

    /**
     * Bit 1 replaces defaultColor with a fixed Color; marker is ignored.
     */
    public static long parseColor$default(String colorStr, long defaultColor, int mask, Object marker) {
        if ((mask & 1) != 0) {
            defaultColor = ColorKt.Color(4291611852L);
        }
        return parseColor(colorStr, defaultColor);
    }

    public static final boolean containsSpan(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        // Looks only for the opening tag, case-sensitively, so text holding just "</span>" returns
        // false and goes whole through toPlainText.
        return kotlin.text.StringsKt.indexOf(text, "<span>", 0, false) >= 0;
    }

    public static final boolean optBoolean(String json, String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        if (json.length() == 0) {
            return defaultValue;
        }
        try {
            return new JSONObject(json).optBoolean(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static final String optString(String json, String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "defaultValue");
        if (json.length() == 0) {
            return defaultValue;
        }
        try {
            // optString turns a non-string value into its text, so 5 gives "5"; defaultValue is
            // used when key is absent.
            String optString = new JSONObject(json).optString(key, defaultValue);
            Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
            return optString;
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static final int optInt(String json, String key, int defaultValue) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        Intrinsics.checkNotNullParameter(key, "key");
        if (json.length() == 0) {
            return defaultValue;
        }
        try {
            // optInt also accepts numeric strings and truncates fractions, so 3.9 gives 3.
            return new JSONObject(json).optInt(key, defaultValue);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static final JSONObject toJSONObject(String json) {
        Intrinsics.checkNotNullParameter(json, "<this>");
        if (json.length() == 0) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    public static final String joinToString(List<? extends Object> list, String unit) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(unit, "unit");
        StringBuilder sb = new StringBuilder();
        int index = 0;
        // Appends unit only between items: [1, 2, 3] with ", " gives "1, 2, 3", and an empty list
        // gives "". Items are appended through String.valueOf, so null prints "null".
        for (Object item : list) {
            int next = index + 1;
            // index turns negative only after int overflow, so this throws once past
            // Integer.MAX_VALUE items.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
            }

            sb.append(item);
            if (index < list.size() - 1) {
                sb.append(unit);
            }
            index = next;
        }

        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
        return result;
    }

    public static final String joinLines(List<? extends Object> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return joinToString(list, "\n");
    }
}
