package com.wz.platform.home.bean

import java.io.Serializable

/**
 * 人工客服  跳转使用
 */
data class AppCsOrderResultUrlBean(
    val url: String,
) : Serializable
