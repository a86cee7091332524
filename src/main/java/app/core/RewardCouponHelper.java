/*
 * For a logged-in VIP user, asks the reward API for a status and, when the reply's reward flag is
 * true, requests coupon "55" and passes the parsed coupon to the callback. The callback is never
 * called when the user is not a VIP, the flag is false, parsing yields null or parsing the status
 * throws. No failure is reported.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import android.app.Activity;

import com.talvavan.pay.model.CouponModel;

import org.json.JSONObject;
import com.lzy.okgo.model.Response;

/**
 * 激励优惠券领取
 */
public class RewardCouponHelper {

    public interface CouponCallback {
        void onCouponLoaded(CouponModel couponModel);
    }

    /**
     * 只有已登录的vip用户才能领取激励优惠券
     */
    public static void requestVipCoupon(Activity activity, CouponCallback callback) {

        //激励优惠券
        if (AccountManager.getInstance().isLogin() && AccountManager.getInstance().getUser().isVip()) {
            // The coupon request starts only from inside the status callback, so the two requests
            // always run in that order.
            RewardApi.requestStatus(new StringCallback() {
                @Override
                public void onSuccess(Response<String> result) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.getBody());
                        // A missing reward key reads as false.
                        boolean reward = jsonObject.optBoolean("reward");
                        if (reward) {
                            RewardApi.requestCoupon("55", new StringCallback() {
                                @Override
                                public void onSuccess(Response<String> result) {
                                    CouponModel couponModel = JsonUtils2.parseJson(result.getBody(), CouponModel.class);
                                    if (couponModel != null) {
                                        // The callback runs only for a non-null parsed coupon.
                                        callback.onCouponLoaded(couponModel);
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
    }
}
