/*
 * A titled group of per-year entries; title and list may both be null.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class ShiNianYunShiFiveYearBean(
    val title: String?,
    val dec: List<ShiNianYunShiSingleYearBean>?//每一年的数据
) : Serializable
