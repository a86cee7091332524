/*
 * Prepares PayParams before payment: both entry points copy the signed-in user id and a JSON
 * string of the products, set the coupon fields by their own rule, then pass through
 * applyTestAmount.
 */
package app.core;

import android.text.TextUtils;

import com.talvavan.pay.model.PayParams;
import com.wz.platform.base.BaseApplication;

/**
 * [PayParams] 扩展函数。
 */
public final class PayParamsKt {

    /**
     * @param useCouponCode 是否携带券相关字段（使用新券逻辑 + 默认 appId）。
     */
    public static final void fillParams(PayParams params, boolean useCouponCode) {
        // userId is left untouched when no account is signed in.
        if (AccountManager.getInstance().getUserId() != null) {
            params.setUserId(AccountManager.getInstance().getUserId());
        }
        params.setProductString(JsonUtils2.toJson(params.getProducts()));

        if (useCouponCode) {
            params.setCouponAppId("4");
            params.setUseCoupon(true);
            params.setUseNewCouponLogic(true);
        }

        applyTestAmount(params);
    }

    /** 带默认参数的调用：mask 第 1 位为 1 时 useCouponCode 取 true。 */
    public static void fillParams$default(PayParams params, boolean useCouponCode, int mask, Object marker) {
        // mask 1 forces true: for example, fillParams$default(p, false, 1, null) behaves as
        // fillParams(p, true), while mask 0 keeps the passed flag.
        fillParams(params, (mask & 1) != 0 ? true : useCouponCode);
    }

    /**
     * 写入 userId / productString，
     * 再按券规则处理券相关字段，最后应用测试金额。
     */
    public static final void applyCouponCode(PayParams params, String couponCode) {
        if (AccountManager.getInstance().getUserId() != null) {
            params.setUserId(AccountManager.getInstance().getUserId());
        }
        params.setProductString(JsonUtils2.toJson(params.getProducts()));

        // Coupons are turned off only when both the existing couponRule and couponCode are empty.
        // Otherwise a non-empty code is copied into couponRule only if no rule is set; for
        // example, an empty rule with code "A1" gives rule "A1" with coupons on.
        if (TextUtils.isEmpty(params.getCouponRule())
                && (couponCode == null || couponCode.length() == 0)) {
            params.setUseCoupon(false);
        } else {
            params.setCouponAppId(couponCode);
            params.setUseCoupon(true);
            params.setCouponAppId("4");
            params.setUseNewCouponLogic(true);
            if (TextUtils.isEmpty(params.getCouponRule()) && !TextUtils.isEmpty(couponCode)) {
                params.setCouponRule(couponCode);
            }
        }

        applyTestAmount(params);
    }

    public static final PayParams applyTestAmount(PayParams params) {
        // 0.01 overrides the amount only while BaseApplication is not initialized.
        if (!BaseApplication.companion.isInitialized()) {
            params.setCustomAmount(0.01f);
        }
        return params;
    }
}
