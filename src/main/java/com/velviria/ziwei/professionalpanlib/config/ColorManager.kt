/*
 * Supplies the colour ints for the chart library from one lazily created shared instance. The four
 * si hua colours live in fields that getSiHuaColor and the four matching getters both read, so a
 * label's colour and its getter's value agree. Every other getter parses a fixed hex string on
 * each call.
 */
package com.velviria.ziwei.professionalpanlib.config

import android.graphics.Color

class ColorManager {
    // 颜色常量
    private val GREEN_COLOR = Color.parseColor("#4B934A")
    private val PURPLE_COLOR = Color.parseColor("#873485")
    private val BLUE_COLOR = Color.parseColor("#2C73C2")
    private val RED_COLOR = Color.parseColor("#A81E25")

    /**
     * These start from the constants above, and getSiHuaColor reads these fields rather than the
     * constants.
     */
    private var luColor = GREEN_COLOR
    private var quanColor = PURPLE_COLOR
    private var keColor = BLUE_COLOR
    private var jiColor = RED_COLOR

    // 获取四化颜色
    fun getSiHuaColor(siHuaType: String): Int {
        // Both the simplified and the traditional spellings of 禄 and 权 match. Any other label,
        // including an empty one, returns Color.TRANSPARENT (0) rather than throwing.
        return when (siHuaType) {
            "禄", "祿" -> luColor
            "权", "權" -> quanColor
            "科" -> keColor
            "忌" -> jiColor
            else -> Color.TRANSPARENT
        }
    }

    fun getLuColor(): Int {
        return luColor
    }

    fun getQuanColor(): Int {
        return quanColor
    }

    fun getKeColor(): Int {
        return keColor
    }

    fun getJiColor(): Int {
        return jiColor
    }

    // 灰色
    fun getGrayColor(): Int {
        return Color.parseColor("#555555")
    }

    fun getMediumGrayColor(): Int {
        return Color.parseColor("#777777")
    }

    fun getDarkGrayColor(): Int {
        return Color.parseColor("#333333")
    }

    fun getLightGrayColor(): Int {
        return Color.parseColor("#e0e0e0")
    }

    fun getWhiteColor(): Int {
        return Color.WHITE
    }

    fun getBlackTextColor(): Int {
        return Color.parseColor("#333333")
    }

    fun getSecondaryTextColor(): Int {
        return Color.parseColor("#666666")
    }

    fun getRedColor(): Int {
        return Color.parseColor("#A81E25")
    }

    fun getPurpleColor(): Int {
        return Color.parseColor("#873485")
    }

    fun getIndigoColor(): Int {
        return Color.parseColor("#393089")
    }

     fun getSteelBlueColor(): Int {
        return Color.parseColor("#5384AB")
    }

    // Colours of the centre cell's da yun row: the ten-god label and the age line.
    fun getShiShenColor(): Int {
        return getIndigoColor()
    }

    fun getDaYunAgeColor(): Int {
        return getSecondaryTextColor()
    }

    companion object {
        /**
         * The instance is built on first access, and Kotlin's default lazy mode synchronizes that
         * creation so all callers share one object.
         */
        val instance by lazy {
            ColorManager()
        }
    }
}
