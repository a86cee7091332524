/*
 * Titled direction entry with a link; getDecString turns its description lines into styled text
 * via getHtmlString.
 */
package com.wz.platform.compass.modules.house.model

import android.text.Spanned
import java.io.Serializable

/**
 * 朝向
 */
data class DirectionHome (
    var title: String?,
    var dec: List<String?>?,
    var url: String?
): HtmlTextBase(), Serializable{

    fun getDecString(): Spanned {
        return getHtmlString(dec, 10)
    }
}
