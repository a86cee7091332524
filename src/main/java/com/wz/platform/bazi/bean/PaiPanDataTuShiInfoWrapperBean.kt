package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 图示中的一条关系
 * ganZhiIndexInfoList:序号与干支的对应列表
 */
data class PaiPanDataTuShiInfoWrapperBean(
    val isTianGan: Boolean,
    val relation: String,
    val ganZhiIndexInfoList: List<Pair<Int, String>>,
    val minStartIndex: Int,
) : Serializable
