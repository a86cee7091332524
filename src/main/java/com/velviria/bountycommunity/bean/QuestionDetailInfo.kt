package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName
import com.velviria.bountycommunity.helpticket.HelpTicket
import java.io.Serializable

/**
 * 问题基础信息
 */
data class QuestionDetailInfo(
    @SerializedName("id") val questionId: String,//问题Id
    @SerializedName("user_id") val askerUserId: String,//提出该问题用户ID
    @SerializedName("category_id") val categoryId: String,//分类Id
    @SerializedName("record_id") val recordId: String,//个人信息id
    val content: String,//赏金问题的具体内容
    val status: Int,//状态 0--创建成功 1--大师应答中 2--大师应答完成 3--关闭问题（时间到了 ）
    val access: String,//访客权限 0 即全部可见 1 表示仅自己（以及被邀请的大师可见）
    val coin: String,//赏金价格
    @SerializedName("players_number") val playersNumber: Int,//参与的大师人数
    @SerializedName("comment_number") val commentsNumber: Int,//参与的回答的人数
    val label: String,//货币单位
    @SerializedName("category_name") val categoryName: String,//一级分类内容
    @SerializedName("is_collect") var isCollect: Int,//是否收藏了该问题 0：未收藏，1：已收藏
    @SerializedName("answer_status") val answerStatus: Int,//自己是哪种身份 0:普通 1:已回答 2:大师
    val images: List<QuestionDetailImgBean>,
    @SerializedName("min_word_number") val minWordNumber: Int,//最小提问字数
) : Serializable {

    /**
     * Derived on every read from label and coin, so it tracks the current values; the formatting
     * rule lives in HelpTicket's formatShowPrice.
     */
    val showPrice: String
        get() = HelpTicket.formatTicketInfo(label, coin)

    /**
     * 0--创建成功
     * 1--大师应答中
     * 2--大师应答完成
     * 3--关闭问题（时间到了 ）
     *
     */
    val isAvailableNow: Boolean
        get() = status == 0 || status == 1

    /**
     * Only the value 1 counts as collected; 0 and any other value read as not collected. isCollect
     * is a var, so the result changes when isCollect is updated locally.
     */
    fun isCollected(): Boolean {
        return isCollect == 1
    }
}
