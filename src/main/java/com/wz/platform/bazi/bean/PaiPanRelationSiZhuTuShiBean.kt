/*
 * Immutable, Serializable holder of three relation views; only liuTong holds a list of entries.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanRelationSiZhuTuShiBean(
    val liuTong: List<PanRelationLiuTongBean>,
    val gongWei: PanRelationGongWeiBean,
    val liuQin: PanRelationLiuQinBean,
): Serializable
