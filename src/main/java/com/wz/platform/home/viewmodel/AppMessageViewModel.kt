/*
 * Loads system messages page by page into a fast list, and clears them on the server. onLoadData
 * suspends in requestMessages until SystemMessageCallback resumes with the repository's reply,
 * then hands loadSuccess the list, or an empty one. serviceName is shared state: both repository
 * calls read it when they are made. deleteAll only empties the shown list and is never called from
 * clearMessages itself.
 */
package com.wz.platform.home.viewmodel

import app.core.MessageRepository
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.core.ResourceUtils
import app.core.ToastUtils
import com.wz.platform.home.R
import com.wz.platform.home.bean.SystemMessageData
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class AppMessageViewModel : BaseFastViewModel() {

    var serviceName: String = "service"

    /**
     * Asks for pageSize items, 10 by default, and suspends until the repository's callback resumes
     * with the data or null.
     */
    private suspend fun requestMessages(page: Int, pageSize: Int = 10): SystemMessageData? =
        suspendCancellableCoroutine { continuation ->
            MessageRepository.getSystemMessages(
                serviceName,
                page,
                pageSize,
                SystemMessageCallback(continuation)
            )
        }

    override fun onLoadData(recyclerView: RefreshLayout, currentPage: Int) {
        doUILaunch {
            val data = requestMessages(currentPage)
            // A null reply, a null list and an empty list all count as no data, so loadSuccess
            // never gets null here.
            val hasData = data?.list?.isNotEmpty() == true
            if (hasData) {
                loadSuccess(data?.list)
            } else {
                loadSuccess(emptyList<Any>())
            }
        }
    }

    /**
     * Shows a success or failure toast from the repository's boolean, then always runs callback,
     * so callers can finish their UI either way.
     */
    fun clearMessages(callback: () -> Unit) {
        MessageRepository.clearMessages(serviceName) {
            if (it) {
                ToastUtils.show(context, ResourceUtils.getString(R.string.message_clear_message_success))
            } else {
                ToastUtils.show(context, ResourceUtils.getString(R.string.message_clear_message_failed))
            }
            callback.invoke()
        }
    }

    /** Empties the shown list once the server has cleared the messages. */
    fun deleteAll() {
        listView?.replaceData(emptyList<Any>())
    }

    /**
     * Resumes only while the continuation is still active, so a reply that comes after
     * cancellation is dropped.
     */
    private class SystemMessageCallback(
        private val continuation: CancellableContinuation<SystemMessageData?>
    ) : (SystemMessageData?) -> Unit {
        override fun invoke(data: SystemMessageData?) {
            if (continuation.isActive) {
                continuation.resume(data)
            }
        }
    }
}
