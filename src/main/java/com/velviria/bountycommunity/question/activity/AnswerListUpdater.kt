/*
 * Puts a loaded answer list into the activity's adapter, then refreshes rows from adapter position
 * 2 onward.
 */
package com.velviria.bountycommunity.question.activity

internal class AnswerListUpdater(private val activity: QuestionDetailActivity) :
    (List<*>) -> Unit {
    override fun invoke(it: List<*>) {
        activity.adapter.swapData(it)
        activity.adapter.notifyItemRangeChanged(2, it.size)
    }
}
