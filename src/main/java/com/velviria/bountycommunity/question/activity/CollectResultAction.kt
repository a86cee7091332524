/*
 * Callback for a collect or cancel-collect request; it reads the view model's current collected
 * state to choose which success toast to show.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.R
import app.core.ToastUtils
import app.core.ToastUtils3

/**
 * 处理收藏或取消收藏的结果
 */
private class CollectResultAction(private val activity: QuestionDetailActivity) : (Boolean, String?) -> Unit {
    override fun invoke(isSuccess: Boolean, msg: String?) {
        activity.dismissLoading()
        if (isSuccess) {
            if (activity.viewModel.isCollected()) {
                ToastUtils.showToast(activity, R.string.question_detail_collect_success);
            } else {
                ToastUtils.showToast(activity, R.string.question_detail_cancel_collect_success);
            }

            // The icon is refreshed only on success, so a failed request leaves it as it was.
            activity.updateCollectIcon()
        } else {
            ToastUtils3.showToast(msg ?: "")
        }
    }
}
