/*
 * Serializable coupon status, where status 0 means claimable and status 0 or 1 means available.
 */
package com.wz.platform.compass.bean

import java.io.Serializable

data class CouponStatusBean(
    val status: Int,
    val tip: String
) : Serializable {
    fun isClaimable(): Boolean {
        return status == 0
    }

    fun isAvailable(): Boolean {
        return status == 0 || status == 1
    }
}
