// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdLoads), part of a plain stand-in
// that loads no ad: every load fails, on the main thread, with an internal error saying ads are not available.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdLoads {
    public static final int ERROR_CODE_INTERNAL_ERROR = 0;

    private AdLoads() {
    }

    public static void fail(final AdLoadCallback<?> callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(notAvailable());
            }
        });
    }

    public static LoadAdError notAvailable() {
        return new LoadAdError(ERROR_CODE_INTERNAL_ERROR, "Mobile ads are not available");
    }
}
