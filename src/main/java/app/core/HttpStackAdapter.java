/*
 * Adapts a legacy Volley HttpStack, which returns an Apache HttpResponse, to the BaseHttpStack
 * contract. It copies the status code and headers into Volley's own response type and passes the
 * body stream through unread.
 */
package app.core;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpStack;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.conn.ConnectTimeoutException;

/**
 * Turns an HttpStack response into an HttpResponse: status, headers and optional body stream.
 */
class HttpStackAdapter extends BaseHttpStack {
    private final HttpStack mDelegate;

    HttpStackAdapter(HttpStack httpStack) {
        this.mDelegate = httpStack;
    }

    @Override
    public com.android.volley.toolbox.HttpResponse executeRequest(Request<?> request, Map<String, String> map) throws IOException, AuthFailureError {
        HttpResponse performRequest;
        try {
            // A connect timeout is rethrown as SocketTimeoutException with the same message, but
            // without the original exception as its cause.
            performRequest = this.mDelegate.performRequest(request, map);
        } catch (ConnectTimeoutException e) {
            throw new SocketTimeoutException(e.getMessage());
        }
        int statusCode = performRequest.getStatusLine().getStatusCode();
        Header[] allHeaders = performRequest.getAllHeaders();
        List<com.android.volley.Header> list = new ArrayList<>(allHeaders.length);
        for (Header header : allHeaders) {
            list.add(new com.android.volley.Header(header.getName(), header.getValue()));
        }
        // No entity means a response with no body and no content length.
        if (performRequest.getEntity() == null) {
            return new com.android.volley.toolbox.HttpResponse(statusCode, list);
        }
        long contentLength = performRequest.getEntity().getContentLength();
        // The narrowing check rejects lengths that do not fit in an int: 3,000,000,000 casts to a
        // negative number and throws, while an unknown length of -1 survives the cast and passes.
        if (((int) contentLength) == contentLength) {
            return new com.android.volley.toolbox.HttpResponse(statusCode, list, (int) performRequest.getEntity().getContentLength(), performRequest.getEntity().getContent());
        }
        throw new IOException("Response too large: " + contentLength);
    }
}
