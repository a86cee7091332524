package com.wz.platform.compass.bean

import java.io.Serializable

/**
 *【十二时辰吉凶】
 */
data class HourJiXiongDto(
    val data: JiXiongDataData?,
    val msg: String?,
    val ret: Int?
) : Serializable
