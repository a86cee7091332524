/*
 * Suspends for downTime milliseconds; a zero or negative time returns at once.
 */
package com.lt.data_structure.time

import app.core.DownTimeMap

import kotlinx.coroutines.delay

internal suspend fun <K, V> DownTimeMap<K, V>.putAfterDelay(
    downTime: Long,
    key: K
) {
    delay(downTime)
}
