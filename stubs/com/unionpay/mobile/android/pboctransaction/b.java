// Stand-in for the UnionPay SDK's com.unionpay.mobile.android.pboctransaction.b (UnionPay isn't
// served): the hex helpers of its PBOC card code: bytes to upper-case hex text and back.
package com.unionpay.mobile.android.pboctransaction;

public final class b {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private b() {
    }

    /** All of the bytes as hex text. */
    public static String b(byte[] bytes) {
        return c(bytes, bytes.length);
    }

    /** The first length bytes as hex text. */
    public static String c(byte[] bytes, int length) {
        StringBuilder sb = new StringBuilder(length * 2);
        for (int i = 0; i < length; i++) {
            sb.append(HEX[(bytes[i] >> 4) & 0xF]).append(HEX[bytes[i] & 0xF]);
        }
        return sb.toString();
    }

    /** Hex text (two digits a byte) as bytes. */
    public static byte[] e(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((Character.digit(hex.charAt(2 * i), 16) << 4) | Character.digit(hex.charAt(2 * i + 1), 16));
        }
        return bytes;
    }
}
