package app.core;

import android.icu.text.Transliterator;

/**
 * Simplified/traditional Chinese conversion of display texts, done by the platform's ICU
 * transliterators. convert() follows the app's language (LocaleConfig.language: 1 zh_hk, 2 zh_tw
 * read traditional, the others simplified).
 */
public final class SimplifiedToTraditional {
    private static Transliterator toHant;
    private static Transliterator toHans;

    private SimplifiedToTraditional() {
    }

    public static String toTraditional(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        if (toHant == null) {
            toHant = Transliterator.getInstance("Hans-Hant");
        }
        return toHant.transliterate(text);
    }

    public static String toSimplified(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        if (toHans == null) {
            toHans = Transliterator.getInstance("Hant-Hans");
        }
        return toHans.transliterate(text);
    }

    public static String simpleToCompl(String text) {
        return toTraditional(text);
    }

    public static String convert(String text) {
        return LocaleConfig.language == 1 || LocaleConfig.language == 2 ? toTraditional(text) : toSimplified(text);
    }
}
