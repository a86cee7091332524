/*
 * Compose helpers: a click modifier that draws no ripple, a plain-function wrapper around it, and
 * a Float-to-sp text unit conversion.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

fun Modifier.clickableWithoutRipple(
    onClick: () -> Unit
): Modifier {
    // indication = null draws no press feedback; a new interaction source is built on every call.
    return this.clickable(
        interactionSource = MutableInteractionSource(),
        indication = null,
        onClick = onClick
    )
}

/** Function form of [clickableWithoutRipple]: the given modifier with a no-ripple click. */
@JvmName("clickableWithoutRippleOn")
fun clickableWithoutRipple(modifier: Modifier, onClickAction: () -> Unit): Modifier {
    return modifier.clickableWithoutRipple(onClickAction)
}

fun Float.spToTextUnit(): TextUnit {
    // For example, 14f becomes a TextUnit of 14 sp.
    return TextUnit(this, TextUnitType.Sp)
}
