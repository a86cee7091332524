/*
 * Immutable Serializable data record; only changSheng may be null, and all other fields are
 * required at construction.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class JiaTingQinPiFuMuBean(
    val title: String,
    val ganZhi: List<List<CommonTgdzSingleItemBean>>,
    val changSheng: List<String>?,
    val content: List<CommonTitleAndDecListBean>,
) : Serializable
