/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 X.509 text. It applies PKCS#1
 * v1.5 padding to chunks no longer than the cipher's block size and joins the ciphertexts.
 */
package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {
    public static byte[] encryptRsa(String text, String encodedKey) {
        PublicKey publicKey;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            publicKey = loadPublicKey("RSA", encodedKey);
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, publicKey);
            byte[] bytes = text.getBytes("UTF-8");
            int blockSize = cipher.getBlockSize();
            byteArrayOutputStream = new ByteArrayOutputStream();
            int i = 0;
            while (i < bytes.length) {
                // The last chunk is the remainder: with a block size of 100, 250 bytes go as 100,
                // 100 and 50.
                byteArrayOutputStream.write(cipher.doFinal(bytes, i, bytes.length - i < blockSize ? bytes.length - i : blockSize));
                i += blockSize;
            }
            // Empty text skips the loop and returns an empty array, not null.
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            AppLogger.logThrowable(e);
            return null;
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e) {
                    AppLogger.logThrowable(e);
                }
            }
        }
    }

    private static PublicKey loadPublicKey(String algorithm, String encodedKey) throws NoSuchAlgorithmException, Exception {
        return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(Base64Util.decode(encodedKey)));
    }
}
