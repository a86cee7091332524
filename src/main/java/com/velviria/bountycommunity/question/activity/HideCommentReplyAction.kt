/*
 * Stateless single-instance action that flags a comment's reply list as hidden, while the reply
 * entries themselves stay on the bean.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bean.QuestionCommentItemBean

/**
 * 隐藏评论回复列表
 */
private object HideCommentReplyAction : (QuestionCommentItemBean) -> Unit {
    override fun invoke(comment: QuestionCommentItemBean) {
        comment.isCurrentHideReplyComment = true
    }
}
