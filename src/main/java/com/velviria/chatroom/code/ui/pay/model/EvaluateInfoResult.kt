package com.velviria.chatroom.code.ui.pay.model

import app.core.JsonName
import java.io.Serializable

data class EvaluateInfoResult(
    val id: String?,
    val nickname: String?,
    val avatar: String?,
    val rating: String?,
    @JsonName("rating_desc")
    val ratingDesc: String?,
    @JsonName("evaluate_cate")
    val evaluateCate: EvaluateCateResult?,
    val content: String?,
    @JsonName("created_at")
    val createdAt: String?,
    @JsonName("is_anonymous")
    val isAnonymous: String?
) : Serializable {

    /**
     * 该评价是否匿名
     */
    fun getIsAnonymous(): Boolean = isAnonymous?.toIntOrNull() == 1
}
