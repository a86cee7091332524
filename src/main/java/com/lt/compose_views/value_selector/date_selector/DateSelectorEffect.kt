package com.lt.compose_views.value_selector.date_selector

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Suspends while collecting, so it runs until the calling coroutine is cancelled.
 */
suspend fun dateSelectorEffect(state: MutableState<Int>) {
    snapshotFlow { stateLabel(state) }.distinctUntilChanged()
        .collect(RangeCollector(state))
}

/**
 * Maps the state value to a day count: 2 gives 29, 4, 6, 9 and 11 give 30, every other value gives 31.
 */
fun stateLabel(state: MutableState<Int>): Int {
    return when (state.value) {
        2 -> 29
        4, 6, 9, 11 -> 30
        else -> 31
    }
}
