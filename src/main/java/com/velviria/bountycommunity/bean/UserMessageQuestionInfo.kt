/*
 * An immutable question record with its category name and cover image; it is Serializable, so it
 * can be put in an Intent or Bundle.
 */
package com.velviria.bountycommunity.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserMessageQuestionInfo(
    val id: String,
    @field:SerializedName("record_id")
    val recordId: String,
    val content: String,
    @field:SerializedName("category_id")
    val categoryId: String,
    @field:SerializedName("category_name")
    val categoryName: String,
    @field:SerializedName("category_cover_image")
    val categoryCoverImage: String
) : Serializable
