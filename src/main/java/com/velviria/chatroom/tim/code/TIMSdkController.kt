/*
 * Thin entry points to the IM SDK singleton for init, login status, login and logout. Login and
 * logout results are turned into boolean callbacks.
 */
package com.velviria.chatroom.tim.code

import android.content.Context

import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSDKConfig

object TIMSdkController {

    // This port has no Tencent IM app id; the IM stand-in answers 'not available' for any id.
    private const val NO_SDK_APP_ID = 0

    fun initIm(context: Context): Boolean =
        V2TIMManager.getInstance().initSDK(context.applicationContext, NO_SDK_APP_ID, V2TIMSDKConfig())

    fun getLoginStatus2() = V2TIMManager.getInstance().loginStatus

    fun loginIm(
        context: Context,
        userId: String,
        userSig: String,
        showErrorDialog: Boolean = false,
        callback: (success: Boolean) -> Unit,
    ) {
        // The context given here is also the one the login error popup and the customer-service
        // link use.
        V2TIMManager.getInstance().login(userId, userSig, LoginImCallback(callback, showErrorDialog, context))
    }

    fun logout2(
        callback: (success: Boolean) -> Unit,
    ) {
        // Logout results reach the caller only as true or false; the error code is only logged.
        V2TIMManager.getInstance().logout(LogoutCallback(callback))
    }
}
