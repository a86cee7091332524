/*
 * Serializable record of one relation name, its pillar indices and matching gan-zhi strings.
 */
package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

data class PaiPanDataTuShiInfoBean(
    val relation: String, //关系名称：“合”“六合”
    val zhuIndexList: List<Int>,  // 关系主柱-[3，1] 甲、辛表示格式
    val ganZhi: List<String>, //相关岁-[47,46] 甲子表示格式
) : Serializable
