package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * 八字分析解锁的公共数据
 *  @param title 标题
 *  @param any 不同的内容(原始数据)
 *  @param isUnlocked 是否已解锁
 *  @param guidePayTip 引导付费文案tip
 *  @param isNeedShowWhenNotPaid 是否需要在未付费的情况下进行展示
 *  @param titleWhenNotPay 未付费情况下的title
 */
data class BaZiAnalysisCommonDataBean @JvmOverloads constructor(
    val title: String,
    val any: Any,
    val isUnlocked: Boolean,
    val guidePayTip: String = "",
    val isNeedShowWhenNotPaid: Boolean = true,
    val titleWhenNotPay: String = title,
    val partShowContent: String = "",  // 部分解锁需要展示的一部分内容
) : Serializable
