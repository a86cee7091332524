/*
 * Handles the result of posting a comment reply. On success it reloads that root comment's
 * replies, clears the reply dialog's input and shows a success toast. On failure it hides loading
 * and shows the returned message.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.R

import app.core.ResourceUtils
import app.core.ToastUtils

internal class CommentReplyResultCallback(
    private val activity: QuestionDetailActivity,
    private val rootCommentId: String,
    private val positionInCommentListItem: Int
) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, msg: String?) {
        if (success) {
            // Loading is not dismissed on this branch; CommentReplyAddedCallback dismisses it once
            // the replies arrive.
            activity.viewModel.getCommentReplyData(rootCommentId, CommentReplyAddedCallback(activity, positionInCommentListItem))
            activity.replyDialog?.clearInput()
            ToastUtils.show(ResourceUtils.getString(R.string.question_detail_reply_success))
        } else {
            activity.dismissLoading()
            // A null message shows an empty toast.
            ToastUtils.show(msg ?: "")
        }
    }
}
