package com.velviria.chatroom.code.ui.pay.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 创建咨询结果
 */
data class CreateConsultResult(
    @SerializedName("consult_id") val consultId: String
) : Serializable
