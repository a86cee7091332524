package com.wz.platform.bazi.bean

import java.io.Serializable

// 十神、长生、纳音、神煞解析列表
data class PaiPanShenShaAnalysisBean(
    val shiShen: List<PaiPanShenShaAnalysisSingleBean>,
    val changShen: List<PaiPanShenShaAnalysisSingleBean>,
    val naYin: List<PaiPanShenShaAnalysisSingleBean>,
    val shenSha: List<PaiPanShenShaAnalysisSingleBean>,
) : Serializable
