package com.velviria.bountycommunity.bean

import java.io.Serializable

/**
*
* @ProjectName:    BountyCommunity
* @Package:        com.velviria.bountycommunity.bean
* @Description:    一级评论和二级评论 集合 BEAN
 */
data class QuestionCommentItemBean(
    val rootComment: QuestionCommentSingleData,
    var replyComment: MutableList<QuestionCommentSingleData>? = null,
    // 是否需要展开全文
    var isNeedLockContent: Boolean = false
) : Serializable{
    // 是否收起回复评论
    var isCurrentHideReplyComment = true
}
