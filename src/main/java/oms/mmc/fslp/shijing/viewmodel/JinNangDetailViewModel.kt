/*
 * Turns a detail type string into a fixed repository key by checking which localized name it
 * contains. It then loads that key's bean inside doUILaunch and passes any result to the caller's
 * callback.
 */
package oms.mmc.fslp.shijing.viewmodel

import androidx.fragment.app.FragmentActivity
import app.core.JinNangRepository
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.shijing.bean.JinNangDetailBean
import oms.mmc.fast.vm.BaseViewModel

class JinNangDetailViewModel : BaseViewModel() {

    fun getNetData(
        activity: FragmentActivity,
        type: String,
        callback: (JinNangDetailBean) -> Unit
    ) {
        // Checks run in order and the first contained name wins. If type contains none of them,
        // key stays null, nothing is loaded and the callback never runs.
        var key: String? = null
        if (type.contains(activity.getString(R.string.fslp_yannian))) {
            key = "yanNian"
        } else if (type.contains(activity.getString(R.string.fslp_tianyi))) {
            key = "tianYi"
        } else if (type.contains(activity.getString(R.string.fslp_shegnqi))) {
            key = "shengQi"
        } else if (type.contains(activity.getString(R.string.fslp_fuwei))) {
            key = "fuWei"
        } else if (type.contains(activity.getString(R.string.fslp_jueming))) {
            key = "jueMing"
        } else if (type.contains(activity.getString(R.string.fslp_huohai))) {
            key = "huoHai"
        } else if (type.contains(activity.getString(R.string.fslp_wugui))) {
            key = "wuGui"
        } else if (type.contains(activity.getString(R.string.fslp_liusha))) {
            key = "liuSha"
        }

        // The key is copied into a val so the lambda captures a value that does not change.
        val finalKey = key
        doUILaunch {
            finalKey?.let {
                loadBean(it, callback)
            }
        }
    }

    private fun loadBean(key: String, callback: (JinNangDetailBean) -> Unit) {
        // The callback fires only when the repository returns non-null data.
        JinNangRepository.load(key) { data ->
            data?.let { callback(it) }
        }
    }
}
