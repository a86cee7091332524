/*
 * Shows an AlertDialog with a transparent window background and the gmlib_loading_dialog layout
 * while a reward ad is pending. createLoading makes it cancelable by outside touch and wires a
 * dismiss callback.
 */
package oms.mmc.gmad.video

import android.content.Context
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog

import oms.mmc.gmad.R

class LoadingDialog(context: Context) : AlertDialog(context) {

    companion object {
        fun createLoading(
            context: Context,
            onCancelCallback: (() -> Unit)? = null
        ): LoadingDialog {
            val loadingDialog = LoadingDialog(context)
            loadingDialog.setView(
                LayoutInflater.from(context).inflate(R.layout.gmlib_loading_dialog, null)
            )
            loadingDialog.setCanceledOnTouchOutside(true)
            // Runs on every dismissal, whether programmatic or by the user, so the callback must
            // tell the two apart itself.
            loadingDialog.setOnDismissListener {
                onCancelCallback?.invoke()
            }
            return loadingDialog
        }
    }

    init {
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

}
