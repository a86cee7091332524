/*
 * Holds one order parsed by Gson, where SerializedName maps snake_case keys such as order_id and
 * created_at onto properties; status is the only var, so it can be changed after parsing.
 */
package com.velviria.chatroom.code.ui.pay.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderInfoResult(
    override val id: String,
    @SerializedName("order_id")
    override val orderId: String,
    override val amount: String,
    var status: String,
    val service: OrderServiceInfoResult,
    override val teacher: TeacherInfoResult?,
    val user: UserInfoResult?,
    val evaluate: EvaluateInfoResult? = null,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("payment_deadline")
    val paymentDeadline: String,
    @SerializedName("service_deadline")
    val serviceDeadline: String

): BaseEvaluateInfo, Serializable {

    /**
     * Not stored: each read passes through to the nested service, so it always matches
     * service.serviceName.
     */
    override val serverName: String
        get() = service.serviceName

    override val serverIntro: String
        get() = service.intro
}
