package oms.mmc.fu.bean

import app.core.gy5
import java.io.Serializable

data class AmuletListTypeBean(
        @gy5("category_id")
        val categoryId: String,
        @gy5("category_name")
        val categoryName: String,
        @gy5("is_pack")
        val isPackType: Int,
        val list: List<AmuletListSingleBean>
) : Serializable {

    /** 是否是套装
     */
    fun isPackageType(): Boolean {
        // Only 1 marks a pack; any other value reads as a single category.
        return 1 == isPackType
    }
}
