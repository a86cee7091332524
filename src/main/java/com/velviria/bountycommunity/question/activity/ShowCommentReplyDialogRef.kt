/*
 * Forwards a tap on a reply to the activity's showCommentReplyDialog, passing the main comment,
 * the tapped reply and the parent's list position in that order.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bean.QuestionCommentItemBean
import com.velviria.bountycommunity.bean.QuestionCommentSingleData

/**
 * 显示评论回复
 */
private class ShowCommentReplyDialogRef(private val activity: QuestionDetailActivity) : (QuestionCommentItemBean, QuestionCommentSingleData, Int) -> Unit {
    override fun invoke(mainComment: QuestionCommentItemBean, replyComment: QuestionCommentSingleData, parentPosition: Int) {
        activity.showCommentReplyDialog(mainComment, replyComment, parentPosition)
    }
}
