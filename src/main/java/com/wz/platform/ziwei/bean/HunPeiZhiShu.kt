/*
 * Bundles a title, lists of PersonInfo and PaiPanInfo, and two TitleAndDecBeanListBean sections
 * into one serializable value.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

data class HunPeiZhiShu(
    val title: String,
    val info: List<PersonInfo>,
    val paiPan: List<PaiPanInfo>,
    val mingDingBanLv: TitleAndDecBeanListBean,
    val heHunJianDing: TitleAndDecBeanListBean
): Serializable
