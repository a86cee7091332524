/*
 * Holds two lists of compass choices, normal and zongShi, that can be serialized and sorted by an
 * adjustable sortIndex.
 */
package com.wz.platform.compass.modules.smart.entity

import app.core.StringUtils
import java.io.Serializable

data class ChooseCompassBean(var compassList: List<ChooseCompassData>, var zongShiCompassList: List<ChooseCompassData>) :
    Serializable, Comparable<ChooseCompassBean> {

    var sortIndex = 0

    constructor() : this(mutableListOf(), mutableListOf())

    companion object {
        const val LEVEL_GAOJI_LUOPAN = 0
        const val LEVEL_ZONGSHI_LUOPAN = 1
    }

    fun getImgUrlList(): List<String?> {
        // Reads only compassList, never zongShiCompassList, and drops entries whose img fails
        // isNonEmptyString.
        return compassList.filter { StringUtils.isNonEmptyString(it.img) }.map { it.img }
    }

    /**
     * Sorts ascending by sortIndex: 3 against 5 gives -2, so the first sorts earlier.
     */
    override fun compareTo(other: ChooseCompassBean): Int {
        return sortIndex - other.sortIndex
    }
}
