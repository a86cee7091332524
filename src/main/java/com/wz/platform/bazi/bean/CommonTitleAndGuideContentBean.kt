package com.wz.platform.bazi.bean

import java.io.Serializable

/**
@Description: 公共：标题+副标题+内容
 */


data class CommonTitleAndGuideContentBean(val title: String,
                               val guide: String,
                               val content: String)

    : Serializable
