/*
 * Pairs a line kind with its string values and hands the kind to the base type.
 */
package com.wz.platform.bazi.bean

import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum

// 公共行类型
data class PaiPanSingleLineCommonData(
    val type: PaiPanLineInfoEnum,
    var list: List<String>,
) : PaiPanSingleLineData() {

    init {
        setTypeEnum(type)
    }
}
