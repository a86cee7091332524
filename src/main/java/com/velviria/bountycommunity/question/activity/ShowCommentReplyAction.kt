/*
 * Attaches a loaded reply list to a comment and marks its replies as visible.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bean.QuestionCommentItemBean
import com.velviria.bountycommunity.bean.QuestionCommentSingleData

/**
 * 显示回复列表
 */
private class ShowCommentReplyAction(private val list: List<QuestionCommentSingleData>) : (QuestionCommentItemBean) -> Unit {
    override fun invoke(comment: QuestionCommentItemBean) {
        // A fresh mutable list is built on each call, so the comment's replies do not share the
        // list passed in.
        comment.replyComment = list.toMutableList()
        comment.isCurrentHideReplyComment = false
    }
}
