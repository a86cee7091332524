package com.weldano.platform.name.bean

import java.io.Serializable

/**
 * 姓名解析数据
 */
data class QiMingNameAnalysisBean(
    val ZiXing: ZiXingData?,
    val ShengXiao: ShengXiaoData?,
    val SanCai: SanCaiData?
) : Serializable
