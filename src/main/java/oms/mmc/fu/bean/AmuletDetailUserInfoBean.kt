/*
 * Holds one user's amulet record, mapped from JSON by Gson through the SerializedName keys. It
 * derives status checks, expiry checks and display strings from that record. Each expiry method
 * parses endTime to milliseconds with DateTimeUtilsKt.parseTimeMillis and compares it with the
 * current clock, so its result changes over time. Birthday display prefers wishBirthday and falls
 * back to the older text field.
 */
package oms.mmc.fu.bean

import android.content.Context
import app.core.TimeFormatUtil
import app.core.DateTimeUtilsKt
import com.google.gson.annotations.SerializedName
import oms.mmc.fu.R
import oms.mmc.numerology.GanzhiUtil
import java.io.Serializable
import java.util.Calendar

data class AmuletDetailUserInfoBean(
        @SerializedName("list_id")
        val listId: String,
        @SerializedName("amulet_id")
        val amuletId: String,
        @SerializedName("amulet_status")
        val amuletStatus: Int,//领取状态 1未开光 2已开光 3加持中
        @SerializedName("wish_name")
        var wishName: String,
        @SerializedName("wish_address")
        var wishAddress: String,
        @SerializedName("wish_content")
        var wishContent: String,
        @SerializedName("wish_birthday")
        var wishBirthday: String,
        @SerializedName("old_birthday_text")
        var wishOldVersionBirthday: String?,
        @SerializedName("extra_info")
        val extraInfo: String?,
        @SerializedName("begin_time")
        val beginTime: String,
        @SerializedName("end_time")
        var endTime: String,
        @SerializedName("created_at")
        val createdAt: String,
        val amulet: AmuletInfoInUserListBean?
) : Serializable {
    /**
     * Each of the three status checks compares amuletStatus with one code from the field comment;
     * any other value makes all three false.
     */
    fun isQingFuStatus(): Boolean = 1 == amuletStatus

    fun isKaiGuangStatus(): Boolean = 2 == amuletStatus

    fun isJiaChiStatus(): Boolean = 3 == amuletStatus

    fun isFaLiXiaoGui(): Boolean {
        // The value is in milliseconds until endTime. The method returns true when 5 days
        // (432,000,000 ms) or less remain, including after endTime has passed, so it is also true
        // whenever isExpired is.
        val expireTimeSec = DateTimeUtilsKt.parseTimeMillis(endTime) - System.currentTimeMillis()
        return expireTimeSec <= 5 * 24 * 3600 * 1000L
    }

    fun isExpired(): Boolean {
        val endTimeMillis = DateTimeUtilsKt.parseTimeMillis(endTime)
        // Being exactly at endTime counts as expired.
        return System.currentTimeMillis() >= endTimeMillis
    }

    fun getExpireTip(context: Context): String {
        // A negative remainder gives the expired tip. Integer division truncates, so 23h59m left
        // gives hour 23 and the hour tip. 50 hours gives day 2 and the day tip. 30 or more days
        // gives an empty string. At exactly 0 ms left, the hour tip shows 0.
        val expireTimeSec = DateTimeUtilsKt.parseTimeMillis(endTime) - Calendar.getInstance().timeInMillis
        if (expireTimeSec < 0) {
            return context.resources.getString(R.string.fy_my_lingfu_guoqi_tip)
        }
        val hour = expireTimeSec / (1000 * 60 * 60)
        if (hour < 24) {
            return context.resources.getString(R.string.fy_my_lingfu_guoqi_tip2, hour)
        }
        val day = hour / 24
        return if (day < 30) {
            context.resources.getString(R.string.fy_my_lingfu_guoqi_tip1, day)
        } else {
            ""
        }
    }

    /** 是否已经领取完同时提交完用户信息,说明已经领取完 */
    fun isAlreadySubmitUserInfo(): Boolean {
        // Returns true if any one of the four fields is non-empty; wishOldVersionBirthday is not
        // checked.
        return wishName.isNotEmpty() || wishAddress.isNotEmpty() || wishBirthday.isNotEmpty() ||
                wishContent.isNotEmpty()
    }

    fun getWishBirthShowStr(context: Context): String {
        return if (wishBirthday.isNotEmpty()) {
            TimeFormatUtil.getTimeStr(context, wishBirthday)
        } else {
            // Used when there is no current birthday; a null old value becomes an empty string.
            wishOldVersionBirthday ?: ""
        }
    }

    fun getWishBirthdayLunar(context: Context): String {
        val timeSec = DateTimeUtilsKt.parseTimeMillis(wishBirthday)
        // A parsed time of 0 is treated as no birthday and returns an empty string.
        if (timeSec == 0L) {
            return ""
        }
        // Sets a fresh Calendar to the birthday instant and formats it with GanzhiUtil.
        return Calendar.getInstance().run {
            timeInMillis = timeSec
            GanzhiUtil.getGanzhiStr(context, this)
        }
    }
}
