/*
 * Polls PayApi.checkPaid after a PayPal checkout to confirm payment, showing a non-cancelable
 * loading dialog while it waits and a retry dialog when it gives up. DirectPayOrderIdAction arms
 * it by setting paying, zeroing retryCount and storing orderInfo, and DirectPayCancelAction
 * disarms it. When the observed lifecycle resumes with both order ids present, onResume waits
 * delayMillis and starts verifyOrder, which reschedules itself every second until the order is
 * paid or maxRetries is reached. On timeout it shows the retry dialog and, unless a retry was
 * already taken, reports the failed order. All rescheduling goes through one main-thread handler
 * that onDestroy clears.
 */
package com.talvavan.pay.paypal

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.ActivityChecker
import app.core.DebugConfig
import app.core.DeviceInfo2
import app.core.JsonParser2
import app.core.LoadingDialog
import app.core.PayApi
import com.lzy.okgo.callback.StringCallback
import app.core.ToastUtils
import com.talvavan.pay.R
import com.talvavan.pay.model.PayPalOrderIdCallBackBean
import com.lzy.okgo.model.Response

class PayPalPayHelper(private val activity: Activity, private val delayMillis: Long, private val retryLimit: Int): DefaultLifecycleObserver {
    private val payInfoKey = "mmc_paypal_pay_info"
    private val tag = "PayPalPayHelper"
    /**
     * Upper bound on failed checks per polling run: with retryLimit 3 and retryCount starting at
     * 0, checkPaid runs at counts 0, 1 and 2, and the call at count 3 times out.
     */
    private var maxRetries = retryLimit
    /**
     * Starts at -1 and is set to 0 when an order is stored or polling is reset; verifyOrder
     * compares it against maxRetries.
     */
    internal var retryCount = -1
    private val handler = Handler(Looper.getMainLooper())
    internal var orderInfo = PayPalOrderIdCallBackBean()
    internal var paying = false
    private var loadingDialog: LoadingDialog? = null
    private var skipVerifyDialog = false
    private var startTime = 0L
    /**
     * Set once the user taps retry; while true, a timeout skips the failure report, and only
     * onDestroy clears it.
     */
    private var retried = false
    private var subscriptionUnsupported = false

    private fun verifyOrder(activity: Activity, orderInfo: PayPalOrderIdCallBackBean) {
        // Stops tasks already queued on the handler once resetPolling or a cancel has cleared
        // paying.
        if (!paying) return

        // On timeout, polling state is reset before the dialog is shown, so a later retry tap
        // starts again from count 0.
        if (retryCount >= maxRetries) {
            val endTime = System.currentTimeMillis()
            DebugConfig.log(tag, "PayPal订单验单超时，轮训耗时时间：${endTime - startTime} ms")

            resetPolling()
            showRetryDialog(activity, orderInfo)

            if (!retried) {
                DeviceInfo2.track(
                    this.activity,
                    payInfoKey,
                    "校验失败：v3OrderId:${orderInfo.v3OrderId},paypalOrderId:${orderInfo.payPalOrderId}"
                )
                reportOrderId(activity, orderInfo)
            }
            return
        }

        // The check is asynchronous; a paid order ends polling and hides the loading dialog
        // through resetPolling.
        PayApi.checkPaid(activity, tag, orderInfo.channelId, orderInfo.v3OrderId, orderInfo.payPalOrderId) { valid ->
            if (valid) {
                resetPolling()
                DebugConfig.log(tag, "PayPal订单验单完成")
                val endTime1 = System.currentTimeMillis()
                DebugConfig.log(tag, "PayPal订单验单完成，轮训耗时时间：${endTime1 - startTime} ms")
            } else {
                // If the order is unpaid, it checks again after a fixed one-second gap and counts
                // the attempt only when the delayed task runs.
                handler.postDelayed({
                    DebugConfig.log(tag, "PayPal订单验单中~~延迟：${retryCount} 次")
                    retryCount++
                    verifyOrder(activity, orderInfo)
                }, 1000)
            }
        }
    }

