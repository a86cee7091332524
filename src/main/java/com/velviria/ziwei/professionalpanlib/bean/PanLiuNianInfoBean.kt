/*
 * Carries one yearly entry: age, year, palace name and ganZhi. It also builds that entry's
 * selector label.
 */
package com.velviria.ziwei.professionalpanlib.bean

import app.core.ResUtils
import com.velviria.ziwei.professionalpanlib.R
import java.io.Serializable

data class PanLiuNianInfoBean(
    val age: String?,
    val year: Int?,
    val gongName: String,
    val ganZhi: String?
) : Serializable {

    /**
     * 获得流年宫位选择器里面展示的文字信息
     */
    fun getShowStrInSelector(): String {
        // Builds two lines: the year plus a resource suffix, then ganZhi followed by age. Null
        // values print as "null".
        return "${year?.toString()}${ResUtils.getStringById(R.string.pan_bottom_year_end_tip)}\n$ganZhi$age"
    }
}
