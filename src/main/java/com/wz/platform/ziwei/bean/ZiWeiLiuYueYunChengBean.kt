package com.wz.platform.ziwei.bean

import java.io.Serializable

/**
 * The month-by-month fortune; GoogViewBean holds one month's key points and fortune text.
 */
class ZiWeiLiuYueYunChengBean : Serializable {

    var title: String? = null

    /** One entry a month, in month order. */
    var googView: List<GoogViewBean>? = null

    data class GoogViewBean(
        val guanjianContent: List<String>?,
        val yunShiContent: List<String>?
    ) : Serializable
}
