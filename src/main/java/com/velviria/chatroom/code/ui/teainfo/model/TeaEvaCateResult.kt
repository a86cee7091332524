package com.velviria.chatroom.code.ui.teainfo.model

import java.io.Serializable

/**
 * 解答师评价标签分类
 */
data class TeaEvaCateResult(
    val name: String,
    /** 分类 */
    val category: String
) : Serializable
