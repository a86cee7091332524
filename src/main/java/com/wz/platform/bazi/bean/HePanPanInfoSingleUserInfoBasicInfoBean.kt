/*
 * Immutable record of one person's name, qianKun text, lunar and solar date text, and a
 * shengXiaoIndex.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * No field is checked here, so shengXiaoIndex accepts any Int.
 */
data class HePanPanInfoSingleUserInfoBasicInfoBean(
    val name: String, // 姓名
    val qianKun: String,    // 乾造、坤造、
    val lunarText: String, // 阴历
    val solarText: String, // 阳历
    val shengXiaoIndex: Int
) : Serializable
