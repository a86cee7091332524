/*
 * Holds the detail record for one lamp as a data class with nullable fields. The last two fields
 * default to false and null and stay mutable, so the limited-offering state can be set after
 * construction. canUseCoupon derives coupon eligibility from flag alone.
 */
package com.talvavan.mingdeng.model

import java.io.Serializable

data class LampDetailData(
        val advert: List<LampDetailAdvert>?,
        val background_image: String?,
        val buy_desc: String?,
        val buy_profile: String?,
        val buy_status: String?,
        val is_show_candle: String?,
        val category: String?,
        val desc: String?,
        val detail_image: String?,
        val common_detail_image: String?,
        val effect: String?,
        val end_time: Long?,
        val flag: String?,
        val good_day: String?,
        val good_time: String?,
        val image: String?,
        val is_default: String?,
        val is_offering: Boolean?,
        val label: List<LampDetailLabel>?,
        val lamp_id: String?,
        val light_effect_image: String?,
        val name: String?,
        val offering_fude: String?,
        val pays: List<LampDetailPay>?,
        val profile: String?,
        val target: String?,
        val thumb: String?,
        val wish: LampDetailWish?,
        var is_limit_offering: Boolean = false,// 是否限量供灯
        var limit_offering_data: List<MyLampModel.OfferingDataBean>? = null, // 限量供灯状态数据
) :
        Serializable {
    // flag 为 "1"、"2"、"3" 时不能使用优惠券
    fun canUseCoupon(): Boolean {
        // Compares flag by string equality, so a null flag or any other value such as "4" gives
        // true, while "2" gives false.
        return !(flag == "1" || flag == "2" || flag == "3")
    }
}
