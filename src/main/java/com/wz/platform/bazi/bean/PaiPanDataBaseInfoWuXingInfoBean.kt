/*
 * Serializable group pairing a title string with its list of single wuXing item rows.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanDataBaseInfoWuXingInfoBean(
    val title: String, // 五行属性： 金
    val dec: List<PaiPanDataBaseInfoWuXingSingleItemInfoBean>
) : Serializable
