/*
 * Serializable data class holding one optional string, null unless a value is passed.
 */
package oms.mmc.app.eightcharacters.entity.bean

import java.io.Serializable

data class DailyFortuneJiXiongInfoBean(
    val content: String? = null
) : Serializable
