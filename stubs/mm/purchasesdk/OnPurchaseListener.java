// Stand-in for the China Mobile MM purchase SDK (mm.purchasesdk.OnPurchaseListener), part of a
// plain stand-in for the pay channel: the results of init, order, query and unsubscribe.
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
    void onBeforeApply();

    void onAfterApply();

    void onBeforeDownload();

    void onAfterDownload();

    void onInitFinish(String code);

    void onBillingFinish(String code, HashMap arg1);

    void onQueryFinish(String code, HashMap arg1);

    void onUnsubscribeFinish(String code);
}
