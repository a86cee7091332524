package com.wz.platform.tools.school.bean

import java.io.Serializable

// 学习导向模型。
data class GuideModel(
    val text: String,
    val url: String,
) : Serializable
