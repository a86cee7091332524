/*
 * Holds the question detail payload parsed from JSON, with @SerializedName mapping the snake_case
 * keys onto Kotlin properties. Flags such as isFirstAsk stay as strings, so callers compare text,
 * not booleans.
 */
package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuestionDetailDataBean(
        @SerializedName("ask")
        val questionInfo: QuestionDetailInfo,
        @SerializedName("record_entity_name")
        val recordEntityName: String,
        val record: CommonRecordInfoBean,
        // 最新的评论
        @SerializedName("latest_comments")
        val latestComments: List<CommentOwnerInfo>,
        @SerializedName("login_userid")
        val loginUserid: String,
        @SerializedName("is_first_ask")
        val isFirstAsk: String,
        @SerializedName("max_answers")
        val maxAnswers: String,
        @SerializedName("is_access_answer")
        val isAccessAnswer: String
) : Serializable {

    /**
     * Companion constants can be read as QuestionDetailDataBean.ENTITY_CONTACT without an
     * instance.
     */
    companion object {
        const val ENTITY_CONTACT = "contact"
        const val ENTITY_ASK_RELATION_CONTACT = "ask_relation_contact"
    }

}
