/*
 * Serializable row of four strings, so biZhong needs parsing before any numeric use.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanDataBaseInfoWuXingSingleItemInfoBean(
    val wuXing: String, // 五行
    val biZhong: String, // 比重
    val qiangRuo: String, // 强弱
    val remark: String // 简要描述
) : Serializable
