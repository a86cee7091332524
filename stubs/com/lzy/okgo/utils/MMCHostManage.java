// Stand-in for OkGo 3.x (maker's fork): utils.MMCHostManage, the host table through which request
// URLs (and bare hosts) are mapped to the hosts in force. The table starts empty, so the code's own
// hosts stay; pointing the placeholder hosts at a local server is done by the app.server setting
// in interceptor.HostOverrideInterceptor, at the network step.
package com.lzy.okgo.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.HttpUrl;

public class MMCHostManage {
    public interface OnRefreshListener {
        void onResult(boolean success, Map<String, String> hostData, String message);
    }

    private static final MMCHostManage INSTANCE = new MMCHostManage();

    private final Map<String, String> hostTable = new LinkedHashMap<>();

    public static MMCHostManage getInstance() {
        return INSTANCE;
    }

    /** A URL whose host is in the table gets the mapped host; a bare host is mapped the same way. */
    public String checkMMCHost(String urlOrHost) {
        if (urlOrHost == null) return null;
        synchronized (hostTable) {
            if (hostTable.isEmpty()) return urlOrHost;
            HttpUrl url = HttpUrl.parse(urlOrHost);
            if (url == null) {
                String mapped = hostTable.get(urlOrHost);
                return mapped != null ? mapped : urlOrHost;
            }
            String mapped = hostTable.get(url.host());
            return mapped != null ? url.newBuilder().host(mapped).build().toString() : urlOrHost;
        }
    }

    /** Reports the current table to the listener on the main thread. */
    public void refreshLocalHostData(final OnRefreshListener listener) {
        final Map<String, String> data;
        synchronized (hostTable) {
            data = new LinkedHashMap<>(hostTable);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onResult(true, data, "");
        });
    }
}
