package com.wz.platform.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One gift that golden beans can be exchanged for; content_type and content say what the gift opens.
 */
data class TaskGoldenExchangeBean(
        var name: String,
        val tag: String,
        @SerializedName(value = "icon_image")
        val iconImage: String,
        @SerializedName(value = "bean_num")
        val beanNum: Int,
        @SerializedName(value = "content_type")
        val contentType: String,
        val content: String
) : Serializable
