/*
 * Logs the current account into IM using a cached user ID and signature, and fetches a fresh pair
 * from the server when none is cached or the cached login fails. loginIm is the entry point.
 * getUserSig requests the pair asynchronously and hands it to a callback, which stores it in
 * SpStore before logging in. logoutIm clears both stored keys only after logout reports success.
 */
package com.velviria.chatroom.tim.code

import android.content.Context
import android.text.TextUtils
import app.core.AccountManager
import core.ChatUrls
import app.core.Logger
import app.core.SpStore
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.chatroom.code.ui.chat.model.UserSignResult
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.vm.util.CoroutineUtil

object TIMSdkManager {

    // 初始化IM
    fun init(context: Context) {
        if (!TIMSdkController.initIm(context)) {
            Logger.error("IM SDK init failed")
        }
    }

    // 获取im的userSig
    private fun getUserSig(callback: (userSig: String, userId: String) -> Unit) {
        // The request runs asynchronously, so getUserSig returns before any result and the
        // callback fires later.
        CoroutineUtil.instance.doAsync {
            val response =
                getHttpModel<HttpModel<UserSignResult>>(ChatUrls.getUserSignUrl(), HttpParams().apply {
                    // is_refresh is always sent as "0", and user_id is added only when the account
                    // has a non-empty ID.
                    put("is_refresh", "0")
                    val userId = AccountManager.instance.userId

                    if (!TextUtils.isEmpty(userId)) {
                        put("user_id", userId)
                    }
                })
            if (response.isSuccessful()) {
                // If the payload is missing, the coroutine ends silently: neither the callback nor
                // the error log runs.
                val userSign = response.getData()?.getData() ?: return@doAsync
                Logger.info("userSig received")
                Logger.info("userId:" + userSign.imUserId)
                // 保存userSig和userId
                callback.invoke(userSign.imUserSign, userSign.imUserId)
            } else {
                val errorMsg: String = response.getMsg()
                Logger.error("获取用户签名失败:$errorMsg")
            }
        }
    }

    // 刷新userSig并登录IM
    private fun refreshUserSigToLoginIm(context: Context) {
        // The new pair is stored before the login attempt, so a later loginIm reuses it even if
        // this login fails; nothing here retries.
        getUserSig { userSig, userId ->
            SpStore.put("tim_user_sig", userSig)
            SpStore.put("tim_user_id", userId)
            // 登录IM
            TIMSdkController.loginIm(context, userId, userSig) {
                if (!it) {
                    Logger.error("再次登录IM失败, 用户签名可能过期")
                }
            }
        }
    }

    // 登录IM
    fun loginIm(context: Context) {
        // 这两种登录状态下不重复登录
        when (TIMSdkController.getLoginStatus2()) {
            // Any other status value falls through to the cached-credential check.
            1, 2 -> {
                return
            }
        }
        val userId: String? = SpStore.get("tim_user_id", "")
        val userSig: String? = SpStore.get("tim_user_sig", "")
        // Both cached values must be non-empty; the empty strings written by logoutIm force a
        // server refresh.
        if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(userSig)) {
            // 登录IM
            TIMSdkController.loginIm(context, userId!!, userSig!!) {
                if (!it) {
                    // A failed cached login triggers one refresh, and the refreshed login never
                    // calls back into this path.
                    refreshUserSigToLoginIm(context)
                }
            }
            return
        }
        // 重新登录IM
        refreshUserSigToLoginIm(context)
    }

    // 退出登录IM
    fun logoutIm() {
        TIMSdkController.logout2 {
            // After a failed logout the cached pair stays, and the next loginIm reuses it.
            if (it) {
                // 清空用户签名
                SpStore.put("tim_user_sig", "")
                SpStore.put("tim_user_id", "")
            }
        }
    }

}
