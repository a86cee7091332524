package oms.mmc.fu.bean

import app.core.gy5
import java.io.Serializable

/**
 * Serializable because it is nested in AmuletListTypeBean.list.
 */
data class AmuletListSingleBean(
        val id: String, //灵符id
        val name: String,
        val thumb: String,
        @gy5("category_id")
        val categoryId: String,
        @gy5("has_buy")
        val hasBuy: Int, // 是否已领取 1 是 0 否
        @gy5("flag_image")
        val flagImage: String,
) : Serializable {

    /**
     * Only 1 means claimed; any other value, not just 0, reads as not claimed.
     */
    fun isAlreadyQingFu(): Boolean = 1 == hasBuy
}
