/*
 * Problem detail whose description lines render as styled text and whose subtitle can be shortened
 * for display.
 */
package com.wz.platform.compass.modules.house.model

import android.text.Spanned
import java.io.Serializable

/**
 * 风水问题详情
 */
data class FengShuiWenTiDec (

    var title: String?,

    var paraphrase: String? ,
    var subTitle: String?,
    var dec: List<String>?,
    var tag: List<String>?): HtmlTextBase(), Serializable{

    fun getDecString(): Spanned {
        // Unlike the sibling models, passes a head of two ideographic spaces (U+3000) to
        // getHtmlString.
        val headString = StringBuilder().append("\u3000\u3000")
        return getHtmlString(dec, 10, headString)
    }

    /**
     * Same cut as FenXiDec.getTitleString, applied to subTitle.
     */
    fun getSubTitleString():String {
        subTitle?.let {
            var index = it.indexOf("：")
            var result = it
            if (index != -1) {
                result = result.substring(0, index)
            }
            result?.let { return it }
        }
        return ""
    }
}
