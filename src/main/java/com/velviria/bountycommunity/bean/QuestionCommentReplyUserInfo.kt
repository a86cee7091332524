/*
 * Holds the replied-to user's id, avatar, nickname and asker flag, where 1 marks the question
 * owner.
 */
package com.velviria.bountycommunity.bean

import java.io.Serializable

data class QuestionCommentReplyUserInfo(
    val user_id: String,
    // 1: 提问者
    val is_asker: Int,
    val avatar: String,
    val nickname: String,
) : Serializable {
    val isQuestionOwner: Boolean
        get() = this.is_asker == 1
}
