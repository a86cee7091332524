package app.core;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request ciphertext: the text AES/CBC-encrypted under the key and IV the responses are read with
 * (see EncryptedJsonCallback), in Base64 without line breaks.
 */
public final class Base64Codec {
    private static final String KEY = "abcdefghijklmnop";

    private Base64Codec() {
    }

    /** The "ciphertext" value of a request body (callers catch the failure). */
    public static String decode(String text) throws Exception {
        return cipherText("AES/CBC/PKCS5Padding", text);
    }

    /** Empty on failure. */
    public static String encrypt(String algorithm, String text) {
        try {
            return cipherText(algorithm, text);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    private static String cipherText(String algorithm, String text) throws Exception {
        Cipher cipher = Cipher.getInstance(algorithm);
        byte[] key = KEY.getBytes(StandardCharsets.UTF_8);
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key));
        return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
