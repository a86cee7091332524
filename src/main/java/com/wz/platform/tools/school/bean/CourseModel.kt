package com.wz.platform.tools.school.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 课程数据模型。
data class CourseModel(
    val id: String,
    val title: String,
    @SerializedName("type_name")
    val typeName: String,
    @SerializedName("type_color")
    val typeColor: String,
    @SerializedName("author_index")
    val authorIndex: Int,
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("cover_image")
    val coverImage: String,
    @SerializedName("video_cover_image")
    val videoCoverImage: String,
    @SerializedName("video_url")
    val videoUrl: String,
) : Serializable
