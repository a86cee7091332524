/*
 * Serializable titled group of TitleDecListBean entries; tag is null when omitted.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

data class TitleAndDecBeanListBean(
    val title: String,
    val dec: List<TitleDecListBean>,
    val tag: MutableList<String>?=null,
)  : Serializable
