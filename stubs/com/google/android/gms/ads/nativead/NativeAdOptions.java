// Stand-in for Google Mobile Ads (com.google.android.gms.ads.nativead.NativeAdOptions), part of a plain stand-in
// that loads no ad: native ad options (they carry nothing).
package com.google.android.gms.ads.nativead;

public class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
