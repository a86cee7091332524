/*
 * Holds one line as nested value lists and passes its type to the base class on construction.
 */
package com.wz.platform.bazi.bean

import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum

// 藏干神煞行类型
data class PaiPanSingleLineZangGanShenShaData(
    val type: PaiPanLineInfoEnum,
    var list: List<List<SingleValueBean>>,
) : PaiPanSingleLineData() {

    init {
        setTypeEnum(type)
    }
}
