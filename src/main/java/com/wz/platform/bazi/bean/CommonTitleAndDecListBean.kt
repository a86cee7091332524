package com.wz.platform.bazi.bean

import java.io.Serializable

/**
@Description: 标题+内容（内容为字符串列表）
 */


data class CommonTitleAndDecListBean(val title: String?,val dec: List<String>) : Serializable
