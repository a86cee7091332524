/*
 * Holds a titled list of description lines, rendered as Spanned text.
 */
package com.wz.platform.compass.modules.house.model

import android.text.Spanned
import java.io.Serializable

data class HuaJieDec(var title: String?, var dec: List<String>?) : HtmlTextBase(), Serializable {

    fun getDecString(): Spanned = getHtmlString(dec, 10)
}
