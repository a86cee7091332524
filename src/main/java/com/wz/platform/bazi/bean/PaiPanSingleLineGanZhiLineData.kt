/*
 * Carries the ganZhiList, an optional nested zhiShenList that defaults to null, and two flags that
 * default to false.
 */
package com.wz.platform.bazi.bean

import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum

// 天干地支行类型
data class PaiPanSingleLineGanZhiLineData(
    val type: PaiPanLineInfoEnum,
    var ganZhiList: List<SingleValueBean>,//天干地支
    var zhiShenList: List<List<SingleValueBean>>? = null,//天干地支十神
    val isWithIcon: Boolean = false,//地支十神是否带ICON
    val isWithZhiShen: Boolean = false,//是否显示地支十神
) : PaiPanSingleLineData() {

    /**
     * Runs again on copy(), so every copy also passes its type to the base class.
     */
    init {
        setTypeEnum(type)
    }
}
