package com.velviria.bountycommunity.question.activity

/**
 * Replaces the adapter's data with the loaded answers.
 */
internal class AnswerListUpdater(private val activity: QuestionDetailActivity) :
    kotlin.jvm.functions.Function1<List<*>, kotlin.Unit> {
    override fun invoke(it: List<*>) {
        QuestionDetailActivity.getAdapter(activity).swapData(it)
        // Notifies from position 2, so the first two positions are not refreshed; count equals the
        // new list size.
        QuestionDetailActivity.getAdapter(activity).notifyItemRangeChanged(2, it.size)
    }
}
