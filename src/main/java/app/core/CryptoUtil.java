package app.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Decoding of the prayer-lamp service's lamp list, whose body comes Base64-encoded. */
public class CryptoUtil {

    public static String decode(String body) {
        return new String(Base64.decode(body, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
