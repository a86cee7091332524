/*
 * Holds one serializable period record with its per-year entries; the selector label puts the age
 * range and the name on two lines.
 */
package com.velviria.ziwei.professionalpanlib.bean

import java.io.Serializable

data class SanHeDaYunBean(
    val index: Int,
    val ageRange: String,
    val daXianName: String,
    val liuNianInfo: List<SanHePanLiuNianInfoBean>
) : Serializable {

    val showStrInSelector: String get() {
        return StringBuffer()
            .append(ageRange)
            .append("\n")
            .append(daXianName)
            .toString()
    }

}
