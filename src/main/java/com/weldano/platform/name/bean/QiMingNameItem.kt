package com.weldano.platform.name.bean

import java.io.Serializable

/**
 * 起名名字项
 */
data class QiMingNameItem(
    val wuxing: String?,
    val hanzi: String?,
    val pinyin: String?
) : Serializable
