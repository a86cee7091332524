/*
 * Compose modifier helpers: copy on long press, swapping in an extra modifier while pressed, and
 * click debouncing, plus a lookup that turns the cached default typeface into a FontFamily. Every
 * click helper passes indication = null, so none draws a ripple. pressableClickable and
 * debouncedClickable use composed, so their remembered state belongs to each place the modifier is
 * applied.
 */
package com.wz.platform.base.ext

import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.text.font.FontFamily
import app.core.ClipboardHelper
import app.core.FontCache
import kotlinx.coroutines.delay

/**
 * copy复制到剪切板
 */
fun Modifier.copyOnClick(content: String, title: String? = null, callback: (() -> Unit)? = null): Modifier = this.combinedClickable(
        interactionSource = MutableInteractionSource(), indication = null, onLongClick = {
    val text = if (title.isNullOrEmpty()) content else "$title：\n${content}"
    ClipboardHelper.copyToClipboard(text)
}, onClick = {
    callback?.invoke()
})

/**
 * 处理按下与松开Modifier
 */
fun Modifier.pressableClickable(pressedModifier: Modifier, clickCallback: () -> Unit): Modifier = this.composed {
    val interactionSource = remember { MutableInteractionSource() }
    // Press interactions become state here, so the modifier recomposes on both press and release.
    val isPressed by interactionSource.collectIsPressedAsState()

    val clickModifier = this.clickable(
            onClick = clickCallback,
            interactionSource = interactionSource,
            indication = null
    )

    // then appends pressedModifier after the click handling only while pressed; on release the
    // chain falls back to clickModifier alone.
    if (isPressed) clickModifier then pressedModifier else clickModifier
}

/**
 * 防抖点击事件
 */
fun Modifier.debouncedClickable(durationMillis: Long = 400L, onClick: () -> Unit): Modifier = this.composed {
    // clicked works as a lock: a tap sets it, which disables the clickable and starts the timer
    // below.
    var clicked by remember { mutableStateOf(false) }
    // Keyed on clicked, so the effect restarts each time the flag flips; with the default 400 ms,
    // a tap at t=0 enables clicking again at about t=400.
    LaunchedEffect(clicked) {
        if (clicked) {
            delay(durationMillis)
            clicked = false
        }
    }

    this.clickable(
            onClick = remember(onClick) {
                {
                    // Because enabled is false while clicked is true, this handler runs when
                    // clicked is false, so the toggle in effect sets it to true.
                    clicked = !clicked
                    onClick()
                }
            },
            interactionSource = MutableInteractionSource(),
            indication = null,
            enabled = !clicked
    )

}

/**
 * Returns null when no default typeface is cached, letting callers keep the default family.
 */
fun getFontFamily(): FontFamily? {
    val typeface = FontCache.getDefaultTypeface()
    return typeface?.let { FontFamily(it) }
}
