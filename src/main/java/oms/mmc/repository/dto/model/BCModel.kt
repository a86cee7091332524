/*
 * Response wrapper that pairs a nullable BCTimingModel payload with a message and an integer code.
 */
package oms.mmc.repository.dto.model

import java.io.Serializable

data class BCModel(var data: BCTimingModel?, var msg: String, var code: Int) : Serializable
