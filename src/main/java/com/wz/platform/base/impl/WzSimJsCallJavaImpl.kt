/*
 * Extends the login-aware WebView JavaScript bridge with payment entry points and a hook for
 * module jumps. The pay methods take JSON or order numbers from the page, build PayParams, start a
 * pay flow on the hosting activity, and report back through handleLauncherCallback or
 * handlePayStatus, or only by toasts. The launcher paths cast activity to FragmentActivity, so
 * they need a FragmentActivity host.
 */
package com.wz.platform.base.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.android.billingclient.api.Purchase
import com.talvavan.pay.bean.GmProductDetails
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.RecordModel
import com.talvavan.pay.singlepay.MMCV3Pay
import com.velviria.talvavan.login.helper.LoginInfoSimJsCallJavaImpl
import com.wz.platform.base.receiver.LoginActionReceiver
import app.core.AccountManager
import core.ActivityResultHelper
import app.core.AppContext
import core.DiscountHelper
import core.PayResultCallback
import core.GmPayManager
import app.core.BaseJsBridge
import com.google.gson.Gson
import app.core.JsonParser2
import app.core.PayCallback
import app.core.WebNavigator
import app.core.PayParamsKt.applyCouponCode
import app.core.PayParamsKt.fillParams
import oms.mmc.web.WebIntentParams
import oms.mmc.web.jscall.BaseSimJsCallJavaImpl.H5PayParams
import oms.mmc.web.jscall.JsCallStatus
import org.json.JSONException
import org.json.JSONObject

open class WzSimJsCallJavaImpl : LoginInfoSimJsCallJavaImpl {
    /**
     * Set only by the callback constructor; openModule hands each module jump to it.
     */
    private var jumpContentCallback: ((Context, String, String) -> Unit)? = null

    constructor(
            activity: FragmentActivity?, cls: Class<*>?,
            webView: WebView?, intentParams: WebIntentParams?,
    ) : super(activity, cls, webView, intentParams)

    constructor(jumpContentCallback: (Context, String, String) -> Unit) : super() {
        this.jumpContentCallback = jumpContentCallback
    }

    constructor() : super()

    /**
     * A null goodName does nothing. Without a payWay the launcher flow runs and its result goes to
     * handleLauncherCallback. Otherwise the chosen pay way runs directly: success reports status 1
     * with the time, and failure or cancel report status 0.
     */
    open override fun MMCOnlinePay2(goodName: String?, cmd: String?) {
        if (goodName == null) return
        val builder = Gson()
        val params = builder.fromJson(goodName, H5PayParams::class.java)
        PayParams.setChannel(activity, params.payParams)

        // The coupon is applied only when the parsed params carry payParams.
        params.payParams?.let {
            applyCouponCode(it, params.couponId)
        }
        if (params.payWay == null) {
            val cls: Class<*> = AppContext.environment.runtime().loginActivityClass()
            // resultCode!! throws if the launcher reports a null code; cmd is passed through
            // unchanged.
            PayParams.startNewGMPayLauncher(activity as FragmentActivity, params.payParams) { resultCode, result ->
                handleLauncherCallback(resultCode!!, result, cmd)
            }
        } else {
            MMCV3Pay.getInstance().startPay(activity, params.payParams, params.payWayEnum,
                    object : PayCallback {
                        public override fun onFailure(message: String?) {
                            handlePayStatus(0, null as String?, cmd)
                        }

                        override fun onCancel() {
                            handlePayStatus(0, null as String?, cmd)
                        }

                        public override fun onSuccess(time: String?) {
                            handlePayStatus(1, time, cmd)
                        }
                    })
        }
    }


    override fun addLoginStatusListener(activity: FragmentActivity?, callback: (Int) -> Unit) {
        super.addLoginStatusListener(activity, callback)
        if (activity == null) {
            return
        }
        // Added only when no user is logged in, so a logged-in session gets no extra lifecycle
        // observer.
        if (!AccountManager.getInstance().isLoggedIn()) {
            activity.lifecycle.addObserver(LoginActionReceiver(activity, callback))
        }
    }

    open override fun addSensorInfoListener(
            activity: FragmentActivity?,
            callback: (Float, Float, Float) -> Unit,
    ) {
        super.addSensorInfoListener(activity, callback)
        if (activity == null) {
            return
        }

        // If getBridge() returns null, no sensor listener is registered.
        SingletonHolder.getInstance().getBridge()?.registerSensorListener(activity, callback)
    }


    fun callAppService(param: String?) {
        WebNavigator.openAppService(activity)
    }

    fun callJsWebOnResume() {
        // Calls the page's webOnResume handler with an empty JSON payload and the success code.
        BaseJsBridge.callJs(webView, "webOnResume", JSONObject(), JsCallStatus.successCode())
    }

