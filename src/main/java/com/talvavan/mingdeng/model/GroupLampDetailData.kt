/*
 * A flat serializable record of nullable fields: mostly plain strings, plus lists of
 * LampDetailLabel, lamp id strings and LampDetailPay.
 */
package com.talvavan.mingdeng.model

import java.io.Serializable

/**
 * Every field is nullable, including each list, so readers must handle null for any absent value.
 */
data class GroupLampDetailData (
    val background_image: String?,
    val buy_desc: String?,
    val buy_profile: String?,
    val category: String?,
    val desc: String?,
    val detail_image: String?,
    val common_detail_image: String?,
    val effect: String?,
    val end_time: String?,
    val flag: String?,
    val good_day: String?,
    val good_time: String?,
    val image: String?,
    val label: List<LampDetailLabel>?,
    val lamp_ids: List<String>?,
    val light_effect_image: String?,
    val name: String?,
    val pack_id: String?,
    val pays: List<LampDetailPay>?,
    val profile: String?,
    val target: String?,
    val thumb: String?
) : Serializable
