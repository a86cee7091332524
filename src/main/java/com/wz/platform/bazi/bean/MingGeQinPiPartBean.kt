/*
 * Holds one section's data as an immutable, serializable value, with no behavior beyond data-class
 * equality, hashing and copying.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * Six fields are nullable and may be absent, while tianGanDiZhi is a grid of item rows.
 */
data class MingGeQinPiPartBean(val title: String,
                               val tianGanDiZhi: List<List<CommonTgdzSingleItemBean>>, val content: List<String>,
                               val qingKuang: List<CommonTitleAndGuideContentBean>?,
                               val youDian: String?, val queDian: String?,
                               val xiYongShen: String?, val jiShen: String?, val remark: String?) : Serializable
