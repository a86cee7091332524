/*
 * Holds nullable code, msg and GroupLampDetailData in one serializable envelope.
 */
package com.talvavan.mingdeng.model

import java.io.Serializable

data class GroupLampDetailBean (
    val code: String?,
    val data: GroupLampDetailData?,
    val msg: String?
) : Serializable
