/*
 * Click handler that opens the invite-to-answer screen for the current question.
 */
package com.velviria.bountycommunity.question.activity

import android.view.View
import com.velviria.bountycommunity.CommunityIntentHelper

/**
 * 邀请回答点击行为
 */
private class QuestionDetailInviteAction(private val activity: QuestionDetailActivity) : (View) -> Unit {
    override fun invoke(p1: View) {
        // If the view model has no question info or no questionId yet, the click does nothing.
        activity.viewModel.questionInfo?.questionId?.let {
            CommunityIntentHelper.goInviteAsk(activity,it)
        }
    }

}
