/*
 * Adapts the app's HttpRequest into a Volley Request: method, URL, headers, params, priority and
 * retry policy are all read from the wrapped request when Volley asks. Each constructor stores one
 * result sink, a ResultCallback listener or a StringCallback, and deliverResponse and deliverError
 * route outcomes to whichever is set. For GET, getUrl appends encodeParams output as a query
 * string. Subclasses still supply Volley's parseNetworkResponse, and decodeResponseBody turns a
 * body into text, unzipping gzip first.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.velviria.base.http.HttpRequest;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.zip.GZIPInputStream;

public abstract class BaseHttpRequest<T> extends Request<T> {

    protected HttpRequest request;

    protected StringCallback<T> callback;
    protected ResultCallback<T> listener;

    public BaseHttpRequest(HttpRequest request, ResultCallback<T> listener) {
        // Volley gets the bare URL and no error listener; errors reach callers only through the
        // deliverError override.
        super(request.getMethod(), request.getUrl(), null);
        this.request = request;
        this.listener = listener;
        // Must run after this.request is set, because the getRetryPolicy override reads it; it
        // copies that policy into Volley's own field.
        setRetryPolicy(getRetryPolicy());
    }
    public BaseHttpRequest(HttpRequest request, StringCallback<T> callback) {
        super(request.getMethod(), request.getUrl(), null);
        this.request = request;
        this.callback = callback;
        setRetryPolicy(getRetryPolicy());
    }

    @Override
    public String q() {
        return this.request.getMethodName();
    }

    @Override
    public Priority getPriority() {
        // Maps by constant name, so every wrapped priority name must exist in Volley's Priority or
        // valueOf throws IllegalArgumentException.
        return Priority.valueOf(this.request.getPriority().name());
    }

    @Override
    public RetryPolicy getRetryPolicy() {
        return this.request.getRetryPolicy();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return this.request.getHeaders();
    }

    @Override
    public String getUrl() {

        // GET方式请求，参数在getUrl中组装
        try {
            // Only GET puts params in the URL. An AuthFailureError from getParams is swallowed and
            // the bare URL returned.
            if (getMethod() == Method.GET && getParams() != null && getParams().size() > 0) {
                String params = encodeParams();
                StringBuilder encodedParams = new StringBuilder();

                if (!TextUtils.isEmpty(params)) {
                    if (!this.request.getUrl().endsWith("?")) {
                        encodedParams.append("?");
                    }
                    encodedParams.append(params);
                }
                return this.request.getUrl() + encodedParams.toString();
            }
        } catch (AuthFailureError e) {
        }
        return this.request.getUrl();
    }

    /**
     * Wraps a raw response in an HttpError and sends it to the listener's onFailure; onFinish is
     * not called, a StringCallback is not told, and null is ignored.
     */
    public void handleNetworkResponse(NetworkResponse response) {
        if (response == null) {
            return;
        }

        HttpError error = new HttpError(response.statusCode, response.data, response.headers, response.notModified, response.networkTimeMs);

        if (this.listener != null) {
            this.listener.onFailure(error);
        }
    }

    @Override
    protected void deliverResponse(T response) {
        // The listener gets onSuccess then onFinish; each constructor sets only one of listener
        // and callback.
        if (this.listener != null) {
            this.listener.onSuccess(response);
            this.listener.onFinish();
        }

        if (this.callback != null) {
            this.callback.onSuccess(response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {

        // A StringCallback takes precedence and receives the raw VolleyError; the listener branch
        // is skipped.
        if (this.callback != null) {
            this.callback.onError(error);
            return;
        }

        if (this.listener == null)
            return;

        // A server body is decoded with the platform default charset, without gzip handling, and
        // parsed by ApiResponse; with no response a network-error ApiResponse is built. Both paths
        // end with onFinish.
        if (error.networkResponse != null) {
            String dataStr = new String(error.networkResponse.data);
            ApiResponse apiError = ApiResponse.parse(dataStr);
            this.listener.onError(apiError);

            this.listener.onFinish();
        }
        else {
            ApiResponse response = new ApiResponse();
            response = ApiResponse.fillNetworkError(response);
            this.listener.onError(response);

            this.listener.onFinish();
        }
    }

    /**
     * 解析返回的网络数据（gzip 内容会先解压）
     */
    public String decodeResponseBody(NetworkResponse response) {
        StringBuilder convertStr = new StringBuilder();

        String contentEncoding = response.headers.get("Content-Encoding");
        if (!TextUtils.isEmpty(contentEncoding) && contentEncoding.contains("gzip")) {
            try {
                GZIPInputStream gzis = new GZIPInputStream(new ByteArrayInputStream(response.data));
                InputStreamReader reader = new InputStreamReader(gzis);
                BufferedReader in = new BufferedReader(reader);
                String tempStr;

                // readLine strips line breaks, so "a\nb" comes back as "ab".
                while ((tempStr = in.readLine()) != null) {
                    convertStr.append(tempStr);
                }

                in.close();
                reader.close();
                gzis.close();
            } catch (IOException e) {
                // Any IOException, such as a body that is not gzip, yields the literal
                // "ParseError" instead of throwing, so callers must check for it.
                return "ParseError";
            }
        } else {
            convertStr.append(new String(response.data));
        }

        return convertStr.toString();
    }

    public String encodeParams() throws AuthFailureError {
        StringBuilder encodeParams = new StringBuilder();

        // Pairs follow the map's iteration order, each followed by '&'.
        for (Map.Entry<String, String> entry : getParams().entrySet()) {
            // Entries with null values are skipped; keys and values are URL-encoded with the
            // params encoding.
            if (entry.getValue() == null) {
                continue;
            }
            try {
                encodeParams.append(URLEncoder.encode(entry.getKey(), getParamsEncoding())).append('=')
                        .append(URLEncoder.encode(entry.getValue(), getParamsEncoding())).append('&');
            } catch (UnsupportedEncodingException e) {
                // An unsupported params encoding surfaces as an unchecked RuntimeException.
                throw new RuntimeException("Encoding not supported: " + getParamsEncoding(), e);
            }
        }

        if (encodeParams.length() > 0) {
            // Drops the trailing '&': {a=1, b=null, c=2} builds "a=1&c=2&" and returns "a=1&c=2";
            // an empty map returns "".
            return encodeParams.substring(0, encodeParams.length() - 1);
        } else {
            return encodeParams.toString();
        }

    }

    /**
     * Volley's default body encoding also reads this for non-GET methods, so the query and the
     * body share one source.
     */
    @Override
    protected Map<String, String> getParams() throws AuthFailureError {
        return this.request.getParams();
    }
}
