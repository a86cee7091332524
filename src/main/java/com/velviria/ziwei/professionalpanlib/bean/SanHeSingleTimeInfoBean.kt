/*
 * Describes one time entry whose nullable lists hold further entries of the same type for daily
 * and hourly detail, forming a tree.
 */
package com.velviria.ziwei.professionalpanlib.bean

import java.io.Serializable

data class SanHeSingleTimeInfoBean(val index: Int,
                                   val name: String,
                                   val ganZhi: String, //天干地支
                                   val liuRiInfo: MutableList<SanHeSingleTimeInfoBean>?, //流日
                                   val liuShiInfo: MutableList<SanHeSingleTimeInfoBean>? //流时
) : Serializable {

    /**
     * Computed on every read, so it tracks name and ganZhi, joined by a newline.
     */
    val fullShowStr: String
        get() = name + "\n" + ganZhi

}
