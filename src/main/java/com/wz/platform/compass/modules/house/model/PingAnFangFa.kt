/*
 * Serializable data holder whose decString is rebuilt from guide, not fenXi, through getHtmlString
 * on every read.
 */
package com.wz.platform.compass.modules.house.model

import android.text.Spanned
import java.io.Serializable

data class PingAnFangFa(var title: String?, var guide: List<String>?, var fenXi: FenXiDec?) : HtmlTextBase(), Serializable {
    val decString: Spanned?
        get() = getHtmlString(guide,10)

}
