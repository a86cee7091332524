/*
 * Collects each day count that the flow emits and, for every value, builds a snapshot state list
 * of day labels.
 */
package com.lt.compose_views.value_selector.date_selector

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.toMutableStateList

import kotlinx.coroutines.flow.FlowCollector

internal class RangeCollector(stateLabel: MutableState<Int>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        updateRange(value)
    }

    /**
     * Labels run from "1" to value, so a value of 30 gives thirty entries and a value below 1
     * gives none.
     */
    private suspend fun updateRange(value: Int) {
        (1..value).map { it.toString() }.toMutableStateList()
    }
}
