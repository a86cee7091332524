/*
 * Forwards a comment menu click, with its three arguments in the same order, to the activity's
 * handleCommentAction.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bean.QuestionCommentItemBean

private class HandleCommentMenuClickRef(private val activity: QuestionDetailActivity) :(Int, QuestionCommentItemBean, Int) -> Unit {
    override fun invoke(p1: Int, p2: QuestionCommentItemBean, p3: Int) {
        activity.handleCommentAction(p1, p2, p3)
    }

}
