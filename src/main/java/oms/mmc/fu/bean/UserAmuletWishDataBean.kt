package oms.mmc.fu.bean

import android.content.Context
import app.core.DateTimeUtilsKt
import oms.mmc.numerology.BirthdayFormatter
import java.io.Serializable
import java.util.Calendar

/**
 * The wish written on an amulet, edited in AmuletEditUserInfoDialog: the wisher's name,
 * birthday, address and wish, the extra person's fields the amulet asks for (second page), and
 * the family names when the amulet is for a whole family.
 */
data class UserAmuletWishDataBean(
    var wishName: String = "",
    var wishBirthday: String = "",
    var wishAddress: String = "",
    var wishContent: String = "",
    val isNeedEditNextPage: Boolean = false,
    val extraNameParams: UserAmuletWishExtraParamsBean? = null,
    val extraBirthParams: UserAmuletWishExtraParamsBean? = null,
    val extraAddressParams: UserAmuletWishExtraParamsBean? = null,
    val isNeedEditFamilyFamilyInfo: Boolean = false,
    var familyNames: String = ""
) : Serializable {

    fun getWishBirthShowStr(context: Context): String = birthShowStr(context, wishBirthday)

    fun getExtraBirthShowStr(context: Context): String = birthShowStr(context, extraBirthParams?.value.orEmpty())

    /** A stored birthday as the birthday picker shows it; an empty or unreadable one as is. */
    private fun birthShowStr(context: Context, birthday: String): String {
        if (birthday.isEmpty()) {
            return ""
        }
        val millis = DateTimeUtilsKt.parseTimeMillis(birthday)
        if (millis <= 0) {
            return birthday
        }
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        return BirthdayFormatter.format(context, calendar)
    }
}
