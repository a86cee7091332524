package com.velviria.ziwei.professionalpanlib.bean

import app.core.ResUtils
import com.velviria.ziwei.professionalpanlib.R
import java.io.Serializable

/**
 * 十二宫位大运数据结构
 */
data class ZiWeiDaYunBean(
    val ageRange: String,//年龄范围
    val ganZhi: String,//干支
    val gongName: String,//大运宫代号
    val liuNianInfo: List<PanLiuNianInfoBean> //流年数据结构
) : Serializable {
    fun getShowStr(): String {
        // Produces two lines: the age range, then the ganZhi followed by the da yun tip.
        return ageRange +
                "\n" +
                ganZhi + ResUtils.getStringById(R.string.pan_bottom_dayun_end_tip)
    }
}
