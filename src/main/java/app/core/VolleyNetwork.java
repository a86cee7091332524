/*
 * Runs one Volley request over an HTTP stack and turns the reply into a NetworkResponse, trying
 * again in a loop. Each try sends cache validation headers and returns a not-modified response on
 * 304. Otherwise it reads the body through the byte pool and accepts only 2xx codes. Any
 * IOException, including one raised for a non-2xx code, goes to NetworkUtils.retryOrThrow, which
 * either throws and ends the call or returns so the loop tries again.
 */
package app.core;

import android.os.SystemClock;

import com.android.volley.Header;
import com.android.volley.Network;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.ByteArrayPool;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HttpStack;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class VolleyNetwork implements Network {
    /**
     * The deprecated constructors wrap the legacy stack in an adapter for stack. The newer ones
     * store the same object in both fields.
     */
    @Deprecated
    protected final HttpStack legacyStack;

    private final BaseHttpStack stack;
    protected final ByteArrayPool pool;

    @Deprecated
    public VolleyNetwork(HttpStack legacyStack) {
        // Uses a default pool capped at 4096 bytes.
        this(legacyStack, new ByteArrayPool(4096));
    }

    @Deprecated
    public VolleyNetwork(HttpStack legacyStack, ByteArrayPool pool) {
        this.legacyStack = legacyStack;
        this.stack = new HttpStackAdapter(legacyStack);
        this.pool = pool;
    }

    public VolleyNetwork(BaseHttpStack stack) {
        this(stack, new ByteArrayPool(4096));
    }

    public VolleyNetwork(BaseHttpStack stack, ByteArrayPool pool) {
        this.stack = stack;
        // A BaseHttpStack is also an HttpStack, so it fills the legacy field as well.
        this.legacyStack = stack;
        this.pool = pool;
    }

    @Override
    public NetworkResponse performRequest(Request<?> request) throws VolleyError {
        // Timing starts once, before the loop, so the elapsed times in retries and in the final
        // response cover every try.
        long requestStart = SystemClock.elapsedRealtime();
        while (true) {
            // Reset on each try, so retry info only reflects this attempt. They stay null if the
            // failure comes before a response or body exists.
            HttpResponse httpResponse = null;
            byte[] responseContents = null;
            List<Header> responseHeaders = Collections.emptyList();
            try {
                // Gather headers.
                Map<String, String> headers = CacheHeaders.getHeaders(request.getCacheEntry());
                httpResponse = stack.executeRequest(request, headers);
                int statusCode = httpResponse.getStatusCode();

                responseHeaders = httpResponse.getHeaders();
                // Handle cache validation.
                if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    return NetworkUtils.notModified(
                            request,
                            SystemClock.elapsedRealtime() - requestStart,
                            responseHeaders);
                }

                // Some responses such as 204s do not have content.  We must check.
                InputStream inputStream = httpResponse.getContent();
                if (inputStream != null) {
                    responseContents =
                            NetworkUtils.readBytes(inputStream, httpResponse.getContentLength(), pool);
                } else {
                    // Add 0 byte response as a way of honestly representing a no-content request.
                    responseContents = new byte[0];
                }

                NetworkUtils.logRequest(
                        SystemClock.elapsedRealtime() - requestStart,
                        request,
                        responseContents,
                        statusCode);

                // Non-2xx codes become an IOException so they share the retry path, with the
                // response and body already captured. A 404, for example, gets here after its body
                // has been read.
                if (statusCode < 200 || statusCode > 299) {
                    throw new IOException();
                }

                // false marks the response as not a 304.
                return new NetworkResponse(
                        statusCode,
                        responseContents,
                        false,
                        SystemClock.elapsedRealtime() - requestStart,
                        responseHeaders);
            } catch (IOException exception) {
                // If this returns without throwing, the while loop sends the request again.
                NetworkUtils.retryOrThrow(
                        request,
                        NetworkUtils.buildRetryInfo(
                                request, exception, requestStart, httpResponse, responseContents));
            }
        }
    }
}
