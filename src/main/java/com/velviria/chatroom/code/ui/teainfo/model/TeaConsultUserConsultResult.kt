package com.velviria.chatroom.code.ui.teainfo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 有效咨询信息
 */
data class TeaConsultUserConsultResult(

    /** 开始时间 */
    @SerializedName("start_date")
    val startDate: String?,

    /** 截止时间 */
    val deadline: String?

) : Serializable
