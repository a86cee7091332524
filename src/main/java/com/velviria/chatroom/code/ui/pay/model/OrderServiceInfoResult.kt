package com.velviria.chatroom.code.ui.pay.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 订单服务信息
 */
data class OrderServiceInfoResult(
    val id: String,
    @SerializedName("service_name")
    val serviceName: String,
    val intro: String
): Serializable
