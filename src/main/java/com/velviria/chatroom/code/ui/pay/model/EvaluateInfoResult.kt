/*
 * Gson-mapped review record in which every field is nullable, including a nested category.
 */
package com.velviria.chatroom.code.ui.pay.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * isAnonymous arrives as a string, and getIsAnonymous is true only when it parses to 1, so null,
 * "0" or non-numeric text all mean not anonymous.
 */
data class EvaluateInfoResult(
    val id: String?,
    val nickname: String?,
    val avatar: String?,
    val rating: String?,
    @SerializedName("rating_desc")
    val ratingDesc: String?,
    @SerializedName("evaluate_cate")
    val evaluateCate: EvaluateCateResult?,
    val content: String?,
    @SerializedName("created_at")
    val createdAt: String?,
    @SerializedName("is_anonymous")
    val isAnonymous: String?
) : Serializable {

    /**
     * 该评价是否匿名
     */
    fun getIsAnonymous(): Boolean = isAnonymous?.toIntOrNull() == 1
}
