/*
 * Serializable model of one way to get help tickets: a title, an introduction, a button label read
 * from the JSON key button_text, and an AdClickModel named android.
 */
package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import oms.mmc.repository.dto.model.AdClickModel

/**
 * 获取问答券的方式-数据model
 */
data class GetHelpTicketWayModel(
    /**
     * 标题
     */
    val title: String,

    /**
     * 说明
     */
    val introduction: String,

    /**
     * 按钮文字
     */
    @SerializedName("button_text")
    val buttonText: String,

    /**
     * 广告跳转模型
     */
    val android: AdClickModel
) : Serializable {

    /**
     * Action keys for daily sign-in, VIP and gold bean exchange; the model itself never reads
     * them.
     */
    companion object {

        /**
         * 每日签到
         */
        const val ACTION_SIGN = "community_sign"

        /**
         * VIP标签
         */
        const val ACTION_VIP = "community_vip"

        /**
         * 元宝兑换
         */
        const val ACTION_GOLD_BEAN_EXCHANGE = "community_gold_bean_exchange"
    }
}
