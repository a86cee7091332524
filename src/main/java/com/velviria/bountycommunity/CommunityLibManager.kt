/*
 * Holds the community module's settings in one lazily created singleton: mostly fixed ids, product
 * codes, pay points and keys read by other code, plus a few action methods. Most actions either
 * show the "upgrade not supported" toast through openVip or do nothing.
 * submitTeacherCertifiedSuccess is the only action that writes shared IdentityState. The hook
 * fields have nullable types and are set to null here, so any caller must null-check them before
 * invoking.
 */
package com.velviria.bountycommunity

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.talvavan.pay.model.PayParams
import com.velviria.bountycommunity.yuanbao.dialog.AuthenticationSubmitDialog

import app.core.DebugConfig
import app.core.IdentityState
import app.core.ResourceUtils
import app.core.ToastUtils
import core.AuthCallback
import core.CommunityService
import core.UserTokenProvider

/**
 * ================================================
 * 社区配置
 * ================================================
 */
class CommunityLibManager private constructor() {

    companion object {

        /**
         * The lazy holder builds the single instance on the first read of instance; Kotlin's
         * default lazy mode is synchronized, so concurrent first reads still create only one
         * object.
         */
        private val instanceHolder = lazy { CommunityLibManager() }
        val instance by instanceHolder
    }
    val openPageHandler: ((Context, String, String) -> Unit)? = null

    val authCallback: AuthCallback? = null

    val service: CommunityService? = null

    val getUserToken: UserTokenProvider? = null

    private val userToken: String = ""

    val appId: String = "10035"

    /**
     * Initialized in declaration order, so it must stay below appId; with appId 10035 it becomes
     * app_az_10035.
     */
    private val appTag: String = "app_az_${appId}"

    val orderNo: String = ""

    val ingotsProductCode: String = "fslp_ingots"

    val xuanshangProductCode: String = "fslp_xuanshang"

    val isLoggedIn: Boolean = false

    /**
     * This is the only mutable flag in the class; it starts false, and none of the code here sets
     * it.
     */
    var isPaymentReady: Boolean = false

    /** 调试模式跟随 DebugConfig；元宝支付在调试时只收 0.01 */
    val isDebug: Boolean get() = DebugConfig.isDebug

    val consultKey: String = "consult"

    val categoryId: String = "379"

    val platformKey: String = "fengshuiluopan_android"

    val signKey: String = "YOUR_SIGN_KEY"

    val ingotPayPointId: String = "103580015"

    val vipPayPointId: String = "103580031"

    val payIntentFactory: ((Activity, PayParams, Class<*>) -> Intent)? = null

    val isAutoRefresh: Boolean = true

    /**
     * Holds one array, yuanbao_pay_list, with six entries that all share one pay point id; in each
     * entry yuanbao_value matches yuanbao_price, for example 50 with 50.0.
     */
    val yuanbaoPayListJson: String = "{\"yuanbao_pay_list\":[{\"pay_point_id\":\"103580011\",\"yuanbao_value\":50,\"yuanbao_price\":50.0},{\"pay_point_id\":\"103580011\",\"yuanbao_value\":100,\"yuanbao_price\":100.0},{\"pay_point_id\":\"103580011\",\"yuanbao_value\":200,\"yuanbao_price\":200.0},{\"pay_point_id\":\"103580011\",\"yuanbao_value\":300,\"yuanbao_price\":300.0},{\"pay_point_id\":\"103580011\",\"yuanbao_value\":500,\"yuanbao_price\":500.0},{\"pay_point_id\":\"103580011\",\"yuanbao_value\":1500,\"yuanbao_price\":1500.0}]}"

    val authenticationSubmitDialogCallback: AuthenticationSubmitDialog.Callback? = null

    /** 开通VIP：本版本的社区不支持升级，只作提示 */
    fun openVip() {
        // handleToolClick and handleBannerClick delegate here, so changing this message changes
        // all three entry points.
        ToastUtils.show(ResourceUtils.getString(R.string.home_function_upgrade_not_support))
    }

    /** 求助券获得方式被点击；宿主没有挂接处理，什么也不做 */
    fun onGetTicketWayClicked() {
    }

    /** 悬赏首页工具入口：不支持升级，只作提示 */
    fun handleToolClick() = openVip()

    /** 悬赏首页横幅：不支持升级，只作提示 */
    fun handleBannerClick() = openVip()

    /** 提交审核页“联系老师”：资料已复制；宿主没有挂接联系入口，什么也不做 */
    fun submitOptions() {
    }

    /** 老师认证资料提交成功：记下已提交，等待审核 */
    fun submitTeacherCertifiedSuccess() {
        // This only sets the submitted flag; AddUserIdentityReceiverCallback clears the flag again
        // when it receives status 2.
        IdentityState.INSTANCE.setCommitCertified(true)
    }

    /** 评价完成；宿主没有挂接处理（评价结果由评价页的 RATING_SCORE 返回），什么也不做 */
    fun notifyEvaluationFinished() {
    }

}
