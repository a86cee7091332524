/*
 * Holds one slip's text sections, verse lines, audio string and teacher, mapped from snake_case
 * JSON keys by Gson and Serializable so it can be passed as a whole. The two helper methods only
 * read qianCi and build display strings from it.
 */
package com.wz.platform.home.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class JieQianDataBean(
    val title: String,
    @SerializedName("ji_xiong")
    val jiXiong: String,
    @SerializedName("sub_title")
    val subTitle: String,
    @SerializedName("qian_ci")
    val qianCi: List<String>,
    @SerializedName("background")
    val backgroundStory: String,
    @SerializedName("liu_nian")
    val liuNian: String,
    @SerializedName("shi_ye")
    val shiYe: String,
    @SerializedName("cai_fu")
    val caiFu: String,
    @SerializedName("zi_shen")
    val ziShen: String,
    @SerializedName("yin_yuan")
    val yinYuan: String,
    @SerializedName("yi_ju")
    val yiJu: String,
    @SerializedName("ming_yu")
    val mingYu: String,
    @SerializedName("jian_kang")
    val jianKang: String,
    @SerializedName("you_yi")
    val youYi: String,
    val audio: String,
    val teacher: JieQianTeacherBean
) : Serializable {

    /**
     * Not a constructor property, so it is left out of equals, hashCode, copy and toString, and it
     * starts at 0.
     */
    var qianIndex: Int = 0

    /**
     * Joins lines with newlines and adds no trailing newline, e.g. ["a","b","c"] gives "a\nb\nc".
     * An empty list gives an empty string.
     */
    fun getQianCiStr(): String {
        val sb: StringBuilder = StringBuilder()
        qianCi.forEachIndexed { index, s ->
            sb.append(s)
            if (index != qianCi.size - 1) {
                sb.append("\n")
            }
        }
        return sb.toString()
    }

    /**
     * Pairs lines two per row: two spaces follow an even index and a newline follows an odd one.
     * ["a","b","c"] gives "a  b\nc".
     */
    fun getQianCiStrTwoLine(): String {
        val sb: StringBuilder = StringBuilder()
        qianCi.forEachIndexed { index, s ->
            sb.append(s)
            if (index != qianCi.size - 1) {
                if (index % 2 == 0) {
                    sb.append("  ")
                } else {
                    sb.append("\n")
                }
            }
        }
        return sb.toString()
    }
}
