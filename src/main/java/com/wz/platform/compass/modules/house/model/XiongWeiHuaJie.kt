/*
 * Serializable holder pairing a title, image URL and remark with guide lines and a list of
 * XiongWeiHuaJieFenXi entries.
 */
package com.wz.platform.compass.modules.house.model

import android.text.Spanned
import java.io.Serializable

data class XiongWeiHuaJie(var title:String?, var imgUrl: String?, var remark: String?, var guide: List<String>?, var fenXi: List<XiongWeiHuaJieFenXi>?) : HtmlTextBase(), Serializable {

    /**
     * Has no backing field, so it is never serialized and reflects guide's current value.
     */
    val guideString: Spanned?
        get() = getHtmlString(guide,10)
}
