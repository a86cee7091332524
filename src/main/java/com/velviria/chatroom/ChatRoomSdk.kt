package com.velviria.chatroom

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.velviria.bountycommunity.utils.ComponentsBroadcastReceiver
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.chatroom.tim.code.TIMSdkManager
import common.ChatSdk
import common.LoginManager

class ChatRoomSdk : ChatSdk {

    override fun init(context: Context) {
        TIMSdkManager.init(context)
    }

    override fun observeLogin(activity: FragmentActivity, callback: (Boolean) -> Unit) {
        val observer = ComponentsBroadcastReceiver(activity) {
            // 1: logged in, 2: logged out
            when (it) {
                1 -> {
                    // Identity is fetched before the TIM login; the callback only reports the
                    // identity fetch result.
                    UserIdentityManager.getInstance().fetchUserIdentity(callback = callback)
                    TIMSdkManager.login(activity)
                }

                2 -> {
                    // Logout clears identity after leaving TIM, and never calls the callback.
                    TIMSdkManager.logout()
                    UserIdentityManager.getInstance().clear()
                }
            }
        }
        activity.lifecycle.addObserver(observer)
        // A login that happened before the observer was registered never arrives as a broadcast,
        // so it is handled here.
        if (LoginManager.getInstance().isLogin()) {
            UserIdentityManager.getInstance().fetchUserIdentity(callback = callback)
            TIMSdkManager.login(activity)
        }
    }

}
