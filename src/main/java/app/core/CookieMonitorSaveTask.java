/*
 * Runnable that looks for one named cookie in a raw cookie header. On finding it, it copies the
 * cookie's text, its domain and the raw header into the shared monitor and saves it.
 */
package app.core;

import anet.channel.util.ALog;

import java.net.HttpCookie;
import java.util.List;

/**
 * 保存cookie
 */
final class CookieMonitorSaveTask implements Runnable {
    final String cookieString;

    CookieMonitorSaveTask(String cookieString) {
        this.cookieString = cookieString;
    }

    @Override
    public void run() {
        // No monitor registered means there is nothing to save.
        if (CookieMonitorState.monitor == null) {
            return;
        }
        try {
            List<HttpCookie> cookies = HttpCookie.parse(cookieString);
            for (HttpCookie cookie : cookies) {
                if (cookie.getName().equals(CookieMonitorState.monitor.cookieName)) {
                    CookieMonitorState.monitor.cookieText = cookie.toString();
                    CookieMonitorState.monitor.domain = cookie.getDomain();
                    CookieMonitorState.monitor.rawCookie = cookieString;
                    CookieMonitorState.monitor.save();
                    // Only the first cookie with the monitored name is stored.
                    break;
                }
            }
        } catch (Exception e) {
            ALog.e("anet.CookieManager", "cookieMonitorSave error.", null, e);
        }
    }
}
