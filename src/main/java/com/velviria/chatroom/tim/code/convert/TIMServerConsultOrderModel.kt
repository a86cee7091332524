/*
 * Holds one consult order as a BaseEvaluateInfo, with status and an integer evaluated flag kept
 * beside the interface fields.
 */
package com.velviria.chatroom.tim.code.convert

import com.google.gson.annotations.SerializedName
import com.velviria.chatroom.code.ui.pay.model.BaseEvaluateInfo
import com.velviria.chatroom.code.ui.pay.model.TeacherInfoResult
import java.io.Serializable

data class TIMServerConsultOrderModel(
    /**
     * 产品编码
     */
    override val id:String="",
    /**
     * 订单号
     */
    @SerializedName("order_id")
    override val orderId:String="",
    /**
     * 费用
     */
    override val amount:String="",
    override val teacher:TeacherInfoResult?=null,
        /**
     * 订单状态
     */
    val status:String="",
    /**
     * 是否评价过
     */
    @SerializedName("is_evaluated")
    private val isEvaluated:Int=0
):BaseEvaluateInfo,Serializable{
    // amountInfo comes from the interface's default implementation
    override val serverIntro: String get() = ""
    /**
     * No service text is carried here, so both name and intro read as empty strings.
     */
    override val serverName: String get() = ""

    /**
     * Only 1 counts as evaluated; 0 or any other value gives false.
     */
    fun isEvaluated():Boolean = isEvaluated==1
}
