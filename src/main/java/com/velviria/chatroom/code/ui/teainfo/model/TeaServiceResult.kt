/*
 * Describes one service a teacher offers, read from snake_case JSON keys, and serves as both
 * BaseOrderInfo and BaseServiceInfo; orderId defaults to null and positiveReviewRate is nullable.
 */
package com.velviria.chatroom.code.ui.teainfo.model

import com.velviria.chatroom.code.ui.pay.model.BaseOrderInfo
import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * 老师服务
 */
data class TeaServiceResult(
    override val id: String,
    override val orderId: String? = null,
    @SerializedName("service_name")
    val serviceName: String,
    val intro: String,
    @SerializedName("service_number")
    override val serviceNumber: Int,// 服务人数
    override val amount: String,
    val rating: String,
    @SerializedName("positive_review_rate")
    override val positiveReviewRate: String?,// 好评率
    val status: Int,
) : BaseOrderInfo, BaseServiceInfo, Serializable {

    /**
     * Reads through to serviceName, so the interface name always matches the JSON service_name.
     */
    override val serverName: String get() = serviceName

    /**
     * Reads through to intro without copying or changing it.
     */
    override val serverIntro: String get() = intro
}
