package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * Numeric-looking fields such as age and year are strings; colors arrive as strings, unparsed
 * here.
 */
data class PaiPanDaYunPanSingleDaYunBean(
    val age: String, // 年龄
    val year: String, // 年份
    val shiShen: String, // 十神
    val tg: String, // 天干
    val dz: String, // 地支
    val tgColor: String, // 天干颜色
    val dzColor: String, // 地支颜色
    val zhiShen: List<String>,
    val changSheng: String
) : Serializable