    @Throws(JSONException::class)
    fun goPay(orderInfoString: String?, cmd: String?) {
        if (orderInfoString == null) {
            return
        }
        // Missing keys give empty strings through optString. Malformed JSON throws JSONException
        // from this first parse, before any pay setup.
        val pointId = JSONObject(orderInfoString).optString("pointId")
        val moduleName = JSONObject(orderInfoString).optString("module")
        val entityName = JSONObject(orderInfoString).optString("entityName")
        val couponId = JSONObject(orderInfoString).optString("couponId")
        // The order holds a single product whose id is pointId.
        val products = PayParams.Products()
        products.setId(pointId)
        val payParams = PayParams.genPayParams(
                activity, AppContext.environment.runtime().userId(), moduleName,
                entityName, RecordModel(), listOf(products)
        )
        applyCouponCode(payParams!!, couponId)

        val cls = AppContext.environment.runtime().loginActivityClass()
        PayParams.startPayLauncher(activity as FragmentActivity, payParams, cls) { resultCode, result ->
            if (result == null) return@startPayLauncher
            handleLauncherCallback(resultCode!!, result, cmd)
        }
    }

    @JavascriptInterface
    fun h5PayStatusNotice(cmd: String?, param: String?) {
        val intent = Intent()
        // pay_status is read from cmd, not from param.
        val payStatus = JsonParser2.parseOrEmpty(cmd).optString("pay_status")
        if (!TextUtils.isEmpty(payStatus)) {
            // Maps paid to 2, created to 4, and any other non-empty status to 3. An empty status
            // adds no extra, yet the activity still finishes with RESULT_OK, so callers must read
            // the extra to tell outcomes apart.
            if ("paid" == payStatus) {
                intent.putExtra("pay_status", 2)
            } else if ("created" == payStatus) {
                intent.putExtra("pay_status", 4)
            } else {
                intent.putExtra("pay_status", 3)
            }
        }
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    public override fun openModule(context: Context?, moduleName: String, data: String) {
        // Base handling runs first; the callback runs only when context is non-null.
        super.openModule(context, moduleName, data)
        if (context == null) return
        jumpContentCallback?.invoke(context, moduleName, data)
    }

    override fun v3GmPay(orderNum: String?, orderPlatformId: String?) {
        // E.g. orderPlatformId 3 gives online_3, or online_3_discount_50 when DiscountHelper
        // reports online_3 as discounted.
        var skuProductId = "online_${orderPlatformId}"
        val isDiscount = DiscountHelper.isDiscounted(skuProductId)
        if (isDiscount) {
            skuProductId += "_discount_50"
        }

        val payParams = PayParams.genPayParams(SessionInfo.appId(), orderNum)
        // userId is overwritten only when non-empty; otherwise the value genPayParams set is kept.
        if (!TextUtils.isEmpty(SessionInfo.userId())) {
            payParams.userId = SessionInfo.userId()
        }
        payParams.orderId = orderNum
        payParams.sku = skuProductId
        // Results are only shown as toasts; nothing is sent back to the page here.
        GmPayManager.getInstance().pay(activity, payParams, object : PayResultCallback {
            override fun onFailure(message: String?) {
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }

            override fun onPaySuccess(orderId: String?, purchase: Purchase?, productDetail: GmProductDetails?) {
                Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show()
            }

            override fun onCancel() {
                Toast.makeText(activity, "支付取消", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun v3Pay(orderNum: String?, orderJson: JSONObject?) {
        try {
            val payParams = PayParams.genPayParams(SessionInfo.appId(), orderNum)
            if (!TextUtils.isEmpty(SessionInfo.userId())) {
                payParams.userId = SessionInfo.userId()
            }

            // A null orderJson defaults to "1". A missing key makes optString return an empty
            // string, which toIntOrNull turns into null and which counts like platform 1 below.
            val orderPlatformId = orderJson?.optString("order_platform_id") ?: "1"
            val platformId = orderPlatformId.toIntOrNull()

            // The session coupon is used only when the platform is 1 or unparseable and both
            // couponAppId and userId are set. E.g. order_platform_id "2" always takes the
            // fillParams branch with its fixed rule.
            if ((platformId != null && platformId != 1) || TextUtils.isEmpty(SessionInfo.couponAppId()) ||
                    TextUtils.isEmpty(SessionInfo.userId())) {
                fillParams(payParams!!, true)
                payParams.couponRule = "0728005"
            } else {
                payParams.isUseCoupon = true
                payParams.couponAppId = SessionInfo.couponAppId()
                payParams.couponRule = SessionInfo.couponRule()
                payParams.couponExtend = ""
                payParams.couponExtend2 = ""
            }
            val cls = AppContext.environment.runtime().loginActivityClass()
            PayParams.startPayLauncher(activity as FragmentActivity, payParams, cls) { resultCode, result ->
                result?.let {
                    // A non-null result goes to the page handler with an empty cmd and is also
                    // passed to ActivityResultHelper.
                    handleLauncherCallback(resultCode!!, it, "")
                    ActivityResultHelper.dispatchResult(resultCode, it)
                }
            }
        } catch (e: ClassNotFoundException) {
            // Only ClassNotFoundException is caught and printed; other exceptions reach the
            // caller.
            e.printStackTrace()
        }
    }


    companion object
}
