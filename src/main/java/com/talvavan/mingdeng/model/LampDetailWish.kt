/*
 * Carries the wish attached to a lit lamp: birthday, blessing, content, lunar flag and time range,
 * each stored as a nullable string.
 */
package com.talvavan.mingdeng.model

import java.io.Serializable

data class LampDetailWish(


        val allow_change: String?,
		/**
		 * 灯的id
		 */
        val lamp_id: String?,
		/**
		 * 点灯id
		 */
		val list_id: String?,
		/**
		 * 愿望生日
		 */
		val wish_birthday: String?,
		/**
		 * 愿望祝语
		 */
		val wish_bless: String?,

		val wish_content: String?,
		/**
		 * 愿望是否是农历
		 */
		val wish_islunar: String?,

		val begin_time:String?,

		val end_time:String?

): Serializable
