package com.velviria.chatroom.code.ui.pay.model

import app.core.JsonName
import java.io.Serializable

/**
 * 创建咨询结果
 */
data class CreateConsultResult(
    @JsonName("consult_id") val consultId: String
) : Serializable
