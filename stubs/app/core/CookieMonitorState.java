package app.core;

import android.webkit.CookieManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for ANet's CookieManager (Alibaba's ANet network SDK isn't served; the code names it
 * CookieMonitorState in app.core): a URL's cookies come from Android's WebView cookie store; the
 * name of the cookie to watch comes from the SDK's remote configuration, which isn't to be had here,
 * so no cookie is watched; a watched cookie (Store) keeps its last seen value, domain and Set-Cookie
 * text, saved for this process and loaded again by name.
 */
final class CookieMonitorState {
    static volatile Store monitor;
    private static final Map<String, String[]> saved = new HashMap<>();

    private CookieMonitorState() {
    }

    /** The cookies stored for the URL, or null when there are none or no cookie store can be had. */
    static String getCookie(String url) {
        try {
            return CookieManager.getInstance().getCookie(url);
        } catch (Throwable e) {
            return null;
        }
    }

    /** The name of the cookie to watch: none without the SDK's remote configuration. */
    static String getStoreKey() {
        return null;
    }

    static final class Store {
        final String cookieName;
        String cookieText;
        String domain;
        String rawCookie;

        Store(String cookieName) {
            this.cookieName = cookieName;
            synchronized (saved) {
                String[] values = saved.get(cookieName);
                if (values != null) {
                    cookieText = values[0];
                    domain = values[1];
                    rawCookie = values[2];
                }
            }
        }

        void save() {
            synchronized (saved) {
                saved.put(cookieName, new String[]{cookieText, domain, rawCookie});
            }
        }
    }
}
