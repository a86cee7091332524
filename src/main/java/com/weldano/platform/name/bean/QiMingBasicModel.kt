package com.weldano.platform.name.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 起名基础模型
 */
data class QiMingBasicModel(
    val sex: String?,
    val xianshen: String?,
    val solar: String?,
    val lunar: String?,
    @SerializedName("family_wuxing")
    val familyWuXing: String?,
    @SerializedName("gender_type")
    val genderType: String?,
    val xishen: String?,
    val gender: String?,
    val xiyongshen: String?,
    val name: String?,
    @SerializedName("family_pinyin")
    val familyPinyin: String?,
    val yongshen: String?
) : Serializable
