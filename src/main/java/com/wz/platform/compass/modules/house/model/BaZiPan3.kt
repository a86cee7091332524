/*
 * Holds year, month, day and hour strings plus a name. Each get...Replace method turns '#' into
 * line breaks. setName changes name in place and returns this for chaining.
 */
package com.wz.platform.compass.modules.house.model

import core.NameLookup
import java.io.Serializable

data class BaZiPan3(
    var year: String?,
    var month: String?,
    var day: String?,
    var hour: String?,
    var name: String?
) : Serializable {
    /**
     * Null gives an empty string, so callers never get null; "a#b" becomes "a" and "b" on two
     * lines.
     */
    fun getYearReplace(): String {
        return year?.replace("#", "\n") ?: ""
    }

    fun getMonthReplace(): String {
        return month?.replace("#", "\n") ?: ""
    }

    fun getDayReplace(): String {
        return day?.replace("#", "\n") ?: ""
    }

    fun getHourReplace(): String {
        return hour?.replace("#", "\n") ?: ""
    }

    // Takes the name at the given index of the shared name list
    fun setName(position: Int): BaZiPan3 {
        name = NameLookup.getNames()[position]
        return this
    }
}
