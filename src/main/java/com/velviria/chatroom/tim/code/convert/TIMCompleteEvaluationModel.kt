/*
 * Gson payload for "complete_evaluation" custom messages: nickname, avatar, rating, content and
 * created_at time, all kept as strings.
 */
package com.velviria.chatroom.tim.code.convert

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TIMCompleteEvaluationModel(
    val nickname: String,
    val avatar: String,
    val rating: String,
    val content: String,
    @SerializedName("created_at")
    val createdAt: String
) : Serializable
