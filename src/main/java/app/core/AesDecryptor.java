/*
 * Decodes Base64 text and decrypts it with AES in CBC mode without padding, then returns the
 * trimmed plaintext. Any exception, from decoding, key setup or decryption, is printed and turns
 * into a null return.
 */
package app.core;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesDecryptor {

    public static String decryptAes(String encryptedText, String key, String iv) {
        try {

            byte[] decodedBytes = Base64.decode(encryptedText, Base64.NO_PADDING);

            // With NoPadding, the decoded input must be a whole number of 16-byte blocks and the
            // IV bytes must be exactly 16. Otherwise init or doFinal throws and the method returns
            // null.
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKeySpec keySpec = new SecretKeySpec(key.getBytes(), "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());

            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParameterSpec);

            byte[] decryptedBytes = cipher.doFinal(decodedBytes);

            // trim strips leading and trailing characters at or below space, which removes zero
            // bytes that fill out the last block.
            String trimmedResult = new String(decryptedBytes).trim();
            return trimmedResult;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
