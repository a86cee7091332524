package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *    desc   : 当前评论对应的人的信息
 */
data class CommentOwnerInfo(
    val id: String,
    @SerializedName("user_id")
    val userId: String,
    val avatar: String,
    val nickname: String
) : Serializable
