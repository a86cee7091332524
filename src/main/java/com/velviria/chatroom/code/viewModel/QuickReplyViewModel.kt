/*
 * Wraps the chat room's quick-reply endpoints: load the list, and add, edit or delete a reply.
 * Each method runs its request inside doUILaunch. It builds a JsonResponseConverter from a
 * TypeToken so that the nested HttpModel type is known at runtime, then checks isSuccessful. The
 * caller's callback runs only on success. The three write methods also toast either a success
 * string or the server's msg, while a failed list load reports nothing. The class keeps no fields
 * of its own, so its methods need no particular call order.
 */
package com.velviria.chatroom.code.viewModel

import core.ChatUrls
import app.core.JsonResponseConverter
import app.core.ToastUtils
import app.core.TypeToken
import app.core.getStringRes
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.chatroom.R
import com.velviria.chatroom.widget.CShortCutPanel.ShortCutModel
import com.velviria.chatroom.widget.CShortCutPanel.ShortCutModelResult
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fast.vm.BaseViewModel

class QuickReplyViewModel : BaseViewModel() {

    fun getQuickReplyList(callback: (List<ShortCutModel>) -> Unit) {
        doUILaunch {
            val url = ChatUrls.quickReplyList
            // The anonymous subclass captures the full nested generic type, which plain class
            // literals would lose to erasure.
            val type = object : TypeToken<HttpModel<ShortCutModelResult>>() {}.type
            val converter = JsonResponseConverter<HttpModel<ShortCutModelResult>>(type)

            // The request itself switches to a background dispatcher
            val response = getHttpModel(url, converter = converter)

            // On failure nothing is shown and the callback is skipped, unlike the write methods
            // below.
            if (response.isSuccessful()) {
                // If data, the inner data or list is null, the callback still fires, with an empty
                // list.
                val list = response.data?.data?.list ?: emptyList()
                callback(list)
            }
        }
    }

    fun addQuickReply(content: String, callback: () -> Unit) {
        doUILaunch {
            val url = ChatUrls.addQuickReply
            val params = HttpParams().apply {
                put("content", content)
            }
            // Any is enough here because only success or failure and msg are read from the reply.
            val type = object : TypeToken<HttpModel<Any>>() {}.type
            val converter = JsonResponseConverter<HttpModel<Any>>(type)

            val response = postHttpModel(url, params, converter = converter)

            if (response.isSuccessful()) {
                ToastUtils.show(getStringRes(R.string.chat_add_success))
                callback()
            } else {
                // Shows the server's own message and does not call the callback.
                ToastUtils.show(response.msg)
            }
        }
    }

    /**
     * 编辑快捷短语
     *
     * @param id ID
     * @param content 内容
     */
    fun editQuickReply(id: Int, content: String, callback: () -> Unit) {
        doUILaunch {
            val url = ChatUrls.editQuickReply
            val params = HttpParams().apply {
                // Edit and delete identify the reply by quick_reply_id, while add sends only
                // content.
                put("quick_reply_id", id)
                put("content", content)
            }
            val type = object : TypeToken<HttpModel<Any>>() {}.type
            val converter = JsonResponseConverter<HttpModel<Any>>(type)

            val response = postHttpModel(url, params, converter = converter)

            if (response.isSuccessful()) {
                ToastUtils.show(getStringRes(R.string.chat_edit_success))
                callback()
            } else {
                ToastUtils.show(response.msg)
            }
        }
    }

    /**
     * 删除快捷短语
     *
     * @param id ID
     */
    fun deleteQuickReply(id: Int, callback: () -> Unit) {
        doUILaunch {
            val url = ChatUrls.deleteQuickReply
            val params = HttpParams().apply {
                put("quick_reply_id", id)
            }
            val type = object : TypeToken<HttpModel<Any>>() {}.type
            val converter = JsonResponseConverter<HttpModel<Any>>(type)

            val response = postHttpModel(url, params, converter = converter)

            if (response.isSuccessful()) {
                ToastUtils.show(getStringRes(R.string.chat_delect_success))
                callback()
            } else {
                ToastUtils.show(response.msg)
            }
        }
    }
}
