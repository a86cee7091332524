/*
 * Gson-mapped, serializable description of a book, where @SerializedName binds snake_case JSON
 * keys to the camelCase Kotlin properties.
 */
package com.wz.platform.bazi.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields without annotations map by their own names, so is_vip keeps its JSON spelling and is read
 * as an Int rather than a Boolean.
 */
data class GuJiBookBean(@SerializedName("book_name") val bookName : String,
                        @SerializedName("describe_title") val describeTitle: String,
                        val describe : String,
                        val identifier : String,
                        @SerializedName("default_url") val defaultUrl : String,
                        @SerializedName("background_image_url") val bgImageUrl : String,
                        val items : List<GuJiBooksItemBean>,
                        val is_vip : Int): Serializable
