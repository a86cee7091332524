/*
 * Bundles a string value, two lists of key-value beans, and the ganZhiFa and qiHouFa beans into
 * one immutable, serializable record.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanDataBaseInfoYinYangCanKaoBean(
    val value: String,
    val tianGan: List<PaiPanDataCommonKeyValueBean>,
    val diZhi: List<PaiPanDataCommonKeyValueBean>,
    val ganZhiFa: CommonTitleAndDecBeanListBean,
    val qiHouFa: CommonTitleAndDecListBean,
) : Serializable
