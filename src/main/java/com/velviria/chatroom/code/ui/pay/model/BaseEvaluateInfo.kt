package com.velviria.chatroom.code.ui.pay.model

import java.io.Serializable

interface BaseEvaluateInfo : BaseOrderInfo, Serializable {
    object EvaluateInfoHelper {
        @JvmStatic
        fun format(info: BaseEvaluateInfo): String {
            // Shares the amount formatting rule of BaseOrderInfo.
            return BaseOrderInfo.AmountFormatter.format(info)
        }
    }

    val teacher: TeacherInfoResult?
}
