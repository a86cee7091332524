/*
 * Carries one whole chart result as a serializable value: basic info, entry lists, nested lists,
 * two indices and period records; only sanFangSiZheng and taiJi may be null.
 */
package com.velviria.ziwei.professionalpanlib.bean

import java.io.Serializable

data class SanHePanDataBean(
    val basicInfo: PanBasicInfoBean,
    val shiErGong: List<SanHeShiErGongSingleGongBean>,
    val siHua: List<List<PanSiHuaBean>>,
    val gongWeiSiHua: List<List<PanSiHuaBean>>,
    val shenGongIndex: Int,
    val mingGongIndex: Int,
    val liuYao: List<List<String>>,
    val sanFangSiZheng: List<List<String>>?,
    val daYunInfo: List<SanHeDaYunBean>,
    val taiJi: List<List<String>>?
) : Serializable
