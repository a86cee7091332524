package com.wz.platform.home.bean

import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean
import java.io.Serializable

//大运 流年 流月 流日中用到的数据类
data class ConfigAdBaZiXiPanLiuYunCardBean(
    val daYun: PaiPanDataDaYunXiaoYunBean,
    val liuNian: PaiPanDataDaYunXiaoYunBean,
    val liuYue: PaiPanDataLiuYueOrDayItemBean,
    val liuRi: PaiPanDataLiuYueOrDayItemBean
) : Serializable
