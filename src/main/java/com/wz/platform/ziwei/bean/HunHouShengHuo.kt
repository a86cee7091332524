/*
 * Groups a title, one HunHouXingFuDataBean and five TitleDecListBean sections into a single
 * serializable value, compared and copied field by field.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

data class HunHouShengHuo(
    val title: String,
    val xingFu: HunHouXingFuDataBean,
    val huanAi: TitleDecListBean,
    val shiYeFuChi: TitleDecListBean,
    val jiaoYu: TitleDecListBean,
    val jiaTingZhuDao: TitleDecListBean,
    val zhangBeiXiangChu: TitleDecListBean
): Serializable
