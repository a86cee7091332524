/*
 * Groups integer star ratings, an overall score, a tag and a YunShi list; its Any-typed fields
 * accept values of any type.
 */
package com.wz.platform.tools.shengxiaoyunshi.bean

import java.io.Serializable

data class Info(
    val caiShenPosition: Any,
    val careerStar: Int,
    val emotionStar: Int,
    val generalScore: Int,
    val generalStar: Int,
    val guiRenShenXiao: Any,
    val healthStar: Int,
    val ji: Any,
    val luckyColor: Any,
    val luckyNum: Any,
    val tag: String,
    val taoHuaPosition: Any,
    val wealthStar: Int,
    val xiShenPosition: Any,
    val yi: Any,
    val yunShi: List<YunShi>
):Serializable
