package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 图示信息
 * relation:关系
 * zhuIndexList:涉及的柱的序号
 * ganZhi:涉及的干支
 */
data class PaiPanDataTuShiInfoBean(
    val relation: String,
    val zhuIndexList: List<Int>,
    val ganZhi: List<String>,
) : Serializable
