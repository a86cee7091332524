/*
 * Base activity for screens that sell or grant a LingFu through PaymentController. A subclass
 * fills in a PaymentParams by overriding prepareParams. startPay or startPayWithFreeCheck then
 * sets the type, price and id and hands the params to the controller. Controller events come back
 * through the listener built in onCreate and are routed to overridable hooks and to statistics. A
 * cancel counter kept in shared preferences decides when to show a dialog. The controller exists
 * only between onCreate and onDestroy, and onPaySuccessHandled reads the lingFu and payType saved
 * by the most recent start call.
 */
package oms.mmc.fu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import app.core.ApplicationRegistry;
import app.core.FuStatistics;
import app.core.OrderCancelDialog;
import app.core.PriceUtils;
import app.core.PrizeApi;
import app.core.PrizeCallback;
import app.core.Sha1Utils;
import app.core.SettingsTimeStore;
import app.core.StringEventListener;

import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.module.order.PaymentParams;
import oms.mmc.fu.module.order.PaymentController;

public class FyBasePayableActivity extends FyBaseActivity {
    /**
     * Created in onCreate and released in onDestroy; both start methods and onActivityResult need
     * it.
     */
    private PaymentController paymentController = null;
    private LingFu lingFu = null;
    /**
     * Saved by the start methods so the success handler knows which pay type to track.
     */
    private PaymentParams.PayType payType = null;


    private void showCancelDialog(int cancelTimes){
        new OrderCancelDialog(this,cancelTimes).show();
    }

    /**
     * Empty hook that the controller's onCancel event reaches.
     */
    protected void onPayReady() {

    }

    /**
     * Keeps a running total across launches in the od_setting preferences. For example, the stored
     * 0 becomes 1 and shows the dialog, 4 becomes 5 and shows it again, and 6 or later shows
     * nothing.
     */
    protected void countCancelAndPrompt(String orderId) {
        SharedPreferences prefs = getSharedPreferences("od_setting", Context.MODE_PRIVATE);
        int count = prefs.getInt("od_cancel", 0);
        count++;
        prefs.edit().putInt("od_cancel", count).apply();
        if(count == 1 || count == 5){
            showCancelDialog(count);
        }
    }

    /**
     * Empty hook that receives the controller's onUpdate event with its info string.
     */
    protected void onPayFailed(String orderId, String reason) {

    }

    protected void onPaySuccessHandled(String orderId) {
        // The prize is only requested when both freeId and prizeId are set; freeFlag is cleared
        // either way, so one coupon applies to one payment.
        if (freeFlag && payType.getValue() == freeType) {
            if (freeId != 0 && !TextUtils.isEmpty(prizeId)) {
                //使用免费券
                PrizeApi.getInstance().requestPrize(String.valueOf(freeId), prizeId, new PrizeCallback());
            }
            freeFlag = false;
        }

        FuStatistics.trackPayment(this, lingFu.fuName, payType);
        if (lingFu.isFree()) {
            //统计-免费灵符领取
            FuStatistics.trackFreeFu(this, lingFu);
        }

        // Pay types other than these three get only the general payment tracking above.
        switch (payType) {
            case JIACHI:
                FuStatistics.trackJiachi(this, lingFu.fuName);
                break;
            case KAIGUANG:
                FuStatistics.trackKaiguang(this, lingFu.fuName);
                break;
            case QING:
                FuStatistics.trackQing(this, lingFu.fuName);
                break;
        }
    }

    /**
     * The free-coupon fields are never assigned in this class; subclasses set them before calling
     * startPayWithFreeCheck.
     */
    protected String label;
    protected String prizeId;
    protected int freeType;
    protected boolean freeFlag;
    protected long freeId;

    /**
     * Overrides must set param.fu, because both start methods read param.fu straight after this
     * call.
     */
    protected PaymentParams prepareParams(PaymentParams param) {
        return param;
    }

    public void startPay(PaymentParams.PayType type) {
        PaymentParams param = new PaymentParams();
        param = prepareParams(param);
        lingFu = param.fu;
        payType = type;
        param.type = type;
        // A free fu costs 0 only for QING; other types are priced by PriceUtils using the fu's
        // type and id.
        if (PaymentParams.PayType.QING == type && lingFu.isFree()) {
            param.price = 0;
        } else {
            param.price = PriceUtils.getPrice(param.fu.getType(), param.fu.getId(), type);
        }
        if (PaymentParams.PayType.QING == type) {
            // QING gets a fresh id each time, the SHA-1 hex of the current nanoTime, written to
            // both the request and the fu itself.
            param.id = param.fu.fuId = Sha1Utils.sha1Hex(String.valueOf(System.nanoTime()).getBytes());
        } else {
            param.id = param.fu.fuId;
        }
        // Requires onCreate to have run, since paymentController is built there.
        paymentController.pay(param, getActivity());
    }

    protected void startPayWithFreeCheck(PaymentParams.PayType type) {
        PaymentParams param = new PaymentParams();
        param = prepareParams(param);

        lingFu = param.fu;
        payType = type;
        param.type = type;

        if (PaymentParams.PayType.QING == type && lingFu.isFree()) {
            param.price = 0;
        } else {
            param.price = PriceUtils.getPrice(param.fu.getType(), param.fu.getId(), type);
        }

        if (PaymentParams.PayType.QING == type) {
            param.id = param.fu.fuId = Sha1Utils.sha1Hex(String.valueOf(System.nanoTime()).getBytes());
        } else {
            param.id = param.fu.fuId;
        }

        //免费券
        if (freeFlag && payType.getValue() == freeType) {
            // If the coupon has neither a freeId nor a prizeId, the fu itself is marked free.
            // Otherwise the prize id and free type travel with the request. Both cases set the
            // price to 0.
            if (freeId == 0 && TextUtils.isEmpty(prizeId)) {
                param.fu.setFree();
                param.price = 0;
            } else {
                param.prizeId = prizeId;
                param.freeType = freeType;
                param.price = 0;
            }
        }

        // This also covers fu marked free by the coupon step just above.
        if (param.fu.isFree()) {
            SettingsTimeStore.getInstance(ApplicationRegistry.getInstance().getContext()).recordTimestamp();
        }

        paymentController.pay(param, getActivity());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded so the controller can read its own payment results after the superclass has
        // handled the call.
        paymentController.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wiring: onStart goes to onPaySuccessHandled, onUpdate to onPayFailed, onFinish to the
        // cancel counter, and onCancel to onPayReady.
        paymentController = new PaymentController(this, new StringEventListener() {
            @Override
            public void onStart(String orderId) {
                FyBasePayableActivity.this.onPaySuccessHandled(orderId);
            }

            @Override
            public void onUpdate(String orderId, String info) {
                FyBasePayableActivity.this.onPayFailed(orderId, info);
            }

            @Override
            public void onFinish(String orderId) {
                FyBasePayableActivity.this.countCancelAndPrompt(orderId);
            }

            @Override
            public void onCancel() {
                FyBasePayableActivity.this.onPayReady();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        paymentController.release();
    }

}
