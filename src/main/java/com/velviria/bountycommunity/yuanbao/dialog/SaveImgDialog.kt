/*
 * Bottom sheet asking whether to save an image. Save reports true and cancel reports false, each
 * through the same callback. Both buttons then dismiss the sheet.
 */
package com.velviria.bountycommunity.yuanbao.dialog

import android.app.Activity
import android.view.View
import app.core.setOnClickAction
import com.lxj.xpopup.core.BottomPopupView
import com.velviria.bountycommunity.R

class SaveImgDialog(
    activity: Activity,
    private val callBack: (saveImg: Boolean) -> Unit
) : BottomPopupView(activity) {


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_save_img
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<View>(R.id.vSaveImgTv).setOnClickAction {
            // The callback runs before dismiss, so the caller's handler starts while the sheet is
            // still showing.
            callBack.invoke(true)
            dismiss()
        }

        findViewById<View>(R.id.vCancelSaveTv).setOnClickAction {
            callBack.invoke(false)
            dismiss()
        }
    }
}
