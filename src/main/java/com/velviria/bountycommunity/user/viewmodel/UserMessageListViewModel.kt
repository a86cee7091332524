package com.velviria.bountycommunity.user.viewmodel

import app.core.AskUrls
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.lzy.okgo.model.HttpParams
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class UserMessageListViewModel : BaseFastViewModel() {

    /**
     * Invoked only with true, when a loaded page has an empty list; nothing here reports false.
     */
    var emptyListCallback: ((Boolean) -> Unit)? = null

    override fun onLoadData(recyclerView: RefreshLayout, currentPage: Int) {
        doUILaunch {
            val url = AskUrls.getMessagesUrl()
            val params = HttpParams()
            params.put("page", currentPage)
            params.put("size", 10)
            params.put("is_support_hehun",1)
            val result = getHttpModel(
                url, params,
                converter = MessageListTypeToken()
            )
            val data = result.data

            if (data != null && data.data != null) {
                loadSuccess(data.data!!.list)
                // Checked after loadSuccess and regardless of currentPage, so an empty later page also
                // fires the callback.
                if (data.data!!.list.isEmpty()) {
                    emptyListCallback?.invoke(true)
                }
            } else {
                // A missing envelope or inner data shows the error state; loadSuccess is skipped.
                loadFail()
            }
        }

    }

    // Reports a single message as read (is_all = 0)
    fun setMsgReadStatus(msgId: String) {
        doUILaunch {
            val url = AskUrls.getReadMessageReportUrl()
            val params = HttpParams()
            params.put("ask_message_id", msgId)
            params.put("is_all", 0)
            val result = postHttpModel(
                url, params,
                converter = ReadStatusTypeToken()
            )
            val data = result.data
            if (data != null && data.data != null) {
            }
        }

    }


}
