package com.velviria.chatroom.tim.code.convert

import app.core.gy5
import java.io.Serializable

/**
 * Payload of a "complete_evaluation" custom message.
 */
data class TIMCompleteEvaluationModel(
    val nickname: String,
    val avatar: String,
    val rating: String,
    val content: String,
    @gy5("created_at")
    val createdAt: String
) : Serializable
