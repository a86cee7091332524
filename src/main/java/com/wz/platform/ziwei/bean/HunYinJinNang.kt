/*
 * Holds a title, two TitleDecListBean sections and one TitleAndDecBeanListBean section as one
 * serializable value.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

data class HunYinJinNang(
    val title: String,
    val kaiYunWu: TitleDecListBean,
    val fengShuiBuJu: TitleAndDecBeanListBean,
    val zhiYin: TitleDecListBean
): Serializable
