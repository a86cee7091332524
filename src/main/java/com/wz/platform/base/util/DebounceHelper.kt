package com.wz.platform.base.util

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceHelper(private val scope: CoroutineScope) {
    private var job: Job? = null

    // Runs the action after the delay, dropping any call still waiting.
    fun debounce(delayMs: Long, action: suspend CoroutineScope.() -> Unit) {
        // Cancelling the previous job first keeps only the latest call pending, so a burst of
        // calls runs the action once.
        job?.cancel()
        job = scope.launch {
            delay(delayMs)
            action()
        }
    }
}
