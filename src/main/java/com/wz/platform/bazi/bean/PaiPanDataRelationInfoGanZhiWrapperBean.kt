/*
 * Pairs a SingleValueBean with an isTianGan flag, as one Serializable value.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanDataRelationInfoGanZhiWrapperBean(
    val isTianGan: Boolean,
    val bean: SingleValueBean,
) : Serializable
