/*
 * Serializable entry pairing an Int year with its tgdz string.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanDaYunPanSingleXiaoYunBean(
    val year: Int, // 年份
    val tgdz: String // 干支
) : Serializable
