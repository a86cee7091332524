package app.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Base64 (without line breaks) of texts (UTF-8) and bytes. */
public final class Base64Util {

    private Base64Util() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static String encode(String text) {
        return encode(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String encodeText(String text) {
        return encode(text);
    }

    public static String encodeBytes(byte[] bytes) {
        return encode(bytes);
    }
}
