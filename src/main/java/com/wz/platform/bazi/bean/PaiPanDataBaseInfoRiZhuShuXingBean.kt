/*
 * Serializable bean of a value, a description list and imgUrl, the only nullable field.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanDataBaseInfoRiZhuShuXingBean(
    val value: String, // 属性  比肩
    val imgUrl: String?, // 图片
    val dec: List<CommonTitleAndDecListBean> // 描述模块
) : Serializable
