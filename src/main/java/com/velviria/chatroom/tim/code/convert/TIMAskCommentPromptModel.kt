/*
 * Gson payload for "ask_comment_prompt" custom messages: an ask id and its prompt text.
 */
package com.velviria.chatroom.tim.code.convert

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TIMAskCommentPromptModel(
    @SerializedName("ask_id")
    val askId: String,
    val text: String
) : Serializable
