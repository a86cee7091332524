/*
 * Serializable holder for a titled result made of four sections.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * shiYeGeJu and shenShaYingXiang reuse the same titled-list type.
 */
data class ShiYeQinPiBean(
    val title: String,  // 大标题
    val zhiYeNengLi: ShiYeQinPiNengLiBean,
    val shiYeGeJu: ShiYeQinPiGeJuBean,
    val shenShaYingXiang: ShiYeQinPiGeJuBean,
    val shiYeZongJie: com.wz.platform.bazi.bean.CommonZongJieTitleDecBeanListBean
):Serializable
