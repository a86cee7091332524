package com.wz.platform.bazi.bean

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * Kotlin views of PaiPanSingleLineData's packed Compose values (the Java class keeps Color and
 * TextUnit as their packed longs, Dp as its float).
 */
var PaiPanSingleLineData.lineBgColor: Color
    get() = Color(getLineBgColor_0d7_KjU().toULong())
    set(value) = setLineBgColor_8_81llA(value.value.toLong())

var PaiPanSingleLineData.topBottomPadding: Dp
    get() = Dp(getTopBottomPadding_D9Ej5fM())
    set(value) = setTopBottomPadding_0680j_4(value.value)

// A packed TextUnit holds its type in bits 32-39 (1 sp, 2 em) and the float's bits below.
var PaiPanSingleLineData.valueTextSize: TextUnit
    get() {
        val packed = getValueTextSize_XSAIIZE()
        val type = when (packed ushr 32 and 0xFF) {
            1L -> TextUnitType.Sp
            2L -> TextUnitType.Em
            else -> return TextUnit.Unspecified
        }
        return TextUnit(Float.fromBits(packed.toInt()), type)
    }
    set(value) {
        val type = when (value.type) {
            TextUnitType.Sp -> 1L
            TextUnitType.Em -> 2L
            else -> 0L
        }
        setValueTextSize__R2X_6o(type shl 32 or (value.value.toRawBits().toLong() and 0xFFFFFFFFL))
    }
