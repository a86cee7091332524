/*
 * Pairs an almanac entry with a display name and derives its formatted solar date and day offset.
 */
package com.wz.platform.tools.festival.bean

import app.core.CalendarUtils
import com.wz.platform.common.bean.AlmanacData
import java.io.Serializable
import java.util.Calendar

data class FestivalShowBean constructor(
        val almanacData: AlmanacData,
        val showName: String,
) : Serializable {
    val formatShowDate
        get() = CalendarUtils.formatDate(almanacData.solar, false)

    /**
     * Recomputed against the current time on every read.
     */
    val offsetDay
        get() = CalendarUtils.daysBetween(almanacData.solar, Calendar.getInstance())
}
