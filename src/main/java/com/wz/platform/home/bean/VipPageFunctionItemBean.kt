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
) : Serializable {
    /** The lamp (mingdeng) tile, whose button shows the user's free coupon count. */
    private var mingDeng = false

    fun isMingDeng(): Boolean = mingDeng

    fun setMingDeng(mingDeng: Boolean) {
        this.mingDeng = mingDeng
    }
}
