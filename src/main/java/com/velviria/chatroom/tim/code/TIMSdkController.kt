package com.velviria.chatroom.tim.code

import android.content.Context

import com.tencent.imsdk.v2.V2TIMManager

object TIMSdkController {

    /**
     * Returns the SDK's current login status value unchanged.
     */
    fun getLoginStatus2() = V2TIMManager.getInstance().loginStatus

    fun loginIm(
        context: Context,
        userId: String,
        userSig: String,
        showErrorDialog: Boolean = false,
        callback: (success: Boolean) -> Unit,
    ) {
        // The context is kept by the callback so an error dialog can be shown when login fails.
        V2TIMManager.getInstance().login(userId, userSig, LoginImCallback(callback, showErrorDialog, context))
    }

    fun logout2(
        callback: (success: Boolean) -> Unit,
    ) {
        V2TIMManager.getInstance().logout(LogoutCallback(callback))
    }
}
