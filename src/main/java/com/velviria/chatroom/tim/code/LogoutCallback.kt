/*
 * Reports the IM logout outcome to the callback as true on success and false on any error, after
 * logging it.
 */
package com.velviria.chatroom.tim.code

import com.tencent.imsdk.v2.V2TIMCallback

import app.core.Logger

class LogoutCallback(
    private val callback: (success: Boolean) -> Unit,
) : V2TIMCallback {
    override fun onError(code: Int, desc: String) {
        Logger.debug("登出 IM 失败，错误码：$code，错误描述：$desc")
        callback.invoke(false)
    }

    override fun onSuccess() {
        Logger.debug("登出 IM 成功")
        callback.invoke(true)
    }
}
