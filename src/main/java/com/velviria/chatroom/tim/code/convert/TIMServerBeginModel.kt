/*
 * Groups the two parties, the consult order and the service into one Serializable payload; the
 * order is read from the JSON key consult_order.
 */
package com.velviria.chatroom.tim.code.convert

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TIMServerBeginModel (
    /**
     * 求测人信息
     */
    val user:TIMIdentifyInfoModel?,
    /**
     * 老师信息
     */
    val teacher:TIMIdentifyInfoModel?,
    /**
     * 订单信息
     */
    @SerializedName("consult_order")
    val consultOrder:TIMServerConsultOrderModel?,
    /**
     * 服务信息
     */
    val service:TIMServerInfoModel?):Serializable
