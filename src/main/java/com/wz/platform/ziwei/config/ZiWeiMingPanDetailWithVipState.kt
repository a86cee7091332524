package com.wz.platform.ziwei.config

import com.wz.platform.ziwei.bean.ZiWeiDaShiZengYanBean
import com.wz.platform.ziwei.bean.ZiWeiMingPanDetailBean
import java.io.Serializable

//每宫详解数据 + 是否收费
/**
 * isNeedVip 表示的是本 item 是否需要收费
 */
data class ZiWeiMingPanDetailWithVipState(
    val ziWeiMingPanDetailBean: ZiWeiMingPanDetailBean,
    val ziWeiDaShiZengYanBean : ZiWeiDaShiZengYanBean?,
    var isNeedVip: Boolean,
    val jiXiongScore:Float = 0f,//宫的吉凶程度
    var sort: Int = 1,
    var guidePayImgResId:Int = -1,
    var guidePayBtnStrResId:Int = -1,
    var gongGuideTips:String = "",//一些自定义提示
):Serializable
