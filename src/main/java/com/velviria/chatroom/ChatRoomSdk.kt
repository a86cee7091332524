/*
 * Bridges the chat SDK interface to the IM manager and user identity. On login, observeLogin
 * fetches the identity, which reports through the callback, and logs into IM. On logout, it leaves
 * IM and clears the user info.
 */
package com.velviria.chatroom

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.wz.platform.base.receiver.LoginActionReceiver
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.chatroom.tim.code.TIMSdkManager
import common.ChatSdk
import app.core.AccountManager

class ChatRoomSdk : ChatSdk {

    override fun init(context: Context) {
        TIMSdkManager.init(context)
    }

    override fun observeLogin(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        val observer = LoginActionReceiver(activity) {
            // 1: logged in, 2: logged out
            when (it) {
                // Codes other than 1 and 2 fall through and are ignored.
                1 -> {
                    UserIdentityManager.getInstance().getUserIdentity(callback = callback)
                    TIMSdkManager.loginIm(activity)
                }

                2 -> {
                    TIMSdkManager.logoutIm()
                    UserIdentityManager.getInstance().clearUserInfo()
                }
            }
        }
        activity.lifecycle.addObserver(observer)
        // A user who is already logged in produces no login event, so the login path runs once
        // now.
        if (AccountManager.getInstance().isLogin()) {
            UserIdentityManager.getInstance().getUserIdentity(callback = callback)
            TIMSdkManager.loginIm(activity)
        }
    }

}
