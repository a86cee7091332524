package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * Every field is nullable, so any value may be absent and readers must null-check.
 */
data class SingleValueBean(
    val zangGan: String?,   //  藏干值
    val value: String?,  //  数值
    val subValue: String?, //  副数值
    val color: String?, //  颜色
    val wuxing: String?,    //  五行
    val wuxingImg: String?, //  五行图片
    val tag: String?, //  标记
    val mark: Int?,
    val number: Int?      //  数值
): Serializable
