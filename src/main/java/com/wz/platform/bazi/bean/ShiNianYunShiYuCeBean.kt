/*
 * Holds a required title plus formerly and future year groups, either possibly null.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class ShiNianYunShiYuCeBean(
    val title: String,
    val formerly: ShiNianYunShiFiveYearBean?,
    val future: ShiNianYunShiFiveYearBean?,
) : Serializable {

}
