package com.weldano.platform.name.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 姓名汉字信息Bean
 */
data class NameWordInfo(
    @SerializedName("wordInfo")
    val wordInfo: WordInfo?,
    @SerializedName("wuxing")
    val wuXing: String?,
    @SerializedName("zi")
    val zi: String?,
    @SerializedName("word")
    val word: String?
) : Serializable
