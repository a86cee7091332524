/*
 * Bridges a callback API to a coroutine. The first result, possibly null, resumes the waiting
 * continuation, and later calls or calls after cancellation are ignored.
 */
package com.velviria.bountycommunity.question.viewmodel

import kotlinx.coroutines.CancellableContinuation
import com.velviria.bountycommunity.ziwei.bean.ZiWeiDataBean

internal class ZiWeiDataContinuationCallback(private val continuation: CancellableContinuation<ZiWeiDataBean?>) :
    (ZiWeiDataBean?) -> Unit {
    override fun invoke(bean: ZiWeiDataBean?) {
        if (continuation.isActive) {
            continuation.resumeWith(Result.success(bean))
        }
    }
}
