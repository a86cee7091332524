package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.runtime.MutableFloatState

// Reads the current value of a float state holder.
private fun readFloatState2(state: MutableFloatState): Float {
    // Reading floatValue in composition subscribes the caller to later changes.
    return state.floatValue
}
