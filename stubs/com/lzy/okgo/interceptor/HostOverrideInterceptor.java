// Part of the OkGo 3.x stand-in, not an OkGo class: the one place where the `app.server` setting
// applies. When the Java system property app.server is set (e.g. http://127.0.0.1:8765), a URL
// whose host ends with ".example" (the code's placeholder hosts) is sent to that base instead,
// path and query kept; unset, URLs are left as they are. Every OkGo request adds INSTANCE as its
// last interceptor; other HTTP callers can add INSTANCE to their OkHttpClient or call rewrite().
package com.lzy.okgo.interceptor;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

public final class HostOverrideInterceptor implements Interceptor {
    public static final String PROPERTY = "app.server";
    public static final HostOverrideInterceptor INSTANCE = new HostOverrideInterceptor();

    private HostOverrideInterceptor() {
    }

    public static HttpUrl rewrite(HttpUrl url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty() || !url.host().toLowerCase().endsWith(".example")) {
            return url;
        }
        HttpUrl base = HttpUrl.get(server);
        String basePath = base.encodedPath().endsWith("/")
                ? base.encodedPath().substring(0, base.encodedPath().length() - 1) : base.encodedPath();
        return url.newBuilder()
                .scheme(base.scheme())
                .host(base.host())
                .port(base.port())
                .encodedPath(basePath + url.encodedPath())
                .build();
    }

    /** The same rewrite for a URL string; a string that is no http(s) URL comes back unchanged. */
    public static String rewrite(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        return parsed == null ? url : rewrite(parsed).toString();
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = rewrite(request.url());
        return chain.proceed(url == request.url() ? request : request.newBuilder().url(url).build());
    }
}
