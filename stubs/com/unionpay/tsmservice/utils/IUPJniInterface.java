// Stand-in for the UnionPay TSM SDK's com.unionpay.tsmservice.utils.IUPJniInterface (UnionPay isn't
// served): the session-key calls into the SDK's native library. That library isn't here, so every
// call fails with "not available".
package com.unionpay.tsmservice.utils;

public final class IUPJniInterface {
    private IUPJniInterface() {
    }

    public static String mSK() {
        throw notAvailable();
    }

    public static String rER(String random, String sessionKey) {
        throw notAvailable();
    }

    public static String dMG(String message) {
        throw notAvailable();
    }

    public static void sSK(String sessionKey) {
        throw notAvailable();
    }

    public static void uSKT(String packageName, String sessionKey) {
        throw notAvailable();
    }

    private static UnsupportedOperationException notAvailable() {
        return new UnsupportedOperationException("UnionPay TSM native library is not available");
    }
}
