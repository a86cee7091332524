// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), a plain stand-in for the pay channel:
// Alipay is not available here, so every payment answers unpaid, with result status "4000"
// (payment failed) and a memo saying why.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static final String RESULT_STATUS_FAILED = "4000";
    /** A field callers read only to see that the SDK is on the class path. */
    public static int j;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_STATUS_FAILED);
        result.put("memo", "Alipay is not available");
        result.put("result", "");
        return result;
    }
}
