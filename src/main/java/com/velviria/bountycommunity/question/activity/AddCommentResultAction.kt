/*
 * Callback for posting a comment: after dismissing the loading indicator, success reloads the
 * whole question detail, shows a toast and clears the comment dialog's input if that dialog
 * exists; failure only toasts the message.
 */
package com.velviria.bountycommunity.question.activity

import app.core.ResourceUtils
import app.core.ToastUtils3
import com.velviria.bountycommunity.R

/**
 * 添加评论回复结果
 */
private class AddCommentResultAction(private val activity: QuestionDetailActivity) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, msg: String?) {
        activity.dismissLoading()
        if (success) {
            activity.loadQuestionDetail()
            ToastUtils3.showToast(ResourceUtils.getString(R.string.question_detail_comment_success))
            activity.addCommentDialog?.clearInput()

        } else {
            ToastUtils3.showToast(msg ?: "")
        }
    }
}
