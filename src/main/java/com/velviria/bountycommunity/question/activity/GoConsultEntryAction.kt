/*
 * A no-argument action that opens the consult entry through CommunityIntentHelper, passing the
 * activity.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.CommunityIntentHelper

internal class GoConsultEntryAction(private val activity: QuestionDetailActivity) :
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        CommunityIntentHelper.goConsultEntry(activity)
    }
}
