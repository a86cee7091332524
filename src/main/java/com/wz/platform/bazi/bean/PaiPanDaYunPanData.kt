/*
 * Serializable holder pairing user info with the daYun and xiaoYun entry lists plus the qiDaYun
 * string.
 */
package com.wz.platform.bazi.bean

import java.io.Serializable

data class PaiPanDaYunPanData(
    val info: PaiPanDataCommonUserInfoBean,
    val daYun: List<PaiPanDaYunPanSingleDaYunBean>,
    val xiaoYun: List<PaiPanDaYunPanSingleXiaoYunBean>,
    val qiDaYun: String // 起运时间
) : Serializable
