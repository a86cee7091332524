package oms.mmc.uverify;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the carrier one-key login SDK (UVerify): no carrier can be asked here, so the phone
 * never supports one-key login and a login attempt fails at once.
 */
public class UVerifyLogin {

    public interface OnLoginCallback {
    }

    /** Receives the outcome of a one-key login attempt. */
    public interface TokenCallback {
        void onTokenFailed(String message);
    }

    public UVerifyLogin(Context context) {
    }

    public void getPhoneInfo(Function1<Boolean, Unit> callback) {
        callback.invoke(false);
    }

    public void oneKeyLogin(Context context, TokenCallback tokenCallback, OnLoginCallback loginCallback) {
        tokenCallback.onTokenFailed("One-key login is not available");
    }
}
