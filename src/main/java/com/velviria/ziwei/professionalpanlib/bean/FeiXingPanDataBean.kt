/*
 * Serializable holder for FeiXing pan data: basic info, the ShiErGong entries, several SiHua
 * lists, per-gong SiHua lists, and ZiWei DaYun entries with a DaYun index.
 */
package com.velviria.ziwei.professionalpanlib.bean

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class FeiXingPanDataBean(
    val basicInfo: PanBasicInfoBean,
    @SerializedName(value = "shiErGong", alternate = ["shiErGongInfo"])
    val shiErGong: List<ShiErGongSingleGongBean>,

    val shengNianSiHua: List<PanSiHuaBean>,
    val mingGongSiHua: List<PanSiHuaBean>,
    val riGanSiHua: List<PanSiHuaBean>,


    val gongWeiSiHua: List<List<PanSiHuaBean>>,
    val daYunIndex: Int,
    val ziWeiDaYun: List<ZiWeiDaYunBean>,
) : Serializable
