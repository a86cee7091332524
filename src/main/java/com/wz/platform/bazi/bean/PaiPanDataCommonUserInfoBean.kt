/*
 * Bundles four strings and an integer shengXiaoIndex into an immutable, serializable record.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanDataCommonUserInfoBean(
    val name: String,
    val qianKun: String,
    val lunarText: String,
    val solarText: String,
    val shengXiaoIndex: Int,
):Serializable
