/*
 * Replaces the base class's toast with a dialog built from a layout, where the cancel button
 * dismisses it and the other button does nothing. When no network is available, a second
 * no-network dialog is shown as well.
 */
package com.wz.platform.common.util

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import app.core.CommonDialog
import app.core.NetworkHelper
import app.core.NoNetworkDialog
import com.wz.platform.common.R

class CompassSensorManager(private val hostActivity: Activity) : BaseCompassSensorManager(hostActivity) {

    override fun showUnsupportedDialog() {
        val dialog = CommonDialog(hostActivity)
        dialog.setContentView(R.layout.layout_no_luopan_dialog)
        (dialog.findViewById<View>(R.id.fslp_no_luopan_dialog_comment_cancel) as ImageButton).setOnClickListener {
            dialog.dismiss()}
        (dialog.findViewById<View>(R.id.fslp_no_luopan_btn_comment) as Button).setOnClickListener {
            // 点击后不做处理
        }
        dialog.show()
        if (!NetworkHelper.isNetworkAvailable(hostActivity, false)) {
            NoNetworkDialog(hostActivity, oms.mmc.R.style.OMSMMCDialog).show()
        }
    }
}
