/*
 * Serializable data class holding one optional string that defaults to null.
 */
package oms.mmc.app.eightcharacters.entity.bean

import java.io.Serializable

data class DailyFortuneOtherFunctionBean(
    val content: String? = null,
) : Serializable
