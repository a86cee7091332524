package com.wz.platform.bazi.bean

import java.io.Serializable

/**
@Description: 八字 财运-亲疏贫富分析
 */
data class CaiYunQinPiZongJieBean(val title: String, val dec: List<CommonTitleAndDecBeanListBean>): Serializable
