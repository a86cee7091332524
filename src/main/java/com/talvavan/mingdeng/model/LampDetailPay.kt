/*
 * Holds the details of a lamp purchase as read-only values: images, descriptive texts, normal and
 * VIP prices, and the ids that link the lamp, the payment point and the coupon.
 */
package com.talvavan.mingdeng.model

import java.io.Serializable

/**
 * Every field may be null except validity, which is a non-null Long, so callers must null-check
 * price and vip_price before doing arithmetic with them.
 */
data class LampDetailPay(
		/**
		 * 背景图片
		 */
        val background_image: String?,
		/**
		 * 默认付款的id
		 */
        val default_pay: String?,
		/**
		 * 说明
		 */
        val explain: String?,
		/**
		 * 赠送福德
		 */
		val give_fude:String?,

        val  id: String?,
		/**
		 * 简介
		 */
        val introduction: String?,
		/**
		 * 灯的名字
		 */
        val label: String?,
		/**
		 * 点灯id
		 */
		val  lamp_id: String?,
		/**
		 * 点灯支付id
		 */
		val  pay_point_id: String?,
		/**
		 * 优惠券的id
		 */
		val  usable_coupon_id: String?,
		/**
		 * 灯的价格
		 */
        val price: Float?,
		/**
		 * 过期时间
		 */
        val validity: Long,

		val  buy_bar: String?,

		val  flag: String?,

		val buy_desc: String?,

		val vip_buy_desc: String?,

		/**
		 * vip点灯价格
		 */
		val vip_price: Float?,

		/**
		 * 光晕的图片
		 */
		val light_effect_image:String?,

		/**
		 * 灯展示样式
		 */
		val lamp_image:String?


): Serializable
