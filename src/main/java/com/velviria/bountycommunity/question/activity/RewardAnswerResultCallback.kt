/*
 * Finishes a reward-answer request. It hides loading on every outcome, then shows a success toast,
 * or the returned message, or an empty toast if that message is null.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.R

import app.core.ResourceUtils
import app.core.ToastUtils

internal class RewardAnswerResultCallback(private val activity: QuestionDetailActivity) :
    (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, msg: String?) {
        activity.dismissLoading()
        if (success) {
            ToastUtils.show(ResourceUtils.getString(R.string.question_detail_reward_success))
        } else {
            ToastUtils.show(msg ?: "")
        }
    }
}
