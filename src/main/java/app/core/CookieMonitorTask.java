/*
 * Checks whether a request's Cookie header lacks the cookie that the shared
 * CookieMonitorState.monitor watches for a matching domain. If it does, a CookieMonitorStat is
 * committed through AppMonitor.
 */
package app.core;

import android.text.TextUtils;

import anet.channel.appmonitor.AppMonitor;
import anet.channel.statist.CookieMonitorStat;
import anet.channel.util.ALog;
import anet.channel.util.HttpUrl;

import java.net.HttpCookie;

final class CookieMonitorTask implements Runnable {
    final String url;
    final String cookieHeader;

    CookieMonitorTask(String url, String cookieHeader) {
        this.url = url;
        this.cookieHeader = cookieHeader;
    }

    @Override
    public void run() {
        // No monitor is configured, so there is nothing to check.
        if (CookieMonitorState.monitor == null) {
            return;
        }
        try {
            // All four checks must hold. With cookieName "sid" and a matching host, the header
            // "a=1; b=2" is reported, while the header "sid=abc" or an empty header is not.
            if (!TextUtils.isEmpty(CookieMonitorState.monitor.cookieName)
                    && HttpCookie.domainMatches(CookieMonitorState.monitor.domain, HttpUrl.parse(this.url).host())
                    && !TextUtils.isEmpty(this.cookieHeader)
                    && !this.cookieHeader.contains(CookieMonitorState.monitor.cookieName + "=")) {
                CookieMonitorStat stat = new CookieMonitorStat(this.url);
                stat.cookieName = CookieMonitorState.monitor.cookieName;
                stat.cookieText = CookieMonitorState.monitor.cookieText;
                stat.setCookie = CookieMonitorState.monitor.rawCookie;
                stat.missType = 1;
                AppMonitor.getInstance().commitStat(stat);
            }
        } catch (Exception e) {
            ALog.e("anet.CookieManager", "cookieMonitorReport error.", null, e, new Object[0]);
        }
    }
}
