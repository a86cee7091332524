/*
 * Wraps the MM purchase SDK: the constructor fetches the shared Purchase instance, sets the app
 * credentials and starts initialisation, after which buyAndPay orders one item and query asks for
 * a result. Every SDK call gets a fresh MyMMpayListener that carries an action code and forwards
 * each SDK callback to an OnMMpayListener, adding a toast and a success or failure verdict after
 * billing. SimpleMMpayListener gives empty bodies so callers override only the callbacks they
 * need. SDK exceptions are logged, not thrown, so a failed constructor leaves purchase null for
 * the later calls.
 */
package oms.mmc.pay.mmpay;

import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.secneo.mmb.Helper;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import oms.mmc.util.LogUtil;
import oms.mmc.util.StringUtil;

/**
 * MM支付封装类。
 */
public class MMpay {
    /**
     * Context from the constructor; the billing toast is always shown with it, not with the
     * context passed to buyAndPay or query.
     */
    private Context           mContext;
    /**
     * Constructor's listener; buyAndPay reports a thrown order call here, whatever listener was
     * passed to that call.
     */
    private OnMMpayListener   mOnMMpayListener;
    private Purchase          purchase;

    /**
     * No-op implementation of every OnMMpayListener callback, meant for subclassing.
     */
    public static class SimpleMMpayListener implements OnMMpayListener {


        @Override
        public void onInitFinish(String code) {
        }

        @Override
        public void onBillingFinish(String code, HashMap arg1) {
        }

        @Override
        public void onQueryFinish(String code, HashMap arg1) {
        }

        @Override
        public void onUnsubscribeFinish(String code) {
        }

        @Override
        public void onPayFailture(String code, String msg) {
        }

        @Override
        public void onPaySuccessed(String orderCode) {

        }

        @Override
        public void onPayCancel(String orderCode) {

        }

        @Override
        public void onBeforeApply() {
        }

        @Override
        public void onAfterApply() {
        }

        @Override
        public void onBeforeDownload() {
        }

        @Override
        public void onAfterDownload() {
        }

        @Override
        public void onInitFinished() {

        }
    }

    public MMpay(Context context, String appID, String appKey, OnMMpayListener listener) {
        mContext = context;
        mOnMMpayListener = listener;
        try {
            purchase = Purchase.getInstance();
            purchase.setAppInfo(appID, appKey);
            // Init callbacks carry a null action code because no order exists yet; the listener
            // gets onInitFinish followed by onInitFinished.
            purchase.init(context, new MyMMpayListener(null, listener));
        } catch (Exception e) {
            LogUtil.error(e.getMessage(), e);
        }
    }

    /**
     * Installs the com.secneo.mmb Helper into the given Application; it needs no MMpay instance,
     * so it can run before one is built.
     */
    public static void initApp(Application application) {
        Helper.install(application);
    }

    public void buyAndPay(Context context, String orderID, String mmcOrderID, OnMMpayListener listener) {
        // Quantity is fixed at one item per order.
        int num = 1;
        try {
            // orderID becomes the action code handed back in onPaySuccessed or onPayFailture,
            // while mmcOrderID is the second argument to Purchase.order; if purchase is null the
            // NullPointerException lands in the catch below.
            purchase.order(context, mmcOrderID, num, orderID, false, new MyMMpayListener(orderID, listener));
        } catch (Exception e) {
            LogUtil.error(e.getMessage(), e);
            // The failure message is null here, unlike the billing path, which sends the SDK's
            // reason text.
            mOnMMpayListener.onPayFailture(orderID, null);
        }
    }

    public Purchase getPurchase() {
        return purchase;
    }

    /**
     * 查询支付结果
     */
    public void query(Context context, String actionCode, OnMMpayListener listener) {
        try {
            // The action code rides in the wrapper; the result reaches the given listener through
            // onQueryFinish.
            purchase.query(context, actionCode, new MyMMpayListener(actionCode, listener));
        } catch (Exception e) {
            LogUtil.error(e.getMessage(), e);
        }
    }

    /**
     * Adapter from OnPurchaseListener to OnMMpayListener; every callback is a no-op when the
     * wrapped listener is null.
     */
    private class MyMMpayListener implements OnPurchaseListener {
        private String          mActionCode;
        private OnMMpayListener mListener;

        public MyMMpayListener(String actionCode, OnMMpayListener l) {
            mActionCode = actionCode;
            mListener = l;
        }

        @Override
        public void onAfterApply() {
            if (mListener != null) mListener.onAfterApply();
        }

        @Override
        public void onAfterDownload() {
            if (mListener != null) mListener.onAfterDownload();
        }

        @Override
        public void onBeforeApply() {
            if (mListener != null) mListener.onBeforeApply();
        }

        @Override
        public void onBeforeDownload() {
            if (mListener != null) mListener.onBeforeDownload();
        }

        @Override
        public void onBillingFinish(String code, HashMap arg1) {

            try {
                // The SDK's description of the result code is toasted when non-empty; a failure
                // here is only logged, so the listener below still runs.
                String s = purchase.getDescription(code);
                if (!StringUtil.isEmpty(s)) {
                    Toast.makeText(mContext, s, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                LogUtil.error(e.getMessage(), e);
            }

            if (mListener != null) {
                mListener.onBillingFinish(code, arg1);

                // Only these two result codes count as a paid order; any other code goes to
                // onPayFailture with the SDK's reason text. The listener always sees
                // onBillingFinish with the raw code and map first.
                if ("1030000".equalsIgnoreCase(code) || "1020000".equalsIgnoreCase(code)) {
                    mListener.onPaySuccessed(mActionCode);
                } else {
                    String msg = "订购结果：" + Purchase.getReason(code);
                    mListener.onPayFailture(mActionCode, msg);
                }
            }
        }

        @Override
        public void onInitFinish(String code) {
            if (mListener != null) {
                mListener.onInitFinish(code);
                mListener.onInitFinished();
            }
        }

        @Override
        public void onQueryFinish(String code, HashMap arg1) {
            if (mListener != null) mListener.onQueryFinish(code, arg1);
        }

        @Override
        public void onUnsubscribeFinish(String code) {
            if (mListener != null) mListener.onUnsubscribeFinish(code);
        }
    }
}
