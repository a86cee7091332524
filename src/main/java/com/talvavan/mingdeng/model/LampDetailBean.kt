/*
 * Wraps a nullable code, msg and a nullable list of LampDetailData entries.
 */
package com.talvavan.mingdeng.model

import java.io.Serializable

data class LampDetailBean (
    val code: String?,
    val data: List<LampDetailData>?,
    val msg: String?
): Serializable
