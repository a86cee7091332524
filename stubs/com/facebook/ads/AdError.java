// Stand-in for Facebook Audience Network (com.facebook.ads.AdError), part of a plain stand-in that
// loads no ad: the error of a failed load.
package com.facebook.ads;

public class AdError {
    public static final int INTERNAL_ERROR_CODE = 2001;

    private final int errorCode;
    private final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
