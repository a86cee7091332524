package com.wz.platform.home.bean

import java.io.Serializable

/**
 * One function tile on the VIP page: its title and icon, and the jump (type and content) it opens.
 */
data class VipPageFunctionItemBean(
        val titleResId: Int,
        val iconResId: Int,
        val actionType: String,
        val actionContent: String
) : Serializable
