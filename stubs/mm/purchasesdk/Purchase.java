// Stand-in for the China Mobile MM purchase SDK (mm.purchasesdk.Purchase), a plain stand-in for the
// pay channel: MM pay is not available here, so init, order and query all finish at once with the
// code NOT_AVAILABLE (never a success code), and orders stay unpaid.
package mm.purchasesdk;

import android.content.Context;

public class Purchase {
    public static final String NOT_AVAILABLE = "-1";
    private static final String REASON = "MM pay is not available";
    private static Purchase instance;

    private Purchase() {
    }

    public static synchronized Purchase getInstance() {
        if (instance == null) {
            instance = new Purchase();
        }
        return instance;
    }

    public static String getReason(String code) {
        return REASON;
    }

    public void setAppInfo(String appId, String appKey) {
    }

    public void init(Context context, OnPurchaseListener listener) {
        listener.onInitFinish(NOT_AVAILABLE);
    }

    public String order(Context context, String payCode, int orderCount, String tradeId, boolean needInput,
                        OnPurchaseListener listener) {
        listener.onBillingFinish(NOT_AVAILABLE, null);
        return null;
    }

    public void query(Context context, String payCode, OnPurchaseListener listener) {
        listener.onQueryFinish(NOT_AVAILABLE, null);
    }

    public String getDescription(String code) {
        return REASON;
    }
}
