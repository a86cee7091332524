/*
 * Builds gRPC request headers carrying an API key, the app's package name and, when available, a
 * SHA-1 hash of its signing certificate. wrapChannel then wraps a channel with a given set of
 * headers into a blocking stub. buildHeaders reads its context and options from hashFieldOne, and
 * wrapChannel attaches the Metadata through HeaderInterceptors.attachHeaders.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.io.BaseEncoding;

import io.grpc.Metadata;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class PackageSignatureHelper {

    private final AppInstance hashFieldOne;

    public PackageSignatureHelper(AppInstance hashFieldOne) {
        this.hashFieldOne = hashFieldOne;
    }

    /**
     * Returns null when the package is unknown or has no usable first signature. Only
     * signatures[0] is hashed, so any later signatures are ignored.
     */
    public static String getSigningCertHash(@NonNull PackageManager pm,@NonNull String packageName) {
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = (pi == null) ? null : pi.signatures;
            if ((signatures == null) || (signatures.length == 0) || (signatures[0] == null)) {
                return null;
            }
            return sha1Digest(signatures[0]);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    @Nullable
    private static String sha1Digest(Signature signature) {
        byte[] certRawBytes = signature.toByteArray();
        MessageDigest sha1 = null;
        try {
            // Hashes the raw certificate bytes with SHA1 and encodes the digest through
            // BaseEncoding.a().n().f. Returns null if the platform lacks that algorithm.
            sha1 = MessageDigest.getInstance("SHA1");
            byte[] certSha1Bytes = sha1.digest(certRawBytes);
            return BaseEncoding.a().n().f(certSha1Bytes);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public Metadata buildHeaders() {
        // For adding extra headers to outgoing requests from a GRPC stub.
        Metadata.AsciiMarshaller<String> stringMarshaller = Metadata.ASCII_STRING_MARSHALLER;
        Metadata.Key<String> headerApiKey = Metadata.Key.of("X-Goog-Api-Key", stringMarshaller);
        Metadata.Key<String> headerAndroidPackage = Metadata.Key.of("X-Android-Package", stringMarshaller);
        Metadata.Key<String> headerAndroidCert = Metadata.Key.of("X-Android-Cert", stringMarshaller);

        Metadata headers = new Metadata();

        String packageName = hashFieldOne.getContext().getPackageName();

        // The API key comes from hashFieldOne.getOptions(), and the package name from its context,
        // which is the same context used for the certificate lookup.
        headers.put(headerApiKey, hashFieldOne.getOptions().getApiKey());
        headers.put(headerAndroidPackage, packageName);

        String sig = getSigningCertHash(hashFieldOne.getContext().getPackageManager(), packageName);
        // Without a hash, the certificate header is left out rather than sent empty.
        if (sig != null) {
            headers.put(headerAndroidCert, sig);
        }

        return headers;
    }

    public ServingGrpc.BlockingStub wrapChannel(ServiceChannel staleChannel, Metadata headers) {
        return ServingGrpc.newBlockingStub(io.grpc.e.b(staleChannel, HeaderInterceptors.attachHeaders(headers)));
    }

}
