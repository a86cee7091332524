/*
 * Fetches the user's profile and role from the server, caches it as JSON in SpStore, and answers
 * role questions from that cache. getUserIdentity sends the request in a UI coroutine. On success
 * it passes the payload to cacheUserInfo, which also sets the community identity flag in
 * IdentityState when the library reports a logged-in user. isCurrentUserTeacher reads only the
 * cache, so it reflects the last successful fetch. It returns false before any fetch and after
 * clearUserInfo.
 */
package com.velviria.bountycommunity.utils

import app.core.AccountManager
import app.core.AskUrls
import app.core.IdentityState
import com.google.gson.annotations.SerializedName
import com.google.gson.Gson
import app.core.JsonResponseConverter
import app.core.SpStore
import app.core.ToastUtils
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.CommunityLibManager
import com.velviria.bountycommunity.bean.HttpModel
import java.io.Serializable
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.vm.util.CoroutineUtil

/**
 * 用户身份管理器
 * 负责管理当前用户的身份信息（老师/用户）
 */
class UserIdentityManager {

    companion object {
        private val INSTANCE = UserIdentityManager()
        
        /**
         * 获取单例实例
         */
        fun getInstance(): UserIdentityManager {
            return INSTANCE
        }
    }

    /**
     * 从缓存加载用户基本信息
     */
    private fun loadCachedUserInfo(): UserInfoResult? {
        // A missing key reads as an empty string, and Gson gives null for empty input, which
        // isCurrentUserTeacher treats as not a teacher.
        val json = SpStore.get("user_base_info", "") ?: ""
        return Gson().fromJson(json, object : TypeToken<UserInfoResult>() {}.type)
    }

    /**
     * 缓存用户基本信息
     */
    private fun cacheUserInfo(result: UserInfoResult?) {
        // A successful response with no data leaves the old cache in place, yet the callback still
        // receives true.
        if (result == null) return
        val json = Gson().toJson(result)
        SpStore.put("user_base_info", json)
        // The cache is written regardless of login, but the flag changes only while logged in: 1
        // for role "teacher", 0 for any other role.
        if (CommunityLibManager.instance.isLoggedIn) {
            if ("teacher" == result.role) {
                IdentityState.INSTANCE.setCommunityIdentity(1)
            } else {
                IdentityState.INSTANCE.setCommunityIdentity(0)
            }
        }
    }

     /**
     * 清除用户信息缓存
     */
    fun clearUserInfo() {
        SpStore.put("user_base_info", "")
    }

    /**
     * 异步获取用户身份信息并缓存
     * @param userId 用户ID，为空时使用当前登录用户的ID
     */
    fun getUserIdentity(
        userId: String? = null,
        callback: ((Boolean) -> Unit)? = null
    ) {
        CoroutineUtil.instance.doUILaunch {
            val url = AskUrls.getBaseInfoUrl()
            val params = HttpParams().apply {
                // An explicit userId wins; otherwise the signed-in account's id is sent, and if
                // both are empty no user_id parameter is sent at all.
                if (!userId.isNullOrEmpty()) {
                    put("user_id", userId)
                } else {
                    val talvavanUserId = AccountManager.getInstance().getUserId()
                    if (!talvavanUserId.isNullOrEmpty()) {
                        put("user_id", talvavanUserId)
                    }
                }
            }

            val converter = JsonResponseConverter<HttpModel<UserInfoResult>>(
                object : TypeToken<HttpModel<UserInfoResult>>() {}.type
            )
            val response = getHttpModel(
                url,
                params = params,
                converter = converter
            )
            if (response.isSuccessful) {
                cacheUserInfo(response.data?.data)
                callback?.invoke(true)
            } else {
                // On failure the server message is shown as a toast and the callback gets false;
                // the cache stays unchanged.
                ToastUtils.show(response.msg)
                callback?.invoke(false)
            }
        }
    }

    /**
     * 检查当前用户是否为老师
     * @return true 表示是老师，false 表示不是老师或没有缓存信息
     */
    fun isCurrentUserTeacher(): Boolean {
        val result = loadCachedUserInfo()
        return result?.isTeacher() ?: false
    }

    data class UserInfoResult(
        val role: String,
        @SerializedName("user_info")
        val baseInfo: UserBaseInfoResult,
        @SerializedName("fans_number")
        val fansNumber: Int?,
        @SerializedName("follow_number")
        val followNumber: Int?,
    ): Serializable {
        /**
         * Role matching is exact, so a role other than "teacher" or "user" makes both checks
         * false.
         */
        fun isTeacher(): Boolean = role == "teacher"
        fun isUser(): Boolean = role == "user"
    }

    data class UserBaseInfoResult(
        val id: String,
        @SerializedName("user_id")
        val userId: String,
        val name: String,
        val avatar: String
    ): Serializable
}
