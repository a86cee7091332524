/*
 * Immutable Serializable record holding name, qianKun, lunarText and solarText strings plus an
 * integer shengXiaoIndex.
 */
package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

data class HePanPanInfoSingleUserInfoBasicInfoBean(
    val name: String,
    val qianKun: String,
    val lunarText: String,
    val solarText: String,
    val shengXiaoIndex: Int
) : Serializable
