package com.velviria.ziwei.professionalpanlib.bean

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
    // 追加的是字符串资源的 id 本身，而非其文本
    fun getShowStr(): String {
        // Produces two lines: the age range, then the ganZhi followed by the appended value.
        return ageRange +
                "\n" +
                ganZhi + R.string.pan_bottom_dayun_end_tip
    }
}
