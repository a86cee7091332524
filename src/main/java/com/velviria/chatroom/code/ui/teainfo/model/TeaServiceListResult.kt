package com.velviria.chatroom.code.ui.teainfo.model

import java.io.Serializable

/**
 * 老师服务
 */
data class TeaServiceListResult(
    val list: List<TeaServiceResult>,
) : Serializable
