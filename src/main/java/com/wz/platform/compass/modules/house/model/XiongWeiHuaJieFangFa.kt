/*
 * Serializable holder for a title, dec lines and a url; decString converts dec through
 * getHtmlString on every read.
 */
package com.wz.platform.compass.modules.house.model

import android.text.Spanned
import java.io.Serializable

data class XiongWeiHuaJieFangFa(var title: String?, var dec: List<String>?, var url: String?) : HtmlTextBase(), Serializable {

    val decString: Spanned?
        get() = getHtmlString(dec,10)
}
