package app.core

import oms.mmc.fu.bean.AmuletDetailDataBean
import oms.mmc.fu.bean.AmuletDetailUserInfoBean
import oms.mmc.fu.bean.UserAmuletWishDataBean
import oms.mmc.fu.bean.UserAmuletWishExtraParamsBean
import org.json.JSONArray
import org.json.JSONObject

/**
 * Builds the wish an amulet record is edited with (AmuletEditUserInfoDialog) from the amulet's
 * extra_fill items and the record's saved wish, and turns an edited wish back into the
 * extra_info JSON sent with it: an array of {title, type, value}.
 */
object AmuletWishHelper {

    private const val TYPE_DATE = "date"
    private const val TYPE_FAMILY = "family"

    @JvmStatic
    fun createWishData(detail: AmuletDetailDataBean?, user: AmuletDetailUserInfoBean?): UserAmuletWishDataBean {
        val saved = parseExtraInfo(user?.extraInfo)
        val params = detail?.extraFillParams.orEmpty().map { item ->
            UserAmuletWishExtraParamsBean(item.title, item.type,
                saved.firstOrNull { it.title == item.title && it.type == item.type }?.value.orEmpty())
        }
        val others = params.filter { it.type != TYPE_DATE && it.type != TYPE_FAMILY }
        val nameParams = others.getOrNull(0)
        val birthParams = params.firstOrNull { it.type == TYPE_DATE }
        val addressParams = others.getOrNull(1)
        val family = params.firstOrNull { it.type == TYPE_FAMILY }
        return UserAmuletWishDataBean(
            wishName = user?.wishName.orEmpty(),
            wishBirthday = user?.wishBirthday.orEmpty(),
            wishAddress = user?.wishAddress.orEmpty(),
            wishContent = user?.wishContent.orEmpty(),
            isNeedEditNextPage = nameParams != null || birthParams != null || addressParams != null,
            extraNameParams = nameParams,
            extraBirthParams = birthParams,
            extraAddressParams = addressParams,
            isNeedEditFamilyFamilyInfo = family != null,
            familyNames = saved.firstOrNull { it.type == TYPE_FAMILY }?.value.orEmpty()
        )
    }

    /** The extra_info JSON of an edited wish; "" when it has no extra item. */
    @JvmStatic
    fun getOpenShow(wish: UserAmuletWishDataBean): String {
        val array = JSONArray()
        listOfNotNull(wish.extraNameParams, wish.extraBirthParams, wish.extraAddressParams).forEach {
            array.put(JSONObject().put("title", it.title).put("type", it.type).put("value", it.value))
        }
        if (wish.isNeedEditFamilyFamilyInfo) {
            array.put(JSONObject().put("title", "").put("type", TYPE_FAMILY).put("value", wish.familyNames))
        }
        return if (array.length() == 0) "" else array.toString()
    }

    /** The items of a saved extra_info; an empty list for an empty or unreadable one. */
    @JvmStatic
    fun parseExtraInfo(extraInfo: String?): List<UserAmuletWishExtraParamsBean> {
        if (extraInfo.isNullOrEmpty()) {
            return emptyList()
        }
        return try {
            val array = JSONArray(extraInfo)
            (0 until array.length()).mapNotNull { i ->
                array.optJSONObject(i)?.let {
                    UserAmuletWishExtraParamsBean(it.optString("title"), it.optString("type"), it.optString("value"))
                }
            }
        } catch (e: Exception) {
            emptyList()
        }
    }
}
