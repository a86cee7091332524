/*
 * Persists one integer, the type of the last clicked ad, in the private SharedPreferences file
 * gmad_sp_info. Reading returns -1 when nothing was saved, and saving uses apply, so the disk
 * write happens asynchronously.
 */
package oms.mmc.gmad.utils

import android.content.Context

internal object ClickRecordUtils {

    private const val SP_NAME = "gmad_sp_info"

    private const val KEY_LAST_CLICK_AD_TYPE = "key_last_click_ad_type"

    fun getLastClickType(context: Context): Int {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .getInt(KEY_LAST_CLICK_AD_TYPE, -1)
    }

    fun saveLastClickType(context: Context, clickType: Int) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
            .edit().putInt(KEY_LAST_CLICK_AD_TYPE, clickType).apply()
    }

}
