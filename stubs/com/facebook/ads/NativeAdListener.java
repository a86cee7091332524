// Stand-in for Facebook Audience Network (com.facebook.ads.NativeAdListener), part of a plain stand-in that
// loads no ad: events of a native ad; only onError is ever called.
package com.facebook.ads;

public interface NativeAdListener {
    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
