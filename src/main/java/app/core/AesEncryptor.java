/*
 * Encrypts text into a URL-encoded string: the plaintext is Base64-encoded, those bytes are
 * encrypted with a key and an optional IV built from the given strings, the ciphertext is
 * Base64-encoded, and the result is URL-encoded as UTF-8.
 */
package app.core;

import java.net.URLEncoder;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {
    public static String encrypt(String content,
                                 String encoding,
                                 String algorithm,
                                 String password,
                                 String iv) throws Exception {
        String resultData;

        String bs = Base64Util.encodeText(content);

        Cipher cipher = Cipher.getInstance(algorithm);
        // The password bytes are used directly as the AES key, so in the given encoding they must
        // be 16, 24 or 32 bytes long or init throws.
        byte[] raw = password.getBytes(encoding);
        SecretKeySpec secretKeySpec = new SecretKeySpec(raw, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(encoding));

        // An IV is passed only when the transformation name contains CBC; otherwise it is built
        // but not used.
        if (algorithm.contains("CBC")) {
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec);
        }

        byte[] bytes = cipher.doFinal(bs.getBytes(encoding));

        resultData = Base64Util.encodeBytes(bytes);

        return URLEncoder.encode(resultData, "UTF-8");
    }
}
