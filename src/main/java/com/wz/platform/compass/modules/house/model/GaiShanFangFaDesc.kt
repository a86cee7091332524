/*
 * Improvement-method entry pairing guide lines, rendered via getHtmlString, with an optional
 * FenXiDec analysis.
 */
package com.wz.platform.compass.modules.house.model

import android.text.Spanned
import java.io.Serializable

data class GaiShanFangFaDesc (
    var title: String?,
    var guide: List<String?>?,
    var fenXi: FenXiDec?
): HtmlTextBase(), Serializable {

    fun getDecString(): Spanned {
        return getHtmlString(guide, 10)
    }
}
