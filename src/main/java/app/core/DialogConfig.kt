package app.core

import android.widget.ImageView
import oms.mmc.bcview.R
import oms.mmc.repository.dto.model.BCData

/**
 * Settings of the splash view: its layout and image scaling, how long the shown entry stays,
 * the day cache of the last answer, and who hears which entry was shown, clicked or skipped.
 */
open class DialogConfig : BaseConfig() {
    var layoutRes: Int = R.layout.view_bc_splash
    var scaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP
    var durationSeconds: Int = 5

    /**
     * Reads a cached string by key ("" when absent); null turns the cache off.
     */
    var cacheReader: ((String) -> String)? = null

    /**
     * Stores a string under a key; null turns the cache off.
     */
    var cacheSaver: ((String, String) -> Unit)? = null
    var dataListener: BCDataListener? = null

    /**
     * Gets the clicked entry, or null when the splash is skipped, ends or has nothing to show.
     */
    var onDataCallback: ((BCData?) -> Any?)? = null
}
