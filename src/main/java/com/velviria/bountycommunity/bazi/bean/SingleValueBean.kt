package com.velviria.bountycommunity.bazi.bean

import java.io.Serializable

/**
 * 任意单个信息
 */
public data class SingleValueBean(
    val zangGan: String?,
    val value: String?,
    val subValue: String?,
    val color: String?,
    val wuxing: String?,
    val tag: String,
    val mark: Int,
) : Serializable
