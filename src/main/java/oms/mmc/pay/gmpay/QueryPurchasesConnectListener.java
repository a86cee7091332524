/*
 * Deferred subscription query for GMPayHelper.queryPurchases: it is stored as the helper's connect
 * callback and runs only after the helper's client connects. It reads the client through
 * GMPayHelper's package-private accessor and hands the result back to the helper, which calls back
 * on the main thread.
 */
package oms.mmc.pay.gmpay;

import app.core.ConnectCallback;
import billing.QueryPurchasesCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.List;

/**
 * 谷歌支付连接监听和请求旧订单
 */
class QueryPurchasesConnectListener implements ConnectCallback {
    final GMPayHelper helper;
    final QueryPurchasesParams queryPurchasesParams;
    QueryPurchasesCallback callback;

    QueryPurchasesConnectListener(
            GMPayHelper helper,
            QueryPurchasesParams queryPurchasesParams,
            QueryPurchasesCallback callback) {
        this.helper = helper;
        this.queryPurchasesParams = queryPurchasesParams;
        this.callback = callback;
    }

    @Override
    public void onConnectSuccess() {
        // The helper's client is non-null here, because the helper assigns it before it starts the
        // connection that calls this method.
        GMPayHelper.getBillingClient(helper).queryPurchasesAsync(queryPurchasesParams,
                (final BillingResult billingResult, final List<Purchase> purchaseList) -> handleQueryPurchasesResult(callback, billingResult, purchaseList)
        );
    }

    /**
     * On a failed connection the query is dropped and the callback is never called.
     */
    @Override
    public void onConnectFailed() {
    }

    private void handleQueryPurchasesResult(QueryPurchasesCallback callback, BillingResult billingResult, List<Purchase> purchaseList) {
        // Only the list is passed on; the billing result code is not checked.
        GMPayHelper.callHandleQueryPurchaseCallback(helper, callback, purchaseList);
    }
}
