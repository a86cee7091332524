// Stand-in for Google Mobile Ads (com.google.android.gms.ads.LoadAdError), part of a plain stand-in
// that loads no ad: the error that every load reports (see AdLoads).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
