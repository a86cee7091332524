/*
 * Adapts a (Boolean, String) callback to a Boolean-only one, always passing the reward-failure
 * string resource as the message.
 */
package com.velviria.bountycommunity.question.viewmodel

import app.core.ResourceUtils
import com.velviria.bountycommunity.R

internal class RewardAnswerCallback(private val callback: (Boolean, String) -> Unit) : (Boolean) -> Unit {
	override fun invoke(isSuccess: Boolean) {
		callback(isSuccess, ResourceUtils.getString(R.string.question_detail_reward_fail))
	}
}
