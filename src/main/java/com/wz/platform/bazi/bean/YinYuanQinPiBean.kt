/*
 * Serializable data holder: title, two MingZhuXingGePartBean parts, nullable taoHua, a required
 * yuCe part and a mutable decList.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class YinYuanQinPiBean(
    val title: String,
    val qiXing: MingZhuXingGePartBean,
    val qiGong: MingZhuXingGePartBean,
    // 桃花
    val taoHua: YinYuanQinPiTaoHuaBean?,
    // 预测
    val yuCe: YinYuanQinPiYuCeBean,
    val decList: MutableList<CommonTitleAndDecListBean>
): Serializable
