// Stand-in for Huawei IAP (com.huawei.hms.iap.Iap, served only by Huawei's own repository): a plain
// billing stand-in. Huawei IAP is not available here, so the client it hands out answers every
// environment check with a failure and no purchase is ever made (orders stay unpaid).
package com.huawei.hms.iap;

import android.app.Activity;

public final class Iap {
    private Iap() {
    }

    public static IapClient getIapClient(Activity activity) {
        return new IapClient();
    }
}
