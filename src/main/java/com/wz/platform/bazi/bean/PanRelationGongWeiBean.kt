package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 起盘关系宫位关系
 * 宫位，身体，人际，空间，事件
 *
 */
data class PanRelationGongWeiBean(
    val gongWei: List<List<String>>,
    val shiJian: List<List<String>>,
    val kongJian: List<List<String>>,
    val shenTi: List<List<String>>,
    val renJi: List<List<String>>,
) : Serializable
