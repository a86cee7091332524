package com.wz.platform.tools.school.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

// 学校总数据模型。
data class TotalSchoolModel(
    val authors: List<AuthorModel>,
    @SerializedName("course_list")
    val courseList: List<CourseModel>,
) : Serializable
