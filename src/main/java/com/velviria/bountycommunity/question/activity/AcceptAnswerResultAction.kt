/*
 * Callback for an accept-answer request: it dismisses the loading indicator, then either marks the
 * item at position as accepted and shows a success toast, or toasts the returned error message.
 */
package com.velviria.bountycommunity.question.activity

import app.core.ResourceUtils
import app.core.ToastUtils3
import com.velviria.bountycommunity.R

/**
 * 处理接受答案的结果
 */
private class AcceptAnswerResultAction(private val activity: QuestionDetailActivity, private val position: Int) : (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, msg: String?) {
        activity.dismissLoading()
        if (success) {
            activity.updateAcceptState(position)
            ToastUtils3.showToast(ResourceUtils.getString(R.string.question_detail_accept_success))

        } else {
            ToastUtils3.showToast(msg ?: "")

        }
    }
}
