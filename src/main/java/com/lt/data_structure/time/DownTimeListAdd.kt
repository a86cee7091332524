package com.lt.data_structure.time

import app.core.DownTimeList

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.delay
import kotlinx.coroutines.Job as q

// The pair is read only after the delay, since it may be assigned after this coroutine starts.
internal suspend fun <T> DownTimeList<T>.removeAfterDelay(
    pair: Ref.ObjectRef<Pair<q, T>>
) {
    // Every element waits the list's own delay time, measured from when this coroutine started.
    delay(DownTimeList.delayTimeOf(this))
    // Removes by equality, so only the first equal pair is dropped.
    DownTimeList.copyOnWriteListOf(this).remove(pair.element)
}
