package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 *
 * 六亲关系和社会关系
 *
 */
data class PanRelationLiuQinBean(
    val qinShu: List<List<String>>,
    val sheHui: List<List<String>>
) : Serializable
