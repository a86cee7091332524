/*
 * Serializable result holding a status code and message, an optional sub-code and sub-message, and
 * a nullable ZiWeiHeHunData payload.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

data class ZiWeiHeHunAnalysisBean(
    val ret: Int,
    val msg: String,
    val subCode: String?,
    val subMsg: String?,
    val data: ZiWeiHeHunData?,
) : Serializable
