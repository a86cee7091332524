/*
 * Serializable response wrapper pairing a numeric code and message with one Data record.
 */
package com.talvavan.pay.bean

import java.io.Serializable

data class GooglePayUploadBean(
	val code: Int,
	val `data`: Data,
	val msg: String
) : Serializable
