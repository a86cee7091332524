/*
 * Clears the menu-click flag as soon as any press lands in the pointer area, before a tap or
 * release is known.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

private suspend fun PointerInputScope.initViewTapGestures(isClickMingShuMenuIndex: MutableState<Boolean>) {
    detectTapGestures(onPress = {
        isClickMingShuMenuIndex.value = false
    })
}
