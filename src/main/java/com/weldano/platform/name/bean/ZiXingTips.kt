package com.weldano.platform.name.bean

import app.core.gy5
import java.io.Serializable

/**
 * Both fields may be null when the source omits tip_text or tip_value.
 */
data class ZiXingTips(
    @field:gy5("tip_text") val tipText: String?,
    @field:gy5("tip_value") val tipValue: String?
) : Serializable
