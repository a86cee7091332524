/*
 * Bundles five non-null sections into one Serializable value; each section's class must also be
 * Serializable, or Java serialization of this object fails.
 */
package com.wz.platform.ziwei.bean

import java.io.Serializable

data class ZiWeiHeHunData(
    val hunPeiZhiShu: HunPeiZhiShu,//婚配指数
    val hunHouShengHuo: HunHouShengHuo,//婚后生活
    val hunHouBianHua: TitleAndDecBeanListBean,//婚后变化
    val hunYinWeiJi: HunYinWeiJi,//婚姻危机
    val hunYinJinNang: HunYinJinNang,//婚姻锦囊
) : Serializable
