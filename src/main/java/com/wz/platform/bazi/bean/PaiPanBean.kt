package com.wz.platform.bazi.bean

import java.io.Serializable

/**
 * The typed bazi fortune answer: the flowing-year fortune and the month-by-month fortune of a
 * year.
 */
data class PaiPanBean(
    val liu_nian_yun_cheng: List<LiuNianYunChengBean>,
    val liu_yue_yun_cheng: List<LiuYueYunChengBean>
) : Serializable {

    /** A year's fortune: one titled analysis per section. */
    data class LiuNianYunChengBean(
        val yun_cheng: List<YunChengBean>
    ) : Serializable {

        data class YunChengBean(
            val biao_ti: String,
            val fen_xi: List<String>
        ) : Serializable
    }

    /** The months of a year (nian_fen), with the index of the current month. */
    data class LiuYueYunChengBean(
        val nian_fen: Int,
        val liu_yue_index: Int,
        val yun_cheng: List<YunChengBeanX>
    ) : Serializable {

        /** One month (yue_fen) and its readings. */
        data class YunChengBeanX(
            val yue_fen: String,
            val zhong_ti_yun_cheng: List<String>?,
            val gan_qing_hun_yin_qing_kuang: List<String>?,
            val cai_yun_fen_xi: List<String>?,
            val zhang_bei_shang_si_guan_xi: List<String>?,
            val zi_nv_xia_shu_guan_xi: List<String>?
        ) : Serializable
    }
}
