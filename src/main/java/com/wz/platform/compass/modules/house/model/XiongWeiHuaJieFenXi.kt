/*
 * Serializable entry nesting one XiongWeiHuaJieFangFa under a title and guide lines;
 * XiongWeiHuaJie holds a list of these.
 */
package com.wz.platform.compass.modules.house.model

import android.text.Spanned
import java.io.Serializable

data class XiongWeiHuaJieFenXi(var title: String?, var guide: List<String>?, var fenXi: XiongWeiHuaJieFangFa?) : HtmlTextBase(), Serializable {

    val guideString: Spanned?
        get()  = getHtmlString(guide,10)

}
