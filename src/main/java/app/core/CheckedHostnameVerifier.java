/*
 * Checks the host name against the TLS session by delegating each call to the platform's default
 * HttpsURLConnection hostname verifier; the builder reference is only stored.
 */
package app.core;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class CheckedHostnameVerifier implements HostnameVerifier {
	final NetworkClient.Builder owner;

	CheckedHostnameVerifier(NetworkClient.Builder builder) {
		this.owner = builder;
	}

	@Override
	public final boolean verify(String string, SSLSession sSLSession) {
		return HttpsURLConnection.getDefaultHostnameVerifier().verify(string, sSLSession);
	}
}
