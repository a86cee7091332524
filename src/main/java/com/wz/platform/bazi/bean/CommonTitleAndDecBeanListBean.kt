package com.wz.platform.bazi.bean

import java.io.Serializable

/**
@Description: 公共：标题+内容（列表格式）
 */
data class CommonTitleAndDecBeanListBean(val title: String?,val dec: List<CommonTitleAndDecListBean>): Serializable
