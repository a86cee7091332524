package com.wz.platform.tools.school.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 作者列表项。
data class AuthorModel(
    @SerializedName("author_name")
    val authorName: String,
    @SerializedName("course_name")
    val courseName: String,
    @SerializedName("author_intro_image")
    val authorIntroImage: String,
    val intro: String,
    val theory: String,
    @SerializedName("course_intro")
    val courseIntro: String,
    val guide: GuideModel,
    val courses: List<CourseModel>,
) : Serializable
