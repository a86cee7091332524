/*
 * Passes a show-or-hide boolean unchanged to the activity's handlePaiPanShowOrHide, holding only
 * the activity reference.
 */
package com.velviria.bountycommunity.question.activity

private class HandlePaiPanShowOrHideRef(private val activity: QuestionDetailActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.handlePaiPanShowOrHide(p1)
    }

}
