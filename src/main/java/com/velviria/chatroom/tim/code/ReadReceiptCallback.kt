/*
 * Logs the read-receipt send result and passes it on as a boolean; with a null callback the result
 * is only logged.
 */
package com.velviria.chatroom.tim.code

import com.tencent.imsdk.v2.V2TIMCallback

import app.core.Logger

class ReadReceiptCallback(private val callback: ((success: Boolean) -> Unit)?) : V2TIMCallback {
    override fun onSuccess() {
        Logger.info("发送已读回执成功")
        callback?.invoke(true)
    }

    override fun onError(code: Int, desc: String?) {
        Logger.debug("发送已读回执失败 code: $code, desc: $desc")
        callback?.invoke(false)
    }
}
