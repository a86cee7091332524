/*
 * A serializable section with optional ClothesDec entries, a riLi value and a wuXing string.
 */
package com.wz.platform.tools.clothes.bean

import java.io.Serializable

data class WuXingClothing(
    val dec: List<ClothesDec>?,
    val riLi: WuXingRiLi,
    val wuXing: String
) : Serializable
