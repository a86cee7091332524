/*
 * Flips a comment's like state locally, branching on rootComment.isLiked, changing the like count
 * by one and setting is_like to match.
 */
package com.velviria.bountycommunity.question.activity

import com.velviria.bountycommunity.bean.QuestionCommentItemBean

/**
 * 更新喜欢数量,并切换喜欢状态
 */
private object ToggleCommentLikeAction : (QuestionCommentItemBean) -> Unit {

    override fun invoke(bean: QuestionCommentItemBean) {
        // Example: with like at 5 and isLiked true, the result is like 4 and is_like 0; with
        // isLiked false it is like 6 and is_like 1.
        if (bean.rootComment.isLiked) {
            bean.rootComment.like = bean.rootComment.like - 1
            bean.rootComment.is_like = 0
        } else {
            bean.rootComment.like = bean.rootComment.like + 1
            bean.rootComment.is_like = 1
        }
    }
}
