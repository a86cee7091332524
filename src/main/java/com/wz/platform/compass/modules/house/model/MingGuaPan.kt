package com.wz.platform.compass.modules.house.model

import android.text.Spanned
import java.io.Serializable

/**
 * The owner's eight-house chart: the birth pillars (year, month, day, hour), five element, house
 * name, lucky spot and zodiac, the eight palaces around it and a remark.
 */
data class MingGuaPan(
    var tianGan: List<String>,
    var diDhi: List<String>,
    var solarTime: List<String>,
    var wuXing: String?,
    var zhaiMing: String?,
    var fuYuan: String?,
    var shengXiao: String?,
    var mingGuaPanItemList: List<MingGuaPanItem>?,
    var remark: List<String>?
) : HtmlTextBase(), Serializable {

    val remarkString: Spanned
        get() = getHtmlString(remark, 10)
}
