/*
 * Serializable record of four required strings, compared by value as a data class.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

data class TouFangGouZi(
    val xiongXing: String,
    val que: String,
    val geJu: String,
    val daYun: String
)  : Serializable
