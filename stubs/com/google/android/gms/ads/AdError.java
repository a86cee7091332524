// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdError), part of a plain stand-in
// that loads no ad: the error type that callbacks receive.
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
