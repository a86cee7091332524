/*
 * Holds the VIP page's settings: a top banner, two button texts and introduction lines, each
 * defaulting to empty.
 */
package com.wz.platform.home.bean

import java.io.Serializable

data class ZiweiVipPageConfigBean(
    val topBanner: String = "",
    val confirmBtn: String = "",
    val renewBtn: String = "",
    val introduce: List<String> = emptyList()
) : Serializable