    /**
     * Sends the v3 and PayPal order ids without waiting; the outcome is only logged.
     */
    private fun reportOrderId(activity: Activity, orderInfo: PayPalOrderIdCallBackBean) {
        PayApi.reportPayFailure(activity, "paypal", orderInfo.v3OrderId, orderInfo.payPalOrderId, object
        : StringCallback() {
            override fun onSuccess(rn: Response<String>?) {
                val json = JsonParser2.parseOrEmpty(rn?.body())
                val code = json.optInt("code")
                // Any code other than 200 in the parsed body is logged as a failed report.
                if (code == 200) {
                    //上报成功
                    DebugConfig.log(tag, "支付失败，订单号上报成功")
                } else {
                    //上报失败
                    DebugConfig.log(tag, "支付失败，订单号上报失败")
                }
            }

            override fun onError(rn: Response<String>) {
                super.onError(rn)
                //上报失败
                DebugConfig.log(tag, "支付失败，订单号上报失败")
            }
        })
    }

    /**
     * Always clears the counter and paying flag, but hides the loading dialog only while the
     * activity is not finishing. The dialog is hidden rather than dropped, so onResume and the
     * retry button can show it again.
     */
    private fun resetPolling() {
        retryCount = 0
        paying = false
        if (activity.isFinishing) return
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.hide()
        }
    }

    /**
     * Back and outside touches cannot close the dialog, so one of its buttons must close it; only
     * the layout used when skipVerifyDialog is false offers a retry.
     */
    private fun showRetryDialog(activity: Activity, orderInfo: PayPalOrderIdCallBackBean) {
        if (skipVerifyDialog) {
            DeviceInfo2.track(activity, payInfoKey, "跳过验证弹框")
        } else {
            DeviceInfo2.track(activity, payInfoKey, "重试弹框")
        }
        val builder = AlertDialog.Builder(activity)
            .setTitle(activity.getString(R.string.pay_gm_retry_dialog_title))
        if (skipVerifyDialog) {
            builder.setMessage(activity.getString(R.string.pay_paypal_retry_dialog_msg))
                .setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_click_refresh)) { dialog, which ->
                    DeviceInfo2.track(activity, payInfoKey, "跳过验证弹框--点击刷新")
                }
                .setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu)) { dialog, which ->
                    ActivityChecker.getCustomerServiceHandler()?.openCustomerService(activity)
                    DeviceInfo2.track(activity, payInfoKey, "跳过验证弹框--点击联系客服")
                }
        } else {
            builder.setMessage(activity.getString(R.string.pay_paypal_retry_dialog_msg))
                .setPositiveButton(activity.getString(R.string.pay_gm_retry_dialog_ok)) { dialog, which ->
                    if (subscriptionUnsupported) {
                        ToastUtils.show(activity, "订阅暂不支持")
                    } else {
                        paying = true
                        retried = true
                        loadingDialog?.show()
                        startTime = System.currentTimeMillis()
                        verifyOrder(activity, orderInfo)
                    }
                    DeviceInfo2.track(activity, payInfoKey, "重试弹框--点击重试")
                }
                .setNegativeButton(activity.getString(R.string.pay_gm_retry_dialog_cancel)) { dialog, which ->
                    DeviceInfo2.track(activity, payInfoKey, "重试弹框--点击取消")
                }
                .setNeutralButton(activity.getString(R.string.pay_gm_retry_dialog_kefu)) { dialog, which ->
                    ActivityChecker.getCustomerServiceHandler()?.openCustomerService(activity)
                    DeviceInfo2.track(activity, payInfoKey, "重试弹框--点击联系客服")
                }
        }
        builder.setCancelable(false)
            .show()
    }

    interface Marker

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Clears retried so a later timeout reports again, and drops every queued verifyOrder task so
     * none runs after destruction.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        retried = false
        resetPolling()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume(owner: LifecycleOwner) {
        DebugConfig.log(tag, "PayPal支付：onResume")
        // Polls only when an order was stored and not cancelled, and both ids are non-empty.
        if (paying && (orderInfo.payPalOrderId).isNotEmpty() && (orderInfo.v3OrderId).isNotEmpty()) {
            startTime = System.currentTimeMillis()
            // The loading dialog is built once and reused on later resumes.
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(activity)
                loadingDialog?.setCancelable(false)
                loadingDialog?.showMessage("PayPal校验有延迟，请耐心等候~")
            }
            if (!activity.isFinishing) {
                if (loadingDialog?.isShowing == false) {
                    loadingDialog?.show()
                }
            }
            // Each qualifying resume schedules its own polling chain; the startTime set above is
            // the base for the elapsed time logged on success or timeout.
            handler.postDelayed({
                DebugConfig.log(tag, "PayPal订单创建成功,支付完成。延迟${delayMillis}ms，轮训开始~~~")
                verifyOrder(activity, orderInfo)
            }, delayMillis)
        }
    }

}
