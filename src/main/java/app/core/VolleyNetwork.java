package app.core;

import android.os.SystemClock;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class VolleyNetwork implements Network {
    @Deprecated
    protected final HttpStack2 legacyStack;

    private final HttpStack stack;
    protected final ByteArrayPool pool;

    @Deprecated
    public VolleyNetwork(HttpStack2 legacyStack) {
        // The default buffer pool holds up to 4096 bytes.
        this(legacyStack, new ByteArrayPool(4096));
    }

    @Deprecated
    public VolleyNetwork(HttpStack2 legacyStack, ByteArrayPool pool) {
        this.legacyStack = legacyStack;
        // The legacy stack is wrapped so that performRequest always calls the newer HttpStack
        // interface.
        this.stack = new HttpStackAdapter(legacyStack);
        this.pool = pool;
    }

    public VolleyNetwork(HttpStack stack) {
        this(stack, new ByteArrayPool(4096));
    }

    public VolleyNetwork(HttpStack stack, ByteArrayPool pool) {
        this.stack = stack;
        this.legacyStack = stack;
        this.pool = pool;
    }

    @Override
    public NetworkResponse2 performRequest(Request<?> request) throws VolleyError {
        // The start time is taken once, before the loop. Reported durations therefore include
        // every retry; two 300 ms attempts report about 600 ms.
        long requestStart = SystemClock.elapsedRealtime();
        while (true) {
            // These are reset on each attempt, so retry info never carries a response from an
            // earlier attempt.
            CachedResponse httpResponse = null;
            byte[] responseContents = null;
            List<Header2> responseHeaders = Collections.emptyList();
            try {
                // Gather headers.
                Map<String, String> headers = CacheHeaders.getHeaders(request.r());
                httpResponse = stack.performRequest(request, headers);
                int statusCode = httpResponse.getStatusCode();

                responseHeaders = httpResponse.getHeaders();
                // Handle cache validation.
                if (statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    // A 304 returns before any body is read, and the cache supplies the content.
                    return NetworkUtils.notModified(
                            request,
                            SystemClock.elapsedRealtime() - requestStart,
                            responseHeaders);
                }

                // Some responses such as 204s do not have content.  We must check.
                InputStream inputStream = httpResponse.openStream();
                if (inputStream != null) {
                    responseContents =
                            NetworkUtils.readBytes(inputStream, httpResponse.getContentLength(), pool);
                } else {
                    // Add 0 byte response as a way of honestly representing a no-content request.
                    responseContents = new byte[0];
                }

                // Every response is logged, including non-2xx ones, before the status range check.
                NetworkUtils.logRequest(
                        SystemClock.elapsedRealtime() - requestStart,
                        request,
                        responseContents,
                        statusCode);

                // Non-2xx statuses are turned into IOException so they go through the same retry
                // path, with the body already read.
                if (statusCode < 200 || statusCode > 299) {
                    throw new IOException();
                }

                return new NetworkResponse2(
                        statusCode,
                        responseContents,
                        false,
                        SystemClock.elapsedRealtime() - requestStart,
                        responseHeaders);
            } catch (IOException exception) {
                // If retryOrThrow returns instead of throwing, the loop sends the request again.
                NetworkUtils.retryOrThrow(
                        request,
                        NetworkUtils.buildRetryInfo(
                                request, exception, requestStart, httpResponse, responseContents));
            }
        }
    }
}
