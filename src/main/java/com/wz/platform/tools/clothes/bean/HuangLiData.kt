/*
 * A serializable response wrapper holding data, msg, a ret code and nested lists of ColorBean
 * rows.
 */
package com.wz.platform.tools.clothes.bean

import java.io.Serializable

data class HuangLiData(
    val data: HuangLiInfo,
    val msg: String,
    val ret: Int,
    val color: List<List<ColorBean>>
):Serializable
