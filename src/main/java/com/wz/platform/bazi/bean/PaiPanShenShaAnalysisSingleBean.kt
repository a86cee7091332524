package com.wz.platform.bazi.bean

import java.io.Serializable

// 单项解析
data class PaiPanShenShaAnalysisSingleBean(
    val title: String,
    val dec: List<CommonTitleAndDecListBean>,
) : Serializable
