/*
 * Receives reloaded reply data, hides loading, and applies the data through ReplyResultUpdater to
 * the comment at the stored list position.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bean.QuestionCommentItemBean

internal class ReplyAddedCallback(
    private val activity: QuestionDetailActivity,
    private val positionInCommentListItem: Int
) : (QuestionCommentItemBean?) -> Unit {
    override fun invoke(it: QuestionCommentItemBean?) {
        activity.dismissLoading()
        activity.invokeCommentItemAt(positionInCommentListItem, ReplyResultUpdater(it))
    }
}
