/*
 * Holds a title and lines joined as HTML.
 */
package com.wz.platform.compass.modules.house.model

import java.io.Serializable

data class HomeFenXiContent(var title: String?, var dec: List<String>?) : HtmlTextBase(), Serializable {

    fun getDecString(): String {
        val s = StringBuilder()
        // Null dec yields ""; ["a","b"] gives "a<br/>b<br/>".
        dec?.forEach {
            s.append(it).append("<br/>")
        }
        return s.toString()
    }
}
