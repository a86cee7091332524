/*
 * Serializable data class that requires a non-null string, with no default.
 */
package oms.mmc.app.eightcharacters.entity.bean

import java.io.Serializable

data class DailyFortuneShortCommentBean(
    val content: String
) : Serializable
