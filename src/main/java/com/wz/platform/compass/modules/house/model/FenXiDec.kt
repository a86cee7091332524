/*
 * Titled analysis note whose description lines render as styled text through getHtmlString.
 */
package com.wz.platform.compass.modules.house.model

import android.text.Spanned
import java.io.Serializable

/**
 * 分析说明
 */
data class FenXiDec (
    var title: String?,
    var dec: List<String?>?
): HtmlTextBase(), Serializable{

    fun getDecString(): Spanned {
        return getHtmlString(dec, 10)
    }

    /**
     * Returns title cut before its first full-width colon, so "A：B" gives "A"; no colon keeps it
     * whole, null gives "".
     */
    fun getTitleString(): String {
        title?.let {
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
