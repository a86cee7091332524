// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest), part of a plain stand-in
// that loads no ad: a request (it carries nothing).
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
