/*
 * Groups a title, four MingZhuXingGePartBean sections and a CaiYunQinPiZongJieBean into one
 * serializable value.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class CaiYunQinPiBean(
    val title: String,
    val caiFuGeJu: MingZhuXingGePartBean,
    val zhengCai: MingZhuXingGePartBean,
    val pianCai: MingZhuXingGePartBean,
    val liuCai: MingZhuXingGePartBean,
    val caiYunZongJie: CaiYunQinPiZongJieBean
) : Serializable
