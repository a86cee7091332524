/*
 * Bottom sheet with share, delete and cancel actions. Share and delete dismiss the sheet and
 * report the clicked view id to clickCallback, so the caller tells them apart by comparing against
 * R.id.bz_user_open_share or R.id.bz_user_delete.
 */
package oms.mmc.app.eightcharacters.dialog

import android.content.Context

import com.lxj.xpopup.core.BottomPopupView

import app.core.ViewClickUtils as ClickBinder

import oms.mmc.app.eightcharacters.R

class ArchiveMenuDialog(
    context: Context,
    private val clickCallback: (Int) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.layout_user_menu_layout
    }

    override fun onCreate() {
        super.onCreate()

        ClickBinder.setClickAction(
            findViewById(R.id.bz_user_open_share),
            {
                // Dismiss runs before the callback, so caller code starts while the sheet is
                // already closing.
                dismiss()
                clickCallback.invoke(R.id.bz_user_open_share)
            })

        ClickBinder.setClickAction(
            findViewById(R.id.bz_user_delete),
            {
                dismiss()
                clickCallback.invoke(R.id.bz_user_delete)
            })

        ClickBinder.setClickAction(
            findViewById(R.id.bz_user_cancel),
            {
                // Cancel only dismisses, and clickCallback is never invoked for it.
                dismiss()
            })
    }
}
