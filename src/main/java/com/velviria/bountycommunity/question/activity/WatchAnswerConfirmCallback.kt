/*
 * Handles the watch-answer confirmation and always hides loading first. On success it sets the
 * page to 1, reloads answers into the adapter via AnswerListUpdater and updates the bottom bar. On
 * failure it shows the message.
 */
package com.velviria.bountycommunity.question.activity

import app.core.ToastUtils

internal class WatchAnswerConfirmCallback(private val activity: QuestionDetailActivity) :
    (Boolean, String?) -> Unit {
    override fun invoke(success: Boolean, msg: String?) {
        activity.dismissLoading()
        if (success) {
            QuestionDetailActivity.callGetViewModel(activity).setPage(1)
            QuestionDetailActivity.callGetViewModel(activity).loadAnswerList(AnswerListUpdater(activity))
            QuestionDetailActivity.callUpdateBottomBarState(activity)
        } else {
            ToastUtils.show(msg ?: "")
        }
    }
}
