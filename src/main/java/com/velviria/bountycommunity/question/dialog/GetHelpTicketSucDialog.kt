/*
 * Shows a centered popup holding one remote image. It records one event when it is created and
 * another when the image is tapped, and the tap opens the bounty publish page. Showing goes
 * through toggle(), which waits for the image to load before the popup base class shows the view.
 * onCreate() then puts the same image into the view.
 */
package com.velviria.bountycommunity.question.dialog

import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.core.EventTracker
import app.core.StateHolder
import app.core.setOnClick
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R

class GetHelpTicketSucDialog(context: FragmentActivity) : CenterPopupView(context) {

    val activity = context

    override fun onCreate() {
        super.onCreate()
        EventTracker.trackEvent("V114_qiuzhuquan_tc_show|求助券弹窗展示次数")
        val v = findViewById<ImageView>(R.id.vDialogHelpTicketImg)
        // Loads the same image URL that toggle() preloads, so the two strings must stay identical.
        StateHolder.instance.state?.loadImage(activity, "https://img.cdn.example/image/a9438e1fa7bf0953b737704799915b96-750x900.png", v, 0)
        v.setOnClick {
            EventTracker.trackEvent("V114_qiuzhuquan_tc_click|求助券弹窗点击次数")
            CommunityIntentHelper.goBountyPublish(activity)
        }
    }

    override fun toggle() {
        // The dialog is only shown once the image has been preloaded
        StateHolder.instance.state?.loadWithResultCallback(activity, "https://img.cdn.example/image/a9438e1fa7bf0953b737704799915b96-750x900.png") {
            // This runs only if the state holder has a state. When the state is null, the preload
            // callback is never set up and the popup stays hidden.
            super.toggle()
        }
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_get_help_ticket

    companion object
}
