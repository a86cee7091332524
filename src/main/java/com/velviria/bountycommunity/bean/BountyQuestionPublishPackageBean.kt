/*
 * Holds one publish package as Gson maps it from JSON, and derives display values from it: the
 * price text, the anonymity flags and the subtitle. getExtendValue reads typed values out of the
 * untyped extend field. On its first call it turns extend into JSON text, parses that into a
 * JSONObject and caches both, so later calls reuse them. subTitleText depends on this cache to
 * show the remaining help-coupon count.
 */
package com.velviria.bountycommunity.bean

import android.text.TextUtils
import android.util.Log
import app.core.ExtendData
import com.google.gson.Gson
import app.core.ResourceUtils
import com.google.gson.annotations.SerializedName
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.helpticket.HelpTicket
import java.io.Serializable
import org.json.JSONObject

/**
 * 问题发布套餐请求结果.
 */
data class BountyQuestionPublishPackageBean(
    val id: Int,
    val title: String,
    @SerializedName("sub_title")
    val subTitle: String,
    val coin: String,
    val type: String,
    val welfare: List<BountyQuestionPublishPrivilegeBean>?,
    @SerializedName("ask_duration")
    val askDuration: Int,
    @SerializedName("top_duration")
    val topDuration: Int,
    val sort: Int,
    @SerializedName("is_default")
    val isDefault: Int,
    @SerializedName("is_allow_private")
    val isAllowPrivate: String,
    @SerializedName("default_access")
    val defaultAccess: String,
    val extend: Any?
) : Serializable {

    companion object {
        const val ASK_HELP_COUPON_COUNT = "ask_help_coupon_count"
    }

    val coinText: String
        get() {
            return if (HelpTicket.isHelpType(type)) {
                "免费"
            } else {
                // Only the ".00" suffix is stripped, so "12.00" becomes "12" while "12.50" stays
                // unchanged.
                coin.replace(".00", "")
            }
        }

    /**
     * This property and json are declared in the class body, so they are left out of the data
     * class equals, hashCode and copy. They stay null until getExtendValue fills them.
     */
    var extendText: String? = null
    var json: ExtendData? = null

    /**
     * 默认匿名提问.
     */
    val isDefaultAccess: Boolean
        get() = defaultAccess == "private"

    /**
     * 次套餐的类型，是否支持设置对自己保密.
     */
    val isAllowPrivateEnabled: Boolean
        get() = isAllowPrivate == "1"

    /**
     * 返回该套餐对应的参数，T是返回的参数类型.
     * [key] 要返回的参数的key
     * [def] 如果没有，默认返回值
     */
    inline fun <reified T> getExtendValue(key: String, def: T): T {
        if (json == null) {
            json = ExtendData()
        }
        if (extendText == null) {
            // If extend is null or is not a JSON object, the JSONObject constructor below throws.
            // The catch then logs the error and the default is returned.
            extendText = Gson().toJson(extend)
        }
        var value: T? = null
        json?.let {
            if (!TextUtils.isEmpty(extendText)) {
                try {
                    // The text is parsed only once, and later calls reuse the cached object.
                    if (it.jsonObject == null){
                        it.jsonObject = JSONObject(extendText!!)
                    }
                    val jsonObject = it.jsonObject
                    if (jsonObject != null) {
                        // 按T的类型来选择读取方式
                        value = when {
                            // The when branches compare the class of T with each type, so a
                            // String T reads with optString and an Int T with optInt; a T matching
                            // none of them falls through to opt, which returns the raw JSON value.
                            T::class == String::class -> jsonObject.optString(key) as T?
                            T::class == Int::class -> jsonObject.optInt(key) as T?
                            T::class == Double::class -> jsonObject.optDouble(key) as T?
                            T::class == Long::class -> jsonObject.optLong(key) as T?
                            T::class == Boolean::class -> jsonObject.optBoolean(key) as T?
                            else -> jsonObject.opt(key) as T?
                        }
                    }
                } catch (e: Exception) {
                    Log.e(ExtendData::class.java.simpleName, e.message ?: "")
                }
            }
        }
        // The default is used only when value is still null. A missing key read through optString
        // gives "" and through optInt gives 0, not def.
        return value ?: def
    }

    val subTitleText: String
        get() {
            return if (HelpTicket.isHelpType(type)) {
                // A missing key makes optDouble return NaN, and NaN.toInt() is 0. A count of 3.0
                // is shown as "3".
                val value: Double = getExtendValue(ASK_HELP_COUPON_COUNT, 0.0)
                ResourceUtils.formatString(R.string.community_help_ticket_remaining, value.toInt().toString())
            } else {
                subTitle
            }
        }
}
