/*
 * Connects an H5 page in a WebView to native features. Each JS-facing method reads the page's JSON
 * argument, does its work, and answers through BaseJsBridge.callJs using the callback id the page
 * supplied, usually with status 1 and code "100" or JsCallStatus.successCode(). Work that depends
 * on the platform is left to empty open hooks that subclasses fill in: opening modules, share
 * dialogs, login listening, payment and sensors. The base class routes the results of those hooks
 * back to the page. Back presses use a round trip: the page registers an id, goBack calls it and
 * stores the native callback, and onBackPressedSupport delivers the page's answer.
 */
package oms.mmc.web.jscall

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.core.ActivityChecker
import app.core.BaseJsBridge
import app.core.BitmapListener
import app.core.OnlineParamsManager
import core.ImageLoaderManager
import com.google.gson.Gson
import app.core.OrderResultCallback
import app.core.JsonExtKt
import com.talvavan.pay.model.PayOrderModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.singlepay.MMCV3Pay
import java.io.Serializable
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.app.WebBrowserSupportActivity
import oms.mmc.util.SavePictureManager.savePicture
import oms.mmc.web.WebIntentParams
import org.json.JSONException
import org.json.JSONObject

/**
 *
 * 简易版h5能力接口
 *
 * status作为code，1表示成功，0表示失败
 *
 * getAppInfo：获取App信息
 * getUserInfo：获取用户信息
 * getLastUserInfoFromApp：获取最近一次的登录信息
 * getDeviceInfo：获取设备信息
 * getOnLineData：获取线上的配置信息
 * finishWebAct：关闭当前的web页面
 * savePictureWithBase64：获取Base64图片数据并保存
 * MMCGetCommonParams：获取公共参数
 *
 * MMCShare：分享
 * shareDialog：分享弹出框
 *
 * onBackPressedSupport：监听物理按键返回
 * canGoBack：判断是否可以返回
 * goBack：监听返回
 * setBackPressedSupport：监听H5返回的监听
 * setSensorStatus：监听H5页面传感器
 * */
open class BaseSimJsCallJavaImpl : BaseJsBridge {

    /**
     * Sensor state: 0 means no listener has been registered yet, 1 means readings are forwarded,
     * and 2 means the page paused them. The listener is added only on the move from 0 to 1, so
     * reopening after 2 reuses the existing listener.
     */
    private var sensorStatus: Int = 0
    /**
     * JS function id the page registered for back presses; a non-empty value means the page wants
     * to handle back itself.
     */
    private var backPressCallbackId: String? = null
    /**
     * Native callback stored by goBack and invoked by onBackPressedSupport. It is not cleared
     * after it is invoked.
     */
    private var goBackCallback: ((Boolean) -> Unit)? = null

    /**
     * Holds the callback id of an MMCShare call. It is assigned only 4 seconds after that call, so
     * right after a share starts it still holds the previous value.
     */
    var shareCallback: String = ""

    constructor() : super()
    constructor(
        activity: FragmentActivity,
        targetWebActivityClass: Class<out Any>,
        webView: WebView?,
        params: WebIntentParams?
    ) : super(activity, targetWebActivityClass, webView, params)

    /**
     * Pushes deviceJson to the page's callback and also returns it as a string, so the page can
     * use either the return value or the async callback. The app, user, last-user, common-params
     * and online-user getters follow the same pattern.
     */
    override fun getDeviceInfo(callBackId: String?): String {
        val json = deviceJson
        // 回调
        BaseJsBridge.callJs(
            webView,
            callBackId,
            1,
            json,
            JsCallStatus.successCode()
        )
        return json.toString()
    }


    override fun getAppInfo(callBackId: String?): String {
        val json = appJson
        BaseJsBridge.callJs(
            webView,
            callBackId,
            1,
            json,
            JsCallStatus.successCode()
        )
        return json.toString()
    }

    override fun getUserInfo(callBackId: String?): String {
        val json = userJson
        BaseJsBridge.callJs(
            webView,
            callBackId,
            1,
            json,
            JsCallStatus.successCode()
        )
        return json.toString()
    }

    override fun getLastUserInfoFromApp(callBackId: String?): String {
        val json = lastUserJson
        BaseJsBridge.callJs(
            webView,
            callBackId,
            1,
            json,
            JsCallStatus.successCode()
        )
        return json.toString()
    }

