/*
 * Holds one year's age, year and ganZhi text, each nullable, and derives a parsed year and a
 * two-line year-then-age label.
 */
package com.velviria.ziwei.professionalpanlib.bean

import java.io.Serializable

data class SanHePanLiuNianInfoBean(
    val age: String?,
    val year: String?,
    val ganZhi: String?
) : Serializable {

    val yearInt: Int? get() {
        // Strips the 年 suffix before parsing, so "1990年" becomes 1990; a null year or non-numeric
        // text yields null.
        return year?.replace("年", "")?.toIntOrNull()
    }

    val yearFullShowStr: String get() {
        return StringBuffer()
            .append(year)
            .append("\n")
            .append(age)
            .toString()
    }

}
