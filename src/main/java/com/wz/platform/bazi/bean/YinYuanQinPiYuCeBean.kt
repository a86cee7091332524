/*
 * Serializable holder of string fields, where only humanImg may be null and every other field is
 * required.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class YinYuanQinPiYuCeBean(
    val title: String,
    val humanImg: String?,
    val zhangXiang: String,
    val xingGe: String,
    val shenGao: String,
    val shengXiao: String,
    val yueFen: String,
) : Serializable
