package com.wz.platform.bazi.enum_

/**
 * The lines of a bazi chart; flag is the key a line is stored under in the chart settings
 * (PanSettingCommonItemInfo.flag).
 */
enum class PaiPanLineInfoEnum(val flag: String) {
    LINE_TITLE("title"),
    LINE_ZHU_XING("zhu_xing"),
    LINE_SIZHU_BAZI("sizhu_bazi"),
    LINE_TIAN_GAN("tian_gan"),
    LINE_DI_ZHI("di_zhi"),
    LINE_ZANG_GAN("zang_gan"),
    LINE_FU_XING("fu_xing"),
    LINE_XING_YUN("xing_yun"),
    LINE_ZI_ZUO("zi_zuo"),
    LINE_KONG_WANG("kong_wang"),
    LINE_NA_YIN("na_yin"),
    LINE_SHEN_SHA("shen_sha"),
    LINE_QIYUN_JIAOYUN("qiyun_jiaoyun"),
    LINE_TIPS_TIAN_GAN("tips_tian_gan"),
    LINE_TIPS_DI_ZHI("tips_di_zhi"),
    LINE_GUJI("guji")
}
