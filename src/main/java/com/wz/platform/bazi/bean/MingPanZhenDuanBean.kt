/*
 * Serializable value holding a title, year, month and day strings, and described entries.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class MingPanZhenDuanBean(
    val title: String, val year: String, val month: String, val day: String,
    val dec: List<CommonTitleAndDecListBean>
) : Serializable
