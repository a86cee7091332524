/*
 * Models one question comment or reply as parsed with Gson. Integer flags use 1 for true and
 * button fields use "open" for shown, which the getters below turn into booleans; fields declared
 * var, such as like and is_like, can be updated in place.
 */
package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuestionCommentSingleData constructor(
    val id: String,
    val user_id: String,
    val root_comment_id: String,
    val parent_comment_id: String,
    var root_comment_count: Int,
    var like: Int,
    @SerializedName("evaluate_id") var evaluateId: Int,
    @SerializedName("created_at") val createdAt: String,
    val content: String,
    val avatar: String,
    val nickname: String,

    // 是否是子评论: 1: 是子评论
    val is_reply: Int,
    // 被回复的用户，可为 null
    val reply: QuestionCommentReplyUserInfo?,

    /**
     * 是否是提问者本人评论
     *
     * 1: 是提问者本人，也就是 楼主
     */
    val is_asker: Int,
    // 是否点过赞，1: 已点赞
    var is_like: Int,
    // 1: 已被采纳
    var is_accept: Int,
    var accept_type: Int,
    val is_allow_accept: Int,
    // 采纳按钮是否显示 ： open-开启
    @SerializedName(value = "accept_button") var acceptButton: String,
    // 悬赏按钮是否显示 ： open-开启
    @SerializedName(value = "reward_button") val rewardButton: String,
    // 回复按钮是否显示 ： open-开启
    @SerializedName("reply_button") val replyButton: String,
    // 探针按钮是否显示 ： open-开启
    @SerializedName("probe_button") var probeButton: String,
    var rating: String?,
) : Serializable {
    /**
     * Any value other than 1 reads as not accepted.
     */
    val isAccepted: Boolean
        get() = this.is_accept == 1
    val isLiked: Boolean
        get() = is_like == 1

    val isQuestionOwner: Boolean
        get() = this.is_asker == 1

    val isReplyComment: Boolean
        get() = this.is_reply == 1


    /**
     * Comparison is exact and case-sensitive, so "Open" or an empty string hides the button; the
     * same holds for the reward, reply and probe checks.
     */
    val isShowAccept: Boolean
        get() = this.acceptButton == "open"

    val isShowReward: Boolean
        get() = this.rewardButton == "open"

    val isShowReply: Boolean
        get() = this.replyButton == "open"

    /**
     * 是否显示探针
     */
    val isShowProbe: Boolean
        get() = this.probeButton == "open"

    /**
     * 是否显示遮罩
     */
    private var isShowLockShadow: Boolean = false
    /**
     * Declared in the body, this flag is outside equals, hashCode and copy, and starts false on
     * every new instance.
     */
    fun isShowLockShadow() = isShowLockShadow
    fun setShowLockShadow(isShowLockShadow: Boolean) {
        this.isShowLockShadow = isShowLockShadow
    }
}
