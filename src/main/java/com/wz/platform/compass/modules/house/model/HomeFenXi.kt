/*
 * Analysis section that merges its content items and guide into one HTML string and parses it into
 * styled text.
 */
package com.wz.platform.compass.modules.house.model

import android.text.Spanned
import java.io.Serializable

/**
 * 分析
 */
data class HomeFenXi(
    var title: String?,

    var guide: String?,

    var content: List<HomeFenXiContent>?
): HtmlTextBase(), Serializable{

    /**
     * Each item adds its title, a break, its description's characters and another break; guide
     * comes last, and replaceHtmlColor gets the builder before parsing in legacy HTML mode.
     */
    fun getContentAndGuideString(): Spanned {
        var stringBuilder = StringBuilder()
        content?.forEach {
            stringBuilder.append(it.title)
            stringBuilder.append("<br/>")
            stringBuilder.append(it.getDecString())
            stringBuilder.append("<br/>")
        }
        stringBuilder.append(guide)

        replaceHtmlColor(stringBuilder)
        val result = stringBuilder.toString()
        return androidx.core.text.HtmlCompat.fromHtml(result, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
