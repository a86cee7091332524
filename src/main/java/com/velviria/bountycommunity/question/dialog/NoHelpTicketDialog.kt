package com.velviria.bountycommunity.question.dialog

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import app.core.StateHolder
import app.core.setOnClick
import com.lxj.xpopup.core.CenterPopupView
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R

/**
 * Shown when the user has no help ticket; its button leads to the help ticket page.
 */
class NoHelpTicketDialog(context: FragmentActivity) : CenterPopupView(context) {

    val activity = context

    override fun onCreate() {
        super.onCreate()
        val v = findViewById<ImageView>(R.id.vDialogNoHelpTicketImg)
        // Must match the URL preloaded in toggle(), or the image loads again after the dialog is
        // shown.
        StateHolder.instance.state?.loadImage(activity, "https://img.cdn.example/image/a8af2f77fcc9285c303c51c7862b35fc-552x332.png", v, 0)
        val btn: View = findViewById(R.id.vDialogNoHelpTicketBtn)
        btn.setOnClick {
            // Dismisses first so the dialog is closed before navigating away.
            dismiss()
            CommunityIntentHelper.goHelpTicket(activity)
        }
    }

    override fun toggle() {
        // The dialog is only shown once the image has been preloaded
        StateHolder.instance.state?.loadWithResultCallback(activity, "https://img.cdn.example/image/a8af2f77fcc9285c303c51c7862b35fc-552x332.png") {
            super.toggle()
        }
    }


    override fun getImplLayoutId(): Int = R.layout.dialog_no_help_ticket

    companion object
}
