package oms.mmc.pay.mmpay;

import java.util.HashMap;

/**
 * Events of an MM pay: the SDK's own callbacks passed on, and the pay result of an order (code:
 * the order or action code of the request).
 */
public interface OnMMpayListener {
    void onInitFinish(String code);

    void onBillingFinish(String code, HashMap arg1);

    void onQueryFinish(String code, HashMap arg1);

    void onUnsubscribeFinish(String code);

    void onPayFailture(String code, String msg);

    void onPaySuccessed(String orderCode);

    void onPayCancel(String orderCode);

    void onBeforeApply();

    void onAfterApply();

    void onBeforeDownload();

    void onAfterDownload();

    void onInitFinished();
}
