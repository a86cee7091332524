/*
 * An ask-comment record parsed by Gson that also serves as a BaseEvaluateInfo, so an evaluation
 * flow can read its id, order, amount and teacher; its server name and intro are always empty.
 */
package com.velviria.chatroom.tim.code.convert

import com.google.gson.annotations.SerializedName
import com.velviria.chatroom.code.ui.pay.model.BaseEvaluateInfo
import com.velviria.chatroom.code.ui.pay.model.TeacherInfoResult
import java.io.Serializable

data class TIMAskCommentModel(
    override val id: String = "",
    @SerializedName("order_id")
    override val orderId: String = "",
    override val amount: String = "",
    override val teacher: TeacherInfoResult? = null,
    val status: String = "",
    @SerializedName("is_evaluated")
    private val isEvaluated: Int = 0
) : BaseEvaluateInfo, Serializable {

    /**
     * Only the exact value 1 counts as evaluated; the default 0 or any other number reads as
     * false.
     */
    fun isEvaluated(): Boolean = isEvaluated == 1

    override val serverName: String
        get() = ""

    override val serverIntro: String
        get() = ""
}
