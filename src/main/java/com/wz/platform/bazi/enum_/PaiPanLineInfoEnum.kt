package com.wz.platform.bazi.enum_

/**
 * The lines of a bazi chart; flag is the key a line is stored under in the chart settings
 * (PanSettingCommonItemInfo.flag); title is the label drawn at the line's left.
 */
enum class PaiPanLineInfoEnum(val title: String, val flag: String) {
    LINE_TITLE("", "title"),
    LINE_ZHU_XING("主星", "zhu_xing"),
    LINE_SIZHU_BAZI("", "sizhu_bazi"),
    LINE_TIAN_GAN("天干", "tian_gan"),
    LINE_DI_ZHI("地支", "di_zhi"),
    LINE_ZANG_GAN("藏干", "zang_gan"),
    LINE_FU_XING("副星", "fu_xing"),
    LINE_XING_YUN("星运", "xing_yun"),
    LINE_ZI_ZUO("自坐", "zi_zuo"),
    LINE_KONG_WANG("空亡", "kong_wang"),
    LINE_NA_YIN("纳音", "na_yin"),
    LINE_SHEN_SHA("神煞", "shen_sha"),
    LINE_QIYUN_JIAOYUN("起运", "qiyun_jiaoyun"),
    LINE_TIPS_TIAN_GAN("天干留意", "tips_tian_gan"),
    LINE_TIPS_DI_ZHI("地支留意", "tips_di_zhi"),
    LINE_GUJI("古籍", "guji")
}
