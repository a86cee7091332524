// Stand-in for China Telecom account API's a.c (the China Telecom SDK isn't served): the SDK's
// Base64 helper; a(String) decodes Base64 text to bytes.
package cn.com.chinatelecom.account.api.a;

import android.util.Base64;

public final class c {
    private c() {
    }

    public static byte[] a(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
