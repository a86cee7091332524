package com.velviria.chatroom.code.ui.pay.model

import java.io.Serializable

/**
 * 评价类别
 */
data class EvaluateCateResult(
    val name: String,
    val category: String
) : Serializable
