/*
 * Carries ret, msg, subCode, subMsg and a HePanData payload as one serializable value.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

data class HePanResultBean(
    val ret: Int,
    val msg: String,
    val subCode: String,
    val subMsg: String,
    val data: HePanData
): Serializable
