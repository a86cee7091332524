package app.core;

import java.security.Key;

import javax.crypto.Cipher;

/**
 * RSA解密
 */
public class RsaDecryptor {

    /**
     * 用私钥解密
     *
     * @param privateKey
     *            私钥
     */
    public static byte[] decrypt(byte[] encrypted, Key privateKey)
            throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, privateKey);
        return cipher.doFinal(encrypted);
    }
}
