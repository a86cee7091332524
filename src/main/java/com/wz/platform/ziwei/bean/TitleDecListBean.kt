/*
 * Serializable title with optional dec lines and a tag list that defaults to null.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

data class TitleDecListBean(
    val title: String,
    val dec: MutableList<String>?,
    val tag: MutableList<String>?=null,
) : Serializable
