/*
 * Writes a reply result into a comment item. It sets the replies, marks them shown and adds one to
 * the root count.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bean.QuestionCommentItemBean

internal class ReplyResultUpdater(private val resultBean: QuestionCommentItemBean?) :
    (QuestionCommentItemBean) -> Unit {
    override fun invoke(comment: QuestionCommentItemBean) {
        // A null result leaves replyComment null.
        comment.replyComment = resultBean?.replyComment
        comment.isCurrentHideReplyComment = false
        comment.rootComment.root_comment_count += 1
    }
}
