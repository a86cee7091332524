/*
 * Holds one tip response: a data payload plus a message and an integer status code.
 */
package com.wz.platform.compass.modules.smart.entity

import java.io.Serializable

data class SmartCompassTipDto(
    var data: SmartCompassTipData,
    var msg: String,
    var code: Int
): Serializable {

}
