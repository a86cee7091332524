/*
 * Titled direction analysis with a link, whose description lines become styled text through
 * inherited getHtmlString.
 */
package com.wz.platform.compass.modules.house.model

import android.text.Spanned
import java.io.Serializable

/**
 * 朝向分析
 */
data class DirectionFenXi (
    var title: String?,
    var dec: List<String?>?,
    var url: String?
): HtmlTextBase(), Serializable{


    fun getDecString(): Spanned {
        return getHtmlString(dec, 10)
    }
}
