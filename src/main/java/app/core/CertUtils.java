/*
 * Helpers for package signing data: one fetches a package's signatures, the other extracts the
 * public key from encoded X.509 certificate bytes. Both return null on failure instead of
 * throwing.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.PublicKey;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CertUtils {
    public static Signature[] getSignatures(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // When no package with that name is installed, prints the stack trace and returns
            // null.
            return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static PublicKey parsePublicKey(byte[] signatures) {
        PublicKey publicKey;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");
            ByteArrayInputStream bais = new ByteArrayInputStream(signatures);
            // Bytes that are not a valid certificate raise CertificateException, which the catch
            // turns into a null result.
            X509Certificate cert = (X509Certificate) cf.generateCertificate(bais);
            publicKey = cert.getPublicKey();

            return publicKey;
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        return null;
    }
}
