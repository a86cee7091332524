package com.velviria.bountycommunity.bean

import core.JsonFieldName
import java.io.Serializable

/**
 * Serialized record of a question; the JSON keys are snake_case, so each multi-word field maps its
 * key through JsonFieldName.
 */
data class UserMessageQuestionInfo(
    val id: String,
    @field:JsonFieldName("record_id")
    val recordId: String,
    val content: String,
    @field:JsonFieldName("category_id")
    val categoryId: String,
    @field:JsonFieldName("category_name")
    val categoryName: String,
    @field:JsonFieldName("category_cover_image")
    val categoryCoverImage: String
) : Serializable
