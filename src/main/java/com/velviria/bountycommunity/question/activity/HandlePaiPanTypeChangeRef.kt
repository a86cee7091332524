/*
 * Forwards the isBaZi flag unchanged to the activity's handlePaiPanTypeChange, holding only the
 * activity reference.
 */
package com.velviria.bountycommunity.question.activity

private class HandlePaiPanTypeChangeRef(private val activity: QuestionDetailActivity) : (Boolean) -> Unit {
    override fun invoke(isBaZi: Boolean) {
        activity.handlePaiPanTypeChange(isBaZi)
    }

}
