/*
 * Socket factory for the Apache HttpClient that opens TLS sockets from an SSLContext built lazily
 * with a trust manager created from the Android context. connectSocket binds if asked, connects
 * with the connection timeout from HttpParams and applies the read timeout. It then checks the
 * host name against the session with the default HttpsURLConnection verifier. Layered sockets over
 * an existing plain socket come from the same context.
 */
package app.core;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.UnknownHostException;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;

import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.scheme.LayeredSocketFactory;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * TlsSocketFactory
 * 使apache的HttpClient支持TLS
 */

public class TlsSocketFactory implements LayeredSocketFactory, SocketFactory {
    private Context context;
    /**
     * Null until the first socket is requested, then kept for the factory's lifetime.
     */
    private SSLContext sslContext = null;

    public TlsSocketFactory(Context context) {
        this.context = context;
    }

    private SSLContext getSslContext() throws IOException {
        if (sslContext == null) {
            sslContext = createSslContext(context);
        }
        return sslContext;
    }

    private static SSLContext createSslContext(Context context) throws IOException {
        try {
            // Any failure in getInstance or init becomes an IOException that carries only the
            // cause's message.
            SSLContext sslcontext = SSLContext.getInstance("TLS");
            sslcontext.init(null, new TrustManager[] { new ContextTrustManager(context) }, null);
            return sslcontext;
        } catch (Exception e) {
            throw new IOException(e.getMessage());
        }
    }

    @Override
    public Socket connectSocket(Socket socket, String host, int port,
                                InetAddress localAddress, int localPort, HttpParams params)
            throws IOException, UnknownHostException, ConnectTimeoutException {
        int connTimeout = HttpConnectionParams.getConnectionTimeout(params);
        int soTimeout = HttpConnectionParams.getSoTimeout(params);
        InetSocketAddress remoteAddress = new InetSocketAddress(host, port);
        // A caller-supplied socket must already be an SSLSocket; otherwise the cast throws
        // ClassCastException.
        SSLSocket sslsock = (SSLSocket) ((socket != null) ?
                socket : createSocket());
        if ((localAddress != null) || (localPort > 0)) {
            // Binding happens when a local address or a positive port is given. A negative port
            // then becomes 0, so the system picks one.
            if (localPort < 0) {
                localPort = 0;
            }
            InetSocketAddress isa = new InetSocketAddress(
                    localAddress, localPort);
            sslsock.bind(isa); }
        sslsock.connect(remoteAddress, connTimeout);
        sslsock.setSoTimeout(soTimeout);
        // The socket is closed before the exception is thrown, so a mismatched host does not leave
        // it open.
        if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslsock.getSession())) {
            sslsock.close();
            throw new SSLPeerUnverifiedException("Host name does not match certificate: " + host);
        }
        return sslsock; }

    @Override
    public Socket createSocket() throws IOException {
        return getSslContext().getSocketFactory().createSocket(); }

    @Override
    public boolean equals(Object obj) {
        // Any two TlsSocketFactory instances are equal and share one hash code, whatever their
        // context.
        return ((obj != null) && obj.getClass().equals(TlsSocketFactory.class)); }

    @Override
    public int hashCode() {
        return TlsSocketFactory.class.hashCode(); }

    @Override
    public boolean isSecure(Socket sock) throws IllegalArgumentException {
        // Reports every socket as secure without inspecting it.
        return true; }

    @Override
    public Socket createSocket(Socket socket, String host, int port,
                               boolean autoClose) throws IOException, UnknownHostException {
        return getSslContext()
                .getSocketFactory()
                .createSocket(socket, host, port, autoClose);
    }

}
