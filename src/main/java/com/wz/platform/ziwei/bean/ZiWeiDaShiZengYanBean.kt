package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * The master's message on a chart: for each part, the main and helper stars, the overall score,
 * the features and the advice.
 */
data class ZiWeiDaShiZengYanBean(
    val personInfo: List<PersonInfoBean>?
) : Serializable {

    data class PersonInfoBean(
        val title: String,
        val main_star: String?,
        val fu_zhu_star: String?,
        val zhong_he_fen: String?,
        val feature: List<String>?,
        val proposal: String
    ) : Serializable
}
