/*
 * Holds one amulet's detail as Gson reads it, with snake_case JSON keys mapped by SerializedName,
 * and is Serializable so it can be passed whole between components. Its helpers read the nullable
 * pack and amuletUsers lists, treating null like an empty list.
 */
package oms.mmc.fu.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Desc  灵符详情Data
 */
data class AmuletDetailDataBean(
    val id: String,
    val name: String,
    val effect: String,
    @SerializedName("effect_short")
    val effectShort: String,
    val image: String,
    @SerializedName("is_important")
    val isImportant: Int,
    @SerializedName("pack_id")
    val packId: String,
    @SerializedName("extra_fill")
    val extraFillParams: List<UserAmuletWishExtraParamsBean>,
    val pack: List<AmuletDetailPackInfoBean>?,
    @SerializedName("buy_num")
    val buyNum: Int,
    @SerializedName("pay_points")
    val payPoints: AmuletDetailPayPointInfoBean,
    @SerializedName("amulet_users")
    var amuletUsers: List<AmuletDetailUserInfoBean>?
) : Serializable {

    fun getPackImageUrls(): List<String>? {
        return pack?.map { it.image }
    }

    /**
     * Returns null instead of throwing when pack is null or index falls outside 0 until pack.size,
     * so index 2 of a two-entry pack gives null.
     */
    fun getPackageIndexImageUrl(index: Int): String? {
        if (pack != null && index >= 0 && index < pack.size) {
            return pack[index].image
        }
        return null
    }

    fun getUserFuRecordCount(): Int {
        return amuletUsers?.size ?: 0
    }

    fun isHasQingFuRecord(): Boolean {
        return amuletUsers?.isNotEmpty() ?: false
    }

    /**
     * Only two or more pack entries count as a package; a single entry returns false.
     */
    fun isPackageAmulet(): Boolean {
        return pack != null && pack.isNotEmpty() && pack.size > 1
    }
}
