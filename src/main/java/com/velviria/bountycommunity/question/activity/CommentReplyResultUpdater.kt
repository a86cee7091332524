/*
 * Changes a comment item in place after a reply is added. It copies in the fetched replies, marks
 * them shown and raises the root reply count by one.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bean.QuestionCommentItemBean

internal class CommentReplyResultUpdater(private val resultBean: QuestionCommentItemBean?) :
    (QuestionCommentItemBean) -> Unit {
    override fun invoke(comment: QuestionCommentItemBean) {
        // A null result clears replyComment to null.
        comment.replyComment = resultBean?.replyComment
        comment.isCurrentHideReplyComment = false
        comment.rootComment.root_comment_count += 1
    }
}
