/*
 * Passes a type-change boolean unchanged to the activity's handleHePanTypeChange.
 */
package com.velviria.bountycommunity.question.activity

private class HandleHePanTypeChangeRef(private val activity: QuestionDetailActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.handleHePanTypeChange(p1)
    }

}
