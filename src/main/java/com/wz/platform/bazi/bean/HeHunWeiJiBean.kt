/*
 * Holds a titled section built from TitleDecListBean entries.
 */
package com.wz.platform.bazi.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * hun_bian_yu_ce fills a list, while wei_ji_fen_xi fills a single entry.
 */
data class HeHunWeiJiBean(
    val title:String,
    @SerializedName("hun_bian_yu_ce")
    val hunBianYuCe:List<TitleDecListBean>,
    @SerializedName("wei_ji_fen_xi")
    val weiJiFenXi: TitleDecListBean,
):Serializable
