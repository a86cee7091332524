/*
 * Handles a posted reply's result. On success it fetches the root comment's replies, clears the
 * dialog input and shows a success toast. On failure it hides loading and shows the message.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.R

import app.core.ResourceUtils
import app.core.ToastUtils

internal class ReplyResultCallback(
    private val activity: QuestionDetailActivity,
    private val rootCommentId: String,
    private val positionInCommentListItem: Int
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, msg: String?) {
        if (success) {
            // Loading stays visible here; ReplyAddedCallback hides it once the fetched replies
            // arrive.
            activity.viewModel.getCommentReplyData(rootCommentId, ReplyAddedCallback(activity, positionInCommentListItem))
            activity.replyDialog?.clearInput()
            ToastUtils.show(ResourceUtils.getString(R.string.question_detail_reply_success))
        } else {
            activity.dismissLoading()
            ToastUtils.show(msg ?: "")
        }
    }
}
