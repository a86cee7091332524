/*
 * Centered popup with two buttons. Both dismiss it and then report the choice to callback: true
 * from the confirm button, false from the sample button.
 */
package oms.mmc.app.eightcharacters.dialog

import android.content.Context

import com.lxj.xpopup.core.CenterPopupView

import app.core.ViewClickUtils as ClickBinder

import oms.mmc.app.eightcharacters.R

class GuideAddArchiveDialog(context: Context, private val callback: (Boolean) -> Unit) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_guide_add_archive
    }

    override fun onCreate() {
        super.onCreate()

        ClickBinder.setClickAction(
            findViewById(R.id.GuideAddArchive_tvConfirm),
            {
                // Dismissing before the callback means the callback runs while the popup is
                // already closing.
                dismiss()
                callback.invoke(true)
            })

        ClickBinder.setClickAction(
            findViewById(R.id.GuideAddArchive_tvGoSample),
            {
                dismiss()
                callback.invoke(false)
            })
    }
}
