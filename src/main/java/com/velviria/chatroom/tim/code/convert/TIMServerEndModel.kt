/*
 * Carries the two parties and the consult order, read from JSON key consult_order; it has no
 * service entry, unlike TIMServerBeginModel.
 */
package com.velviria.chatroom.tim.code.convert

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TIMServerEndModel(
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
    val consultOrder:TIMServerConsultOrderModel?):Serializable
