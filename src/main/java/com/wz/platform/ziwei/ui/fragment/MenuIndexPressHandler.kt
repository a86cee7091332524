/*
 * Watches for taps and sets the menu-index click flag back to false on every press, before the tap
 * is finished.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.detectMenuIndexPress(isClickMingShuMenuIndex: MutableState<Boolean>) {
    detectTapGestures(
        onPress = {
            isClickMingShuMenuIndex.value = false
        },
    )
}
