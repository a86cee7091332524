package com.velviria.chatroom.tim.code.convert

import app.core.gy5
import java.io.Serializable

/**
 * Payload of an "ask_comment_prompt" custom message.
 */
data class TIMAskCommentPromptModel(
    @gy5("ask_id")
    val askId: String,
    val text: String
) : Serializable
