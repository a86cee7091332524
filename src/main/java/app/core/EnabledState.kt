/*
 * Holds one shared Compose state flag that starts false and is only ever read.
 */
package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object EnabledState {
    private val enabledState: MutableState<Boolean> = mutableStateOf(false)

    fun isEnabled(): Boolean {
        return enabledState.value
    }
}
