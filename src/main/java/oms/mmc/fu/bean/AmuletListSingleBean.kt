/*
 * One amulet entry in a category list, mapped from snake_case JSON keys, where hasBuy records
 * whether the entry is claimed.
 */
package oms.mmc.fu.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AmuletListSingleBean(
        val id: String, //灵符id
        val name: String,
        val thumb: String,
        @SerializedName("category_id")
        val categoryId: String,
        @SerializedName("has_buy")
        val hasBuy: Int, // 是否已领取 1 是 0 否
        @SerializedName("flag_image")
        val flagImage: String,
) : Serializable {

    /**
     * Only a hasBuy of exactly 1 counts as claimed; 0 or any other value returns false.
     */
    fun isAlreadyQingFu(): Boolean = 1 == hasBuy
}
