/*
 * One named setting; Gson reads and writes tipType under the JSON key tip_type.
 */
package com.wz.platform.compass.modules.smart.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CompassSettingBean(val name: String, @SerializedName("tip_type") val tipType: String) :
    Serializable
