/*
 * Holds one person's record fields, plus two more sets suffixed A and B, read from JSON through
 * Gson's SerializedName keys. Each accessor checks the fields it needs for null and calls its
 * callback once only when all are present. If any field is missing, it returns quietly and the
 * callback never runs. Some accessors cut trailing characters off the birthday string before
 * passing it on.
 */
package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @Description: 记录公共参数
 */
data class CommonRecordInfoBean(
    val name: String?,
    val gender: String?,
    val birthday: String?,
    @SerializedName("calendar_type")
    val calendarType: String?,
    @SerializedName("default_hour")
    val defaultHour: String?,
    @SerializedName("solar_date")
    val solarDate: String?,
    @SerializedName("lunar_date")
    val lunarDate: String?,
    val avatar: String?,
    val zodiac: String?,
    /* A参数信息 */
    @SerializedName("name_a")
    val nameA: String?,
    @SerializedName("gender_a")
    val genderA: String?,
    @SerializedName("birthday_a")
    val birthdayA: String?,
    @SerializedName("calendar_type_a")
    val calendarTypeA: String?,
    @SerializedName("default_hour_a")
    val defaultHourA: String?,
    @SerializedName("solar_date_a")
    val solarDateA: String?,
    @SerializedName("lunar_date_a")
    val lunarDateA: String?,
    @SerializedName("avatar_a")
    val avatarA: String?,
    @SerializedName("zodiac_a")
    val zodiacA: String?,
    /* B参数信息 */
    @SerializedName("name_b")
    val nameB: String?,
    @SerializedName("gender_b")
    val genderB: String?,
    @SerializedName("birthday_b")
    val birthdayB: String?,
    @SerializedName("calendar_type_b")
    val calendarTypeB: String?,
    @SerializedName("default_hour_b")
    val defaultHourB: String?,
    @SerializedName("solar_date_b")
    val solarDateB: String?,
    @SerializedName("lunar_date_b")
    val lunarDateB: String?,
    @SerializedName("avatar_b")
    val avatarB: String?,
    @SerializedName("zodiac_b")
    val zodiacB: String?,
) : Serializable {

    /**
     * 提问时的记录信息
     */
    fun getQuestionRecordInfo(
        callback: (
            name: String,
            gender: String,
            birthday: String,
            defaultHour: String,
        ) -> Unit,
    ) {
        // Each elvis `?: return` leaves the function before invoke when that value is null, so the
        // callback runs only if name, gender, birthday and defaultHour are all non-null;
        // calendarType, the dates, avatar and zodiac are neither checked nor passed.
        callback.invoke(name ?: return, gender ?: return, birthday ?: return, defaultHour ?: return)
    }

    /**
     * 提问共占批时的记录信息
     */
    fun getQuestionRecordInfo(
        callback: (
            nameA: String,
            genderA: String,
            birthdayA: String,
            defaultHourA: String,
            nameB: String,
            genderB: String,
            birthdayB: String,
            defaultHourB: String,
        ) -> Unit,
    ) {
        // All eight A and B fields must be non-null; after these checks, smart casts let the
        // nullable properties fill the callback's non-null parameters.
        if (nameA == null) return
        if (nameB == null) return
        if (genderA == null) return
        if (genderB == null) return
        if (birthdayA == null) return
        if (birthdayB == null) return
        if (defaultHourA == null) return
        if (defaultHourB == null) return
        callback.invoke(nameA, genderA, birthdayA, defaultHourA, nameB, genderB, birthdayB, defaultHourB)
    }

    /**
     * 获取接口请求的生日字符串(去掉末尾 offset 位)
     */
    private fun getApiRequestBirthdayStr(str: String, offset: Int = 2): String {
        // Drops the last offset characters, so "12345678" with offset 2 gives "123456". Callers
        // must check the length first, because substring throws when str is shorter than offset.
        return str.substring(0, str.length - offset)
    }

    /**
     * 获取八字合盘请求参数
     */
    fun getBaZiHePanApiInfo(
        callback: (
            nameA: String?,
            genderA: String?,
            birthdayA: String?,
            nameB: String?,
            genderB: String?,
            birthdayB: String?,
        ) -> Unit,
    ) {
        // Same null checks as the paired question record, but defaultHour is not required and both
        // birthdays are passed whole, untrimmed.
        if (nameA == null) return
        if (nameB == null) return
        if (genderA == null) return
        if (genderB == null) return
        if (birthdayA == null) return
        if (birthdayB == null) return

        callback.invoke(
            nameA,
            genderA,
            birthdayA,
            nameB,
            genderB,
            birthdayB
        )
    }

    /**
     * 获取紫微合盘请求参数
     */
    fun getZiWeiHePanApiInfo(
        callback: (
            nameA: String?,
            genderA: String?,
            birthdayA: String?,
            nameB: String?,
            genderB: String?,
            birthdayB: String?,
        ) -> Unit,
    ) {
        if (nameA == null) return
        if (nameB == null) return
        if (genderA == null) return
        if (genderB == null) return
        if (birthdayA == null) return
        if (birthdayB == null) return
        // Guards the trim below, since a birthday under 4 characters would give a negative end
        // index; a birthday of exactly 4 characters becomes an empty string.
        if (birthdayA.length < 4) return
        if (birthdayB.length < 4) return
        // Both birthdays lose their last 4 characters, so "123456789012" is passed as "12345678".
        callback.invoke(
            nameA,
            genderA,
            getApiRequestBirthdayStr(birthdayA, 4),
            nameB,
            genderB,
            getApiRequestBirthdayStr(birthdayB, 4)
        )
    }

    /**
     * 获取有效信息
     */
    fun getEffectiveInfo(callback: (name: String, gender: String, birthday: String) -> Unit) {
        if (name == null) return
        if (gender == null) return
        // Rejects a null or empty birthday; the smart cast makes birthday non-null for the trim
        // below.
        if (birthday.isNullOrEmpty()) return
        // Requires at least 2 characters so cutting 2 cannot go below zero; a 2-character birthday
        // is passed as an empty string.
        if (birthday.length < 2) return
        callback.invoke(name, gender, getApiRequestBirthdayStr(birthday, 2))
    }
}
