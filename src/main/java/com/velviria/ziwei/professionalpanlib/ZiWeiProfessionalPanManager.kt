/*
 * Singleton that builds ProfessionalPanTotalFragment instances, packing the archive name, gender,
 * birthday, region id and optional tab name into the fragment's arguments Bundle under fixed keys,
 * which the fragment must read back by the same names.
 */
package com.velviria.ziwei.professionalpanlib

import android.os.Bundle
import com.velviria.ziwei.professionalpanlib.ui.ProfessionalPanTotalFragment

class ZiWeiProfessionalPanManager private constructor() {

    val sanhePanEnterKey = "sanhe_pan_enter_number"
    val feixingPanEnterKey = "feixing_pan_enter_number"
    val sihuaPanEnterKey = "sihua_pan_enter_number"
    val settingClickKey = "setting_click"

    /**
     * Only this class can change ready.
     */
    var ready = false
        private set


    fun createFragment(
        name: String,
        gender: String,
        birthday: String,
        tabName: String?,
        appRegionId: Int,
    ): ProfessionalPanTotalFragment {
        val bundle = Bundle()
        bundle.putString("archiveName", name)
        bundle.putString("archiveGender", gender)
        bundle.putString("archiveBirthday", birthday)
        bundle.putInt("appRegionId", appRegionId)
        // When tabName is null the key is left out, so the fragment sees no tabName entry at all.
        if (tabName != null) {
            bundle.putString("tabName", tabName)
        }

        val fragment = ProfessionalPanTotalFragment()
        fragment.arguments = bundle

        return fragment
    }

    companion object {
        /**
         * Kotlin lazy is synchronized by default, so concurrent first calls to getInstance share
         * one instance.
         */
        private val instanceLazy = lazy { ZiWeiProfessionalPanManager() }
        fun getInstance() = instanceLazy.value
    }
}
