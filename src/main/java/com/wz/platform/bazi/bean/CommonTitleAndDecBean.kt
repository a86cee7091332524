/*
 * Serializable title with a TitleDecListBean list and a nullable, reassignable subTitle.
 */
package com.wz.platform.bazi.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CommonTitleAndDecBean(
    val title: String,
    @SerializedName(value = "dec", alternate = ["fen_xi", "fu_qi_fen_xi", "hun_hou_fen_xi", "ba_zi"])
    val dec: List<TitleDecListBean>,
    @SerializedName("sub_title") var subTitle: String?
): Serializable