    /**
     * The argument is a JSON string whose "key" field names an online parameter, which defaults to
     * "". If the stored value parses as a JSON object it is sent as an object, otherwise as the
     * raw string: a stored "abc" is sent as "abc". A null argument sends "". Malformed JSON or a
     * missing "key" field throws JSONException to the caller.
     */
    @Throws(JSONException::class)
    open fun getOnLineData(key: String?, callBackId: String?) {
        var onlineConfig: String = ""
        if (key != null) {
            val json = JSONObject(key)
            onlineConfig = OnlineParamsManager.getInstance().getParam(json.getString("key"), "")
        }

        var onlineConfig2: JSONObject? = null
        // Parse failures are caught here so that values which are not JSON fall through to the
        // raw-string branch.
        try {
            //防崩溃
            onlineConfig2 = JSONObject(onlineConfig)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        if (onlineConfig2 != null) {
            BaseJsBridge.callJs(
                webView,
                callBackId,
                1,
                onlineConfig2,
                "100"
            )
        } else {
            BaseJsBridge.callJs(
                webView,
                callBackId,
                1,
                onlineConfig,
                "100"
            )
        }
    }

    /**
     * The activity is finished before the callback is sent, and the callback is sent only when an
     * id is given.
     */
    open fun finishWebAct(callBackId: String?) {
        activity.finish()
        if (callBackId != null)
            BaseJsBridge.callJs(
                webView,
                callBackId,
                1,
                JSONObject(),
                "100"
            )
    }

    /**
     * Reads the "data" and "name" fields, either of which may be null, and hands them to
     * savePicture together with the permission launcher. The page receives status 1 if the save
     * succeeded and 0 if it failed.
     */
    open fun savePictureWithBase64(json: String?, callBackId: String?) {
        val data = if (json != null) JsonExtKt.getStringField(json, "data", null) else null
        val name = if (json != null) JsonExtKt.getStringField(json, "name", null) else null
        activity?.run {
            savePicture(launcher, data, name) {
                if (callBackId != null) {
                    BaseJsBridge.callJs(
                        webView,
                        callBackId, if (it) 1 else 0,
                        JSONObject(),
                        "100"
                    )
                }
            }
        }
    }

    /**
     * Is non-null only when the hosting activity is a WebBrowserSupportActivity; otherwise
     * savePicture receives null.
     */
    open val launcher: RequestPermissionLauncher?
        get() {
            var launcher: RequestPermissionLauncher? = null
            if (activity is WebBrowserSupportActivity) {
                (activity as? WebBrowserSupportActivity)?.run {
                    launcher = this.launcher
                }
            }
            return launcher
        }

    override fun MMCGetCommonParams(callBackId: String?): String {
        val common = commonJson
        BaseJsBridge.callJs(
            webView,
            callBackId,
            1,
            common,
            JsCallStatus.successCode()
        )
        return common.toString()
    }

    /**
     * After the base login, registers a listener so that later login status changes are reported
     * to this same callBackId. Every call registers another listener.
     */
    override fun MMCLogin(callBackId: String?) {
        super.MMCLogin(callBackId)
        addLoginStatusListener(activity) {
            handleUserLoginStatus(it, callBackId)
        }
    }

    /**
     * Broadcasts the login action with this package name and type 2, then finishes the activity.
     * Nothing is sent back to the page.
     */
    override fun MMCLogout() {
        activity?.run {
            val intent = Intent()
            intent.action = "mmc.talvavan.login.action"
            packageName?.run {
                intent.putExtra("talvavan_login_pkg", this)
            }
            intent.putExtra("talvavan_login_type", 2)
            sendBroadcast(intent)
            finish()
        }
    }

    override fun MMCOnlineGetUserInfo(value: String?, callBackId: String?): String {
        val common = getOnlineUserJson(value)
        BaseJsBridge.callJs(
            webView,
            callBackId,
            1,
            common,
            JsCallStatus.successCode()
        )
        return common.toString()
    }

    /**
     * Reports status changes to the fixed default id "handleUserLoginStatus" instead of an id
     * supplied by the page.
     */
    open fun initLoginStatusListener() {
        addLoginStatusListener(activity) {
            handleUserLoginStatus(it)
        }
    }

    /**
     * Sends the raw integer status as the callback data.
     */
    open fun handleUserLoginStatus(status: Int, callBackId: String? = "handleUserLoginStatus") {
        BaseJsBridge.callJs(
            webView,
            callBackId,
            1,
            status,
            "100"
        )
    }

    /**
     * Expects {"controller":..,"gotoParams":..}, where gotoParams is itself a JSON string that
     * carries a "data" field. For example, {"controller":"x","gotoParams":"{\"data\":\"y\"}"}
     * calls openModule(activity,"x","y"). A missing gotoParams yields "", which makes JSONObject
     * throw. The throw is caught, so neither openModule nor the callback runs.
     */
    override fun MMCGoto(value: String?, callBackId: String?) {
        super.MMCGoto(value, callBackId)
        try {
            value?.run {
                val gotoJson = JSONObject(this)
                val controller = gotoJson.optString("controller", "")
                val controller2 = controller ?: ""
                val gotoParams = gotoJson.optString("gotoParams", "")
                val gotoParams2 = gotoParams ?: ""
                val data = JSONObject(gotoParams2).optString("data", "")
                openModule(activity, controller2, data ?: "")
                callBackId?.run {
                    BaseJsBridge.callJs(
                        webView,
                        callBackId,
                        1,
                        JSONObject(),
                        JsCallStatus.successCode()
                    )
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Gson fills H5PayParams; if the value is null or parses to null, the method returns without a
     * callback. The payment channel is set first. Without payWay, goPay runs and its activity
     * result goes through handleLauncherCallback. With payWay, startPay runs and its result string
     * is passed as the orderId to handlePayStatus.
     */
    open fun MMCOnlinePay2(value: String?, callBackId: String?) {
        if (value == null) return
        val payParams = Gson().fromJson(value, H5PayParams::class.java) ?: return
        PayParams.setChannel(activity, payParams.payParams)
        if (payParams.payWay == null) {
            goPay(activity, payParams) { code, data ->
                handleLauncherCallback(code, data, callBackId)
            }
        } else {
            startPay(activity, payParams) { code, data ->
                handlePayStatus(code, data, callBackId)
            }
        }
    }

    /**
     * ActivityChecker turns the activity result into an order outcome: success maps to payStatus 1
     * and failure to 0, and either way the order is passed on.
     */
    open fun handleLauncherCallback(code: Int, data: Intent?, callBackId: String?) {
        ActivityChecker.onOrderActivityResult(code, data, object : OrderResultCallback {
            override fun onOrderSuccess(order: PayOrderModel) {
                handlePayStatus(1, order, callBackId)
            }

            override fun onOrderFailed(order: PayOrderModel?) {
                handlePayStatus(0, order, callBackId)
            }
        })
    }

    /**
     * Builds {"payStatus":s,"orderId":id} and leaves out orderId when the order or its id is null.
     * If callBackId is null, nothing is sent.
     */
    open fun handlePayStatus(payStatus: Int, order: PayOrderModel?, callBackId: String?) {
        if (callBackId != null) {
            try {
                val payResult = JSONObject()
                payResult.put("payStatus", payStatus)
                order?.run {
                    if (orderId != null) {
                        payResult.put("orderId", orderId)
                    }
                }
                BaseJsBridge.callJs(
                    webView,
                    callBackId,
                    1,
                    payResult,
                    "100"
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Same payload as the order-based overload, but built from a plain order id string, as
     * startPay provides.
     */
    open fun handlePayStatus(payStatus: Int, orderId: String?, callBackId: String?) {
        if (callBackId != null) {
            try {
                val payResult = JSONObject()
                payResult.put("payStatus", payStatus)
                if (orderId != null) {
                    payResult.put("orderId", orderId)
                }
                BaseJsBridge.callJs(
                    webView,
                    callBackId,
                    1,
                    payResult,
                    "100"
                )
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sharing starts at once, while the callback id is stored on the main looper only after 4000
     * ms. An empty id skips storing it.
     */
    override fun MMCShare(value: String?, callBackId: String?) {
        if (!TextUtils.isEmpty(callBackId)) {
            Handler(Looper.getMainLooper()).postDelayed({
                shareCallback = callBackId ?: ""
            }, 4000)
        }
        this.share(value)
    }

    /**
     * optString returns "" for missing keys. A non-empty imgUrl takes priority and is passed as
     * the third argument. Failing that, a non-empty thumb sends description in that slot. If both
     * are empty, the dialog opens without a bitmap. For example,
     * {"thumb":"t","title":"a","description":"d"} leads to share("t","a","d"). Only JSONException
     * is caught.
     */
    open fun share(value: String?) {
        value?.run {
            try {
                val json = JSONObject(this)
                val thumb = json.optString("thumb")
                val imgUrl = json.optString("imgUrl")
                val title = json.optString("title")
                val description = json.optString("description")

                if (!TextUtils.isEmpty(imgUrl)) {
                    share(thumb, title, imgUrl)
                } else if (!TextUtils.isEmpty(thumb)) {
                    share(thumb, title, description)
                } else {//如果都为空，则只分享url
                    shareDialog(activity, "", title, description, null)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    /**
     * The dialog opens only after the thumb bitmap has loaded; the third argument becomes the
     * dialog's description, and its thumb argument is "".
     */
    open fun share(thumb: String?, title: String?, imgUrl: String?) {
        ImageLoaderManager.getInstance().load(activity, thumb, object : BitmapListener {
            override fun onStart() {
            }

            override fun onBitmapReady(bitmap: Bitmap) {
                shareDialog(activity, "", title, imgUrl, bitmap)
            }
        })
    }

    /**
     * Readings are dropped unless sensorStatus is 1, or when no callBackId is available.
     */
    open fun sensorChangeCallback(
        degree: Float,
        slant: Float,
        rotation: Float,
        callBackId: String?
    ) {
        if (sensorStatus != 1) return
        if (callBackId != null) {
            val data = JSONObject()
            data.put("degree", degree)
            data.put("slant", slant)
            data.put("rotation", rotation)
            BaseJsBridge.callJs(
                webView,
                callBackId,
                1,
                data,
                "100"
            )
        }
    }

    /**
     * Passes the page's "canGoBack" boolean to the callback stored by goBack; a null value passes
     * false.
     */
    open fun onBackPressedSupport(value: String?) {
        goBackCallback?.invoke(if (value != null) JsonExtKt.getBooleanField(value, "canGoBack", null) else false)
    }

    open fun canGoBack(): Boolean {
        return !TextUtils.isEmpty(backPressCallbackId)
    }

    /**
     * When the page has registered an id, stores the callback and calls the page's function using
     * the callJs overload without a status. The answer arrives later via onBackPressedSupport.
     * Otherwise the callback receives false at once.
     */
    open fun goBack(callback: (payResult: Boolean) -> Unit) {
        if (canGoBack()) {
            goBackCallback = callback
            BaseJsBridge.callJs(
                webView,
                backPressCallbackId,
                JSONObject(),
                "100"
            )
        } else {
            callback(false)
        }
    }

    /**
     * A null or empty id turns off page-handled back presses.
     */
    open fun setBackPressedSupport(f: String?) {
        backPressCallbackId = f
    }

    /**
     * {"open":true} registers the listener only from state 0 and sets the state to 1. A repeated
     * open while in state 1 returns early. {"open":false} sets 2. Reopening from 2 registers no
     * new listener, so readings keep going to the callBackId from the first registration. With a
     * null activity the state does not change, and invalid JSON throws.
     */
    @Throws(JSONException::class)
    open fun setSensorStatus(value: String?, callBackId: String?) {
        value?.run {
            val jsonObject = JSONObject(value)
            if (jsonObject.optBoolean("open")) {
                if (sensorStatus == 1) return
                activity?.run {
                    if (sensorStatus == 0) {
                        addSensorInfoListener(activity) { degree: Float, slant: Float, rotation: Float ->
                            sensorChangeCallback(
                                degree,
                                slant,
                                rotation,
                                callBackId
                            )
                        }
                    }
                    sensorStatus = 1
                }
            } else {
                sensorStatus = 2
            }
        }
    }

    /**
     * Empty default hooks; subclasses supply the real behaviour, and the bridge methods above feed
     * their results back to the page.
     */
    open fun openModule(context: Context?, moduleName: String, data: String) {}
    open fun shareDialog(
        context: Context?,
        thumb: String?,
        title: String?,
        description: String?,
        bitmap: Bitmap? = null
    ) {
    }

    open fun addLoginStatusListener(activity: FragmentActivity?, callback: (Int) -> Unit) {}
    open fun goPay(
        activity: FragmentActivity?,
        params: H5PayParams,
        callback: (Int, Intent) -> Unit
    ){}

    open fun startPay(
        activity: FragmentActivity?,
        params: H5PayParams,
        callback: (payStatus: Int, payResult: String?) -> Unit
    ) {}

    open fun addSensorInfoListener(
        activity: FragmentActivity?,
        callback: (Float, Float, Float) -> Unit
    ) {}


    /**
     * Filled by Gson from the page's payment JSON. payWayEnum maps "aliPay" to ALIPAY and every
     * other value, including null, to WEIXIN.
     */
    open class H5PayParams : Serializable {
        var payWay: String? = null
        var payParams: PayParams? = null

        var couponId: String? = null

        val payWayEnum: MMCV3Pay.PayWay
            get() = if (payWay == "aliPay")
                MMCV3Pay.PayWay.ALIPAY
            else
                MMCV3Pay.PayWay.WEIXIN
    }
}
