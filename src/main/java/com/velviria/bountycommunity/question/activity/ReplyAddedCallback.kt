package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bean.QuestionCommentItemBean

/**
 * Invoked with the re-fetched root comment after a reply succeeds.
 */
internal class ReplyAddedCallback(
    private val activity: QuestionDetailActivity,
    private val positionInCommentListItem: Int
) : kotlin.jvm.functions.Function1<QuestionCommentItemBean, kotlin.Unit> {
    override fun invoke(it: QuestionCommentItemBean) {
        // Ends the loading state started before the reply was sent.
        activity.dismissLoading()
        QuestionDetailActivity.callUpdateCommentAt(activity, positionInCommentListItem, ReplyResultUpdater(it))
    }
}
