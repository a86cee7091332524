package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 问题发布请求结果.
 */
data class BountyQuestionPublishResultBean(
    @SerializedName("ask_id")
    val ask_id: Int
) : Serializable
