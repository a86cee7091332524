package com.weldano.platform.name.bean

import java.io.Serializable

/**
 * 诗词 Bean
 */
data class PoetryItem(
    val title: String?,
    val author: String?,
    val content: String?,
    val description: String?
) : Serializable
