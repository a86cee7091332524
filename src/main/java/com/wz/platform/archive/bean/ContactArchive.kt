/*
 * Models a person's archive: name, birthday as epoch milliseconds and a numeric gender, plus
 * mutable record ids, true-solar-time settings and paid-service lists. Getters derive display and
 * API strings from birthday: fixed-pattern solar dates, a lunar date via LunarConverter, and
 * zodiac and GanZhi text via LunarZodiacHelper, which prefers appRealTimeValue when it is present.
 */
package com.wz.platform.archive.bean

import app.core.AppContextHolder
import app.core.ResourceUtils
import app.core.LunarZodiacHelper
import com.wz.platform.archive.R
import oms.mmc.numerology.Lunar
import oms.mmc.numerology.LunarConverter
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

data class ContactArchive(val name: String, val birthday: Long, val gender: Int) : Serializable {//gender : 0-女，1-男

    /**
     * Properties declared in the body, like this one, are outside the data-class constructor, so
     * equals, hashCode and copy ignore them; a copy gets them reset to their defaults.
     */
    var recordId: String? = null
    var groupId: String? = null

    //真太阳时对应的地区
    var appRealTimeRegionId: String? = null

    //真太阳时对应的时间
    var appRealTimeValue: String? = null

    var recordModelStr: String? = null

    /*备注*/
    var remarks: String? = null

    //已付费服务项
    var paidServiceItems: ArrayList<String> = arrayListOf()

    //已付费八字流月服务项
    var baZiPaidServiceItemMonthList: ArrayList<String> = arrayListOf()

    //已付费八字流年服务项
    var baZiPaidServiceItemYearList: ArrayList<String> = arrayListOf()

    //已付费紫薇流月服务项
    var ziWeiPaidServiceItemMonthList: ArrayList<String> = arrayListOf()

    //已付费紫薇流年服务项
    var ziWeiPaidServiceItemYearList: ArrayList<String> = arrayListOf()

    var isExample = false

    var isCelebrityPersonArchive = false

    var isFromQiMingContact = false

    /**
     * Clears the existing lists in place, so any holder of these list references sees them empty
     * too.
     */
    fun clearAllPaidServices() {
        paidServiceItems.clear()
        baZiPaidServiceItemMonthList.clear()
        baZiPaidServiceItemYearList.clear()
        ziWeiPaidServiceItemMonthList.clear()
        ziWeiPaidServiceItemYearList.clear()
    }

    val genderShowStr: String get() {
        return if (isMale) ResourceUtils.getString(R.string.archive_input_tip_male) else ResourceUtils.getString(
            R.string.archive_input_tip_female
        )
    }

    val isMale: Boolean
        get() = gender == 1

    /**
     * Only 0 yields female here; any other value, not just 1, yields male.
     */
    val apiRequestGenderStr: String
        get() = if (gender == 0) "female" else "male"

    fun getBirthFormatByFormatStr(format: String): String {
        return SimpleDateFormat(format, Locale.CHINA).format(birthday)
    }

    /**
     * Formats birthday in the default time zone; e.g. 2 Jan 1990 15:30 gives 199001021530, and the
     * professional variant below adds seconds for 14 digits.
     */
    fun getApiRequestBirthdayStr(): String {
        return SimpleDateFormat("yyyyMMddHHmm", Locale.CHINA).format(birthday)
    }

    fun getProfessionalPanApiRequestBirthdayStr(): String {
        return SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(birthday)
    }

    fun getApiRequestAppRegionId(): String {
        return appRealTimeRegionId ?: ""
    }

    val solarBirthStr: String get() {
        return SimpleDateFormat("yyyy年MM月dd日HH时", Locale.CHINA).format(birthday)
    }

    val lunarBirthStr: String get() {
        val context = AppContextHolder.current.context
        val c = Calendar.getInstance()
        c.timeInMillis = birthday
        val lunar = LunarConverter.solarToLunar(c)
        var hour = c[Calendar.HOUR_OF_DAY]
        // Odd hours are bumped up so hour / 2 groups two-hour periods: 1 and 2 both give 1, and 23
        // becomes 24, giving 12.
        if (hour % 2 != 0) {
            hour++ // 为了计算出地支，进行向后推一个地支
        }
        return String.format(
            "%s%s%s%s",
            Lunar.getLunarYearString(context, lunar) + context.getString(oms.mmc.R.string.oms_mmc_year),
            Lunar.getLunarMonthString(
                context, lunar
            ),
            Lunar.getLunarDayString(context, lunar),
            Lunar.getLunarTimeString(context, hour / 2)
        )
    }

    val archiveAnimalStr: String get() {
        return LunarZodiacHelper.INSTANCE.getZodiacAnimal(birthday)
    }

    val archiveBaZiGanZhi: String get() {
        if (appRealTimeValue.isNullOrEmpty()) {
            return LunarZodiacHelper.INSTANCE.getGanZhiText(birthday)
        }
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        // A parse failure returns an empty string; a null parse result falls back to epoch 0.
        return try {
            LunarZodiacHelper.INSTANCE.getGanZhiText(simpleDateFormat.parse(appRealTimeValue!!)?.time ?: 0)
        } catch (e: Exception) {
            ""
        }
    }
}
