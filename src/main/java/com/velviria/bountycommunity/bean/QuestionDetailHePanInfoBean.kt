/*
 * Pairs a nullable CommonRecordInfoBean with nullable BaZi and ZiWei chart beans and mutable
 * display flags; isShowExtentBtn defaults to true.
 */
package com.velviria.bountycommunity.bean

import com.velviria.bountycommunity.bazi.bean.HePanPanInfoBean
import com.velviria.bountycommunity.ziwei.bean.ZiWeiHePanDataBean
import java.io.Serializable

data class QuestionDetailHePanInfoBean(
    val userInfo: CommonRecordInfoBean?,
    var isShowPaiPanNow: Boolean,
    var isShowBaZi: Boolean,
    var baZiPanDataBean: HePanPanInfoBean?,
    var ziWeiPanDataBean: ZiWeiHePanDataBean?,
    var isShowExtentBtn: Boolean? = true
) : Serializable
