/*
 * Creates a CookieMonitorState.Store for the current store key and installs it as
 * CookieMonitorState.monitor, doing nothing when the key is empty.
 */
package app.core;

import android.text.TextUtils;

import anet.channel.util.ALog;

final class CookieStoreLoader implements Runnable {
    CookieStoreLoader() {
    }

    @Override
    public void run() {
        try {
            if (!TextUtils.isEmpty(CookieMonitorState.getStoreKey())) {
                CookieMonitorState.monitor = new CookieMonitorState.Store(CookieMonitorState.getStoreKey());
            }
        } catch (Exception e) {
            // Any failure is logged and swallowed, and monitor keeps its earlier value.
            ALog.e("anet.CookieManager", "", null, e, new Object[0]);
        }

    }
}
