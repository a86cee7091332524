/*
 * Encrypts a string with an RSA private key under PKCS#1 padding after zero-filling it to a fixed
 * 245-byte block, and returns the ciphertext passed through an external encoding helper. Empty
 * input, a null key or any failure gives an empty string.
 */
package app.core;

import android.text.TextUtils;

import java.security.PrivateKey;

import javax.crypto.Cipher;

public final class RsaUtils {

    /**
     * 使用 私钥加密
     */
    public static String encryptByPrivateKey(PrivateKey privateKey, String data) {
        if (TextUtils.isEmpty(data)
                || privateKey == null)
            return "";
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            byte[] encryptByte = null;
            byte paddedPlaintext[] = new byte[245]; // 原文长度不能超过245
            // Bytes use the platform default charset. Input over 245 bytes makes arraycopy throw,
            // which the catch turns into an empty string, and shorter input is encrypted together
            // with its trailing zero bytes.
            System.arraycopy(data.getBytes(), 0, paddedPlaintext, 0, data.getBytes().length); // 对明文进行填充
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            encryptByte = cipher.doFinal(paddedPlaintext);
            return com.unionpay.mobile.android.pboctransaction.b.b(encryptByte);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
