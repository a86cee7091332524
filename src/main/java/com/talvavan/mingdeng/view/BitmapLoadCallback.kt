/*
 * Receives a loaded bitmap for a label view and, unless the activity is finishing, sizes the view
 * to the bitmap scaled by 1.2 before showing it.
 */
package com.talvavan.mingdeng.view

import android.app.Activity
import android.graphics.Bitmap
import app.core.BitmapListener

class BitmapLoadCallback(private val activity: Activity, private val view: MdDetailGongXiaoLabelView): BitmapListener {

    override fun onStart() {
    }

    override fun onBitmapReady(bitmap: Bitmap) {
        if (!activity.isFinishing) {
            val layoutParams = view.getLayoutParams()
            // Example: a 100x50 bitmap gives a 120x60 view; toInt truncates, so a 33 px side
            // becomes 39, not 39.6.
            val ratio = 1.2f
            layoutParams.width = (bitmap.width * ratio).toInt()
            layoutParams.height = (bitmap.height * ratio).toInt()
            view.setLayoutParams(layoutParams)
            view.setImageBitmap(bitmap)
        }
    }
}
