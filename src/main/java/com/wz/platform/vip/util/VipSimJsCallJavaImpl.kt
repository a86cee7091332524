/*
 * Serves page script calls for the VIP page. It adds purchase, VIP status and user-profile data to
 * the base bridge. buyVip sends visitors who are not logged in to login and starts VipPayFlow for
 * logged-in users. getVipStatus and handleVipPayStatus send results back to the WebView through
 * BaseJsBridge.callJs, using the call mode from the intent params.
 */
package com.wz.platform.vip.util

import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.core.AccountManager
import app.core.DataPickStore
import app.core.DateFormatUtil
import com.google.gson.Gson
import app.core.BaseJsBridge
import app.core.ToastUtils
import app.core.VipManager
import app.core.VipPayFlow
import com.velviria.talvavan.login.helper.LoginInfoSimJsCallJavaImpl
import com.wz.platform.base.impl.WzSimJsCallJavaImpl
import oms.mmc.web.WebIntentParams
import org.json.JSONException
import org.json.JSONObject

/**
 * Description: VIP实现类
 */
open class VipSimJsCallJavaImpl : WzSimJsCallJavaImpl {

    constructor(activity: FragmentActivity, clazz: Class<*>, webView: WebView, intentParams: WebIntentParams)
            : super(activity, clazz, webView, intentParams)

    @Throws(JSONException::class)
    open fun buyVip(prefix: String?, subfix: String?) {
        // A missing activity or missing prefix ends the call silently; nothing is shown to the
        // user.
        val activity = activity ?: return
        val `object` = prefix ?: return
        // Visitors who are not logged in are sent to the login screen with a toast. The purchase
        // is not resumed after they log in; the page has to call again.
        if (!AccountManager.getInstance().isLogin()) {
            AccountManager.getInstance().getLoginRouter().goLogin(activity)
            ToastUtils.show(this, "请先登录")
            return
        }

        // The prefix is passed on as the payment object and subfix as given, possibly null.
        VipPayFlow.instance.startPay(activity as FragmentActivity, `object`, subfix)
    }

    override fun MMCGoto(url: String?, json: String?) {
        super.MMCGoto(url, json)
    }

    /**
     * 关闭当前webAct
     */
    override fun finishWebAct(json: String?) {
        // The json argument is ignored; the call always closes the host activity.
        activity.finish()
    }

    override fun getAppInfo(json: String?): String {
        return super.getAppInfo(json)
    }

    /**
     * 获取用户信息
     */
    override fun getUserJson(): JSONObject {
        // Starts from the base fields and adds account data, so the keys added here override any
        // base keys with the same name.
        val jsonObject = super.getUserJson()
        if (AccountManager.getInstance().isLogin()) {
            val usersBean = AccountManager.getInstance().getUserInfo()

            try {
                jsonObject.put("userid", usersBean.getUserId())
                jsonObject.put("username", usersBean.getAccount())
                jsonObject.put("nickname", usersBean.getNickName())
                jsonObject.put("birthday", usersBean.getBirthday())
                jsonObject.put("country", usersBean.getArea())
                jsonObject.put("email", usersBean.getEmail())
                jsonObject.put("avatar", usersBean.getAvatar())
                jsonObject.put("marriagestatus", usersBean.getMarried())
                jsonObject.put("mobilephone", usersBean.getPhone())
                jsonObject.put("score", usersBean.getScore())
                jsonObject.put("sex", usersBean.getGender())
                jsonObject.put("workstatus", usersBean.getWorkStatus())
                jsonObject.put("token", AccountManager.getInstance().getToken())
                jsonObject.put("userCenterId", usersBean.getUserCenterId())
                jsonObject.put("ltvId", DataPickStore.getInstance().getAppLtvId())

                if (VipManager.getInstance().isPlatformVip()) {
                    val vipStartDate = DateFormatUtil.format(VipManager.getInstance().getStartTime(), "yyyy-MM-dd")
                    val vipEndDate = DateFormatUtil.format(VipManager.getInstance().getEndTime(), "yyyy-MM-dd")
                    val vipPeriod = LoginInfoSimJsCallJavaImpl.VipPeriod()
                    vipPeriod.setVipStartDate(vipStartDate)
                    vipPeriod.setVipEndDate(vipEndDate)
                    // "vip" holds a Gson-serialized string, not a nested JSON object. Page code
                    // must parse it a second time.
                    jsonObject.put("vip", Gson().toJson(vipPeriod))
                } else {
                    // Logged-in users without platform VIP get the string "{}", so the key is
                    // always present for them.
                    jsonObject.put("vip", "{}")
                }
            } catch (e: Exception) {
                // A failure on any put leaves the fields already added in place, and the partly
                // filled object is still returned.
                e.printStackTrace()
            }

        } else {
            try {
                // Visitors get only visitorId and ltvId instead of the account fields.
                jsonObject.put("visitorId", DataPickStore.getInstance().getUserCenterId())
                jsonObject.put("ltvId", DataPickStore.getInstance().getAppLtvId())
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        return jsonObject
    }

    /**
     * VIP 状态获取
     */
    @Throws(JSONException::class)
    open fun getVipStatus(callbackId: String?) {
        val isPayVip = VipManager.getInstance().isPlatformVip()
        val jsonObject = JSONObject()
        // The callback receives both flags, so the page can tell a visitor apart from a logged-in
        // user who is not VIP.
        jsonObject.put("isLogin", AccountManager.getInstance().isLogin())
        jsonObject.put("isPayVip", isPayVip)
        BaseJsBridge.callJs(webView, callbackId, jsonObject, params.getJsCallMode())
    }

    fun handleVipPayStatus(status: Boolean, callbackId: String? = "handleUserPayStatus") {
        // If no callback id is given, the result goes to "handleUserPayStatus".
        BaseJsBridge.callJs(webView, callbackId, 1, status, params.getJsCallMode())
    }

    override fun getAppInfo(): String {
        return super.getAppInfo()
    }
}
