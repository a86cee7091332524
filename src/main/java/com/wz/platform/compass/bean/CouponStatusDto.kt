/*
 * Serializable response carrying a coupon status with its code and message.
 */
package com.wz.platform.compass.bean

import java.io.Serializable

data class CouponStatusDto (
        val data: CouponStatusBean,
        val code: Int,
        val msg: String
) : Serializable
