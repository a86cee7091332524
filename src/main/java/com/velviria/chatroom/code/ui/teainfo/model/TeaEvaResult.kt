package com.velviria.chatroom.code.ui.teainfo.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 解答师评价
 */
data class TeaEvaResult(
    val id: Int,
    val nickname: String,
    val avatar: String,
    /** 评分 */
    val rating: String,
    @SerializedName("evaluate_cate")
    val evaluateCate: TeaEvaCateResult,
    val content: String,
    @SerializedName("created_at")
    val createdAt: String

) : Serializable
