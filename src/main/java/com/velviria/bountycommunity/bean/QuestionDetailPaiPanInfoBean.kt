package com.velviria.bountycommunity.bean

import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import java.io.Serializable

/**
 * 问题详情排盘信息
 */
data class QuestionDetailPaiPanInfoBean(
       val userInfo:  CommonRecordInfoBean?,
       var isShowPaiPanNow: Boolean,
       var isShowBaZi: Boolean,
       var baZiPanDataBean: MingPanDataBean?,
       var ziWeiPanDataBean: SanHePanDataBean?,
        //是否展示二级按钮，即是是否展示看小时盘这个按钮
        var isShowExtentBtn: Boolean? = true

) : Serializable
