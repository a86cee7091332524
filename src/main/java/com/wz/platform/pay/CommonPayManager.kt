/*
 * Prepares pay parameters with coupon rules, then starts a payment in one of two ways. launchPay
 * calls MMCV3Pay directly and reports through a PayResultCallback, while startPay opens the
 * configured pay activity through PayParams, optionally with a result launcher. Both run
 * prepareOrder first, which changes the passed PayParams in place. launchPay also attaches a
 * one-shot lifecycle observer, so returning to the page after it paused asks MMCV3Pay to schedule
 * a retry. refreshOrder only asks ObserverStateManager to mark the order paid with a delay and
 * does not read its arguments.
 */
package com.wz.platform.pay

import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.AppContext
import app.core.ObserverStateManager
import app.core.ResultHandler
import app.core.PayParamsKt.applyCouponCode
import app.core.PayParamsKt.fillParams
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.singlepay.MMCV3Pay

object CommonPayManager {

    /**
     * 标记订单支付状态
     * @param activity Activity
     * @param model PayOrderModel
     */
    fun refreshOrder(activity: FragmentActivity, model: PayOrderModel?) {
        ObserverStateManager.getInstance().markPaidDelayed()
    }

    /**
     * Fills the coupon fields of params in place. A passed coupon counts only when
     * enableUserCoupon is true, while a non-empty couponRule on params turns on coupon use by
     * itself. Example: coupon null, enableUserCoupon true and couponRule set gives
     * fillParams(params, true).
     */
    private fun prepareOrder(
        activity: FragmentActivity,
        params: PayParams,
        enableUserCoupon: Boolean,
        coupon: String?
    ): Boolean {
        val useCoupon =
            (!TextUtils.isEmpty(coupon) && enableUserCoupon) || !TextUtils.isEmpty(params.couponRule)
        // This branch tests only for null, not for emptiness, so any non-null coupon goes to
        // applyCouponCode when user coupons are enabled.
        if (coupon != null && enableUserCoupon) {
            applyCouponCode(params, coupon)
        } else {
            fillParams(params, useCoupon)
        }
        // Set after both branches, so it holds whichever fill path ran.
        params.isNeedTransferCurrency = false
        return false
    }

    fun launchPay(
        activity: FragmentActivity,
        payParams: PayParams,
        payWay: MMCV3Pay.PayWay,
        enableUserCoupon: Boolean,
        coupon: String?,
        callback: ((finish: Boolean, result: String, msg: String) -> Unit)?
    ) {
        val noCoupon = prepareOrder(activity, payParams, enableUserCoupon, coupon)
        if (noCoupon) {
            return
        }

        // The observer is declared first as a nullable var so that the object below can refer to
        // itself. It removes itself on the first onResume after a pause, so it runs once per launch.
        var observer: DefaultLifecycleObserver? = null

        // 页面恢复时通知支付模块，并移除自身
        observer = object : DefaultLifecycleObserver {
            // Guards against the onResume that addObserver replays at once when the activity is
            // already resumed; only a resume after a real pause counts.
            private var paused = false

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                paused = true
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                if (!paused) {
                    return
                }
                MMCV3Pay.getInstance().scheduleRetry()
                observer?.let { activity.lifecycle.removeObserver(it) }
            }
        }
        activity.lifecycle.addObserver(observer)

        // The observer is registered before payment starts, so the first resume after the page
        // pauses triggers it.
        MMCV3Pay.getInstance().startPay(activity, payParams, payWay, PayResultCallback(callback))
    }

    fun startPay(
        activity: FragmentActivity,
        payParams: PayParams,
        enableUserCoupon: Boolean = true,
        coupon: String? = null,
        launch:((code:Int, data:Intent?) ->Unit)? = null
    ) {
        val noCoupon = prepareOrder(activity, payParams, enableUserCoupon, coupon)
        if (noCoupon) {
            return
        }
        val payActivityClass = AppContext.getInstance().getPayConfig().getPayActivityClass()
        if (launch != null) {
            PayParams.startPayLauncher(
                activity,
                payParams,
                payActivityClass
            ) { code, data ->
                ResultHandler.onPayResult(code!!, data)
                // The shared ResultHandler sees the result before the caller's launch lambda.
                launch(code, data)
            }
        } else {
            // Without a launch lambda, no result is routed back from here.
            PayParams.startPay(
                activity,
                payParams,
                payActivityClass
            )
        }
    }
}
