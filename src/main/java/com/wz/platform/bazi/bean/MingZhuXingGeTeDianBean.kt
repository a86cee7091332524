/*
 * Bundles four MingZhuXingGePartBean sections with a title-and-content summary, where only the
 * top-level title may be null.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class MingZhuXingGeTeDianBean(
    val title: String?,
    val riZhu: MingZhuXingGePartBean,
    val yueZhi: MingZhuXingGePartBean,
    val yinYang: MingZhuXingGePartBean,
    val shengXiao: MingZhuXingGePartBean,
    val xingGeTeDian: CommonTitleAndContentListBean
): Serializable
