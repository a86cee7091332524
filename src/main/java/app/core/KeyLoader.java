/*
 * Chooses key bytes from the app's first signing certificate. The certificate's SHA-1 hex is
 * compared against fixed values. A match selects an asset file that is decrypted with
 * RsaDecryptor, using the certificate's own public key. Any other signature falls back to
 * "simple_key.dat", whose bytes are returned without decryption.
 */
package app.core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.PublicKey;

public class KeyLoader {

    private static byte[] readFully(InputStream in) throws IOException {
        // Reads 1024-byte chunks until read() returns -1, so the whole remaining stream is
        // collected. The stream is left open for the caller.
        byte[] buffer = new byte[1024];
        int len;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        while ((len = in.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        return bos.toByteArray();
    }

    private static byte[] loadKeyFromAssets(Context context, String keyFileName, PublicKey pk) throws Exception {
        InputStream in = context.getAssets().open(keyFileName);
        byte[] encrypted = readFully(in);
        return RsaDecryptor.decrypt(encrypted, pk);
    }

    public static byte[] loadSigningKey(Context context) throws Exception {
        // Only the first signature is used. An app with no signatures would make [0] throw
        // ArrayIndexOutOfBoundsException.
        byte[] sig = CertUtils.getSignatures(context, context.getPackageName())[0].toByteArray();
        PublicKey pk = CertUtils.parsePublicKey(sig);
        String hash = Sha1Utils.sha1Hex(sig);
        if ("67F9AFC6729316FEDFBE540A68BD481774CDB695".equals(hash)) {
            return loadKeyFromAssets(context, "debug_key.dat", pk);
        }
        if ("C861143660C3428FEC1AB60479C8B244EBFA6710".equals(hash)) {
            return loadKeyFromAssets(context, "suanming_key.dat", pk);
        }
        if ("D4DED8EC2787459479F4325DA6AD8E2C9993F702".equals(hash)) {
            return loadKeyFromAssets(context, "duliban_key.dat", pk);
        }
        if ("30077724CFC8CAB51E48C954285C7D783AD01E46".equals(hash)) {
            return loadKeyFromAssets(context, "other_key.dat", pk);
        }
        // The fallback asset is returned exactly as stored, with no RSA step.
        InputStream in = context.getAssets().open("simple_key.dat");
        byte[] encrypted = readFully(in);
        in.close();
        return encrypted;
    }
}
