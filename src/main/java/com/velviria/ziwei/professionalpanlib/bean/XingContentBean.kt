package com.velviria.ziwei.professionalpanlib.bean

import java.io.Serializable

/**
 * 十二宫位单个宫位主副星数据结构
 */
data class XingContentBean(
    val starName: String, //星名
    val wangDu: String? //星属性
) : Serializable
