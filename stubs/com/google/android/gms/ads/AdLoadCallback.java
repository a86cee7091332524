// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdLoadCallback), part of a plain stand-in
// that loads no ad: the base of the load callbacks.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
