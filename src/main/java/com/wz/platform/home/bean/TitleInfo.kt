package com.wz.platform.home.bean

import java.io.Serializable

/**
 * A sticky tab title and the list position it scrolls to.
 */
data class TitleInfo(
        val title: String,
        val jump_index: Int
) : Serializable
