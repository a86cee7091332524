/*
 * Holds eight string selections, a gan and a zhi for each of year, month, day and hour;
 * isEmptyFilter is true only when all eight equal the empty string.
 */
package com.wz.platform.archive.bean

import java.io.Serializable

data class SiZhuSelectStatusBean(
    var yearGan: String = "",
    var yearZhi: String = "",

    var monthGan: String = "",
    var monthZhi: String = "",

    var dayGan: String = "",
    var dayZhi: String = "",

    var hourGan: String = "",
    var hourZhi: String = ""

) : Serializable {
    fun isEmptyFilter(): Boolean {
        return yearGan == "" && yearZhi == "" && monthGan == "" && monthZhi == "" && dayGan == "" && dayZhi == "" && hourGan == "" && hourZhi == ""
    }
}
