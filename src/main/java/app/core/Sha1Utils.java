/*
 * Hashes a byte array with SHA-1 and hex-encodes the 20-byte digest through HexUtil, returning
 * null when the algorithm is unavailable.
 */
package app.core;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * @类名: Sha1Utils
 * @包名: app.core
 * @描述: SHA1 摘要工具类，返回十六进制字符串
 */
public class Sha1Utils {

    public static String sha1Hex(final byte[] data) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            byte[] res = sha1.digest(data);
            StringBuffer buf = new StringBuffer();
            for (byte b : res) {
                // Each digest byte gets its own one-element array, so HexUtil converts one byte
                // per call and the pieces are joined in digest order.
                buf.append(HexUtil.toHex(new byte[] {b}));
            }
            return buf.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return null;
    }

}
