/*
 * A top-level wrapper whose single field holds the nullable Data payload.
 */
package com.wz.platform.tools.hour.dto

import java.io.Serializable

data class HealthTimestampDto(
    val data: Data?
): Serializable
