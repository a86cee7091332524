package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 问题发布套餐特权请求结果.
 */
data class BountyQuestionPublishPrivilegeBean(
    val title: String,
    @SerializedName("sub_title")
    val subTitle: String,
    @SerializedName("icon_image")
    val iconImage: String
) : Serializable
