package app.core;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the ShanYan one-key login SDK's crypto helper, which the code names Crypto (ShanYan
 * isn't served): digest gives the lower-case hex MD5 of a text (32 characters, split by callers
 * into a 16-character key and IV), encrypt is AES/CBC/PKCS5Padding with that key and IV.
 */
public final class Crypto {
    private Crypto() {
    }

    public static String digest(String text) throws Exception {
        byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes("utf-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    public static byte[] encrypt(byte[] data, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes("utf-8"), "AES"),
                new IvParameterSpec(iv.getBytes("utf-8")));
        return cipher.doFinal(data);
    }
}
