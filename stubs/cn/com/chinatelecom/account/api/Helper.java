// Stand-in for China Telecom account API's Helper (the China Telecom SDK isn't served): the SDK's
// native encryption of its log data, done with keys inside its native library; without that
// library none is available, so each call fails.
package cn.com.chinatelecom.account.api;

import android.content.Context;

public final class Helper {
    private Helper() {
    }

    public static String guulam(Context context, String text) {
        throw new UnsupportedOperationException("China Telecom native encryption is not available");
    }

    public static String eneulret(String text) {
        throw new UnsupportedOperationException("China Telecom native encryption is not available");
    }

    public static byte[] dneulret(byte[] data) {
        throw new UnsupportedOperationException("China Telecom native decryption is not available");
    }
}
