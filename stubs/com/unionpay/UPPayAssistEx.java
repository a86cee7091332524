// Stand-in for the UnionPay SDK (com.unionpay.UPPayAssistEx), a plain stand-in for the pay
// channel: UnionPay is not available here, so starting a payment fails at once (the caller treats
// the exception as an unpaid order) and the pay screen is never opened.
package com.unionpay;

import android.app.Activity;

public class UPPayAssistEx {
    private UPPayAssistEx() {
    }

    public static int startPayByJAR(Activity activity, Class<?> payActivityClass, String spId, String sysProvider,
                                    String orderInfo, String mode) {
        throw new IllegalStateException("UnionPay is not available");
    }
}
