package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName
import com.velviria.bountycommunity.helpticket.HelpTicket
import java.io.Serializable

/**
 * 大师回答列表的数据
 */
data class MasterAnswerListDataBean(
    /**
     * id
     */
    val id: String,

    /**
     * appId
     */
    @SerializedName("app_id")
    val appId: String?,

    /**
     * 档案
     */
    @SerializedName("record_id")
    val userRecordId: String,

    /**
     * 内容
     */
    val content: String,

    /**
     * 评论数
     */
    @SerializedName("comment_number")
    val commentNumber: String,

    /**
     * 大师分类Id
     */
    @SerializedName("category_id")
    val categoryId: String,

    /**
     * 分类名称
     */
    @SerializedName("category_name")
    val categoryName: String,

    /**
     * 价格
     */
    val coin: String,

    /**
     * 状态
     */
    val status: String,

    /**
     * 标签文本
     */
    val label: String,

    /**
     * 提问Id
     */
    @SerializedName("ask_id")
    val askId: String,

    /**
     * 档案名称
     */
    @SerializedName("record_entity_name")
    val recordEntityName: String?,

    /**
     * 档案信息
     */
    val record: CommonRecordInfoBean?
) : Serializable {

    /**
     * 价格
     */
    val showPrice: String
        get() = HelpTicket.formatTicketText(label, coin, false)

    /**
     * 是否有效
     */
    val isCurrentAvailable: Boolean
        get() = status == "1"
}
