package com.wz.platform.bazi.bean

import app.core.gy5
import java.io.Serializable

/**
 * Only subTitle is nullable and mutable; title and dec must always be present when built.
 */
data class TitleDecListBean(
    val title: String,
    val dec: List<String>,
    @gy5("sub_title")
    var subTitle: String?
) : Serializable
