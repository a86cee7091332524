package com.velviria.chatroom.code.ui.teainfo.model

import java.io.Serializable

/**
 * 解答师评价列表
 */
data class TeaEvaListResult(

    val list: List<TeaEvaResult>,
): Serializable
