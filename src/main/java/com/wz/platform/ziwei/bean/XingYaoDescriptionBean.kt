package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * @description: 星曜描述
 */
data class XingYaoDescriptionBean(
    val title: String,
    val contentArray: List<ContentArray>
) : Serializable
