/*
 * Holds a title, a list of text lines and an optional subtitle, all serializable.
 */
package com.wz.platform.bazi.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TitleDecListBean(
    val title: String,
    val dec: List<String>,
    @SerializedName("sub_title")
    var subTitle: String?
) : Serializable
