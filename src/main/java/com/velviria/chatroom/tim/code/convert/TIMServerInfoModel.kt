/*
 * Holds one teacher service, mapped from snake_case JSON keys, and exposes it through both
 * BaseOrderInfo and BaseServiceInfo.
 */
package com.velviria.chatroom.tim.code.convert

import com.google.gson.annotations.SerializedName
import com.velviria.chatroom.code.ui.pay.model.BaseOrderInfo
import com.velviria.chatroom.code.ui.teainfo.model.BaseServiceInfo
import java.io.Serializable

/**
 * id is read from teacher_service_id, not id; id, serviceNumber and amount are non-nullable while
 * the name, intro, orderId and rate may be null.
 */
data class TIMServerInfoModel(
    /**
     * 服务ID
     */
    @SerializedName("teacher_service_id")
    override val id:String,
    /**
     * 服务订单ID
     */
    override val orderId:String?,
    /**
     * 服务名称
     */
    @SerializedName("service_name")
    val serviceName:String?,
    /**
     * 服务介绍
     */
    val intro:String?,
    /**
     * 服务已成交数量
     */
    @SerializedName("service_number")
    override val serviceNumber:Int,
    /**
     * 服务费用
     */
    override val amount:String,
    /**
     * 服务好评率
     */
    @SerializedName("positive_review_rate")
    override val positiveReviewRate:String?):Serializable, BaseOrderInfo, BaseServiceInfo{
    // amountInfo and teacherNumberInfo come from the interfaces' default implementations
    override val serverIntro:String get() = intro?:""

    /**
     * A null service name or intro becomes an empty string, so interface callers get a non-null
     * String.
     */
    override val serverName:String get() = serviceName?:""
}
