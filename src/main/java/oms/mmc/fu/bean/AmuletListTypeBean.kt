/*
 * An amulet category with its entries, mapped from JSON; the is_pack value marks whether the
 * category is a pack.
 */
package oms.mmc.fu.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AmuletListTypeBean(
        @SerializedName("category_id")
        val categoryId: String,
        @SerializedName("category_name")
        val categoryName: String,
        @SerializedName("is_pack")
        val isPackType: Int,
        val list: List<AmuletListSingleBean>
) : Serializable {

    /** 是否是套装
     */
    fun isPackageType(): Boolean {
        // Only an is_pack of exactly 1 counts as a pack; any other value returns false.
        return 1 == isPackType
    }
}
