/*
 * Builds the item list for a compass-choosing screen from a type read from a Bundle: type 0 loads
 * compasses, type 1 loads background images, and any other value yields an empty list. Call
 * readDataType and setCallback before loadData, since loadData reads dataType when it starts and
 * passes its result only to the callback set when loading finishes. Repository callbacks become
 * suspend calls that are awaited inside doUILaunch, and titles are converted with
 * SimplifiedToTraditional before being wrapped in section beans.
 */
package com.wz.platform.compass.modules.smart.viewmodel

import android.app.Activity
import android.os.Bundle
import app.core.CompassRepository
import app.core.safeLet
import app.core.ResourceUtils
import app.core.SimplifiedToTraditional
import app.core.StateHolder
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBackgroundImageBean
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseBackgroundBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseHdBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseNormalBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseTitleBean
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.BaseViewModel

class ChooseCompassViewModel : BaseViewModel() {
    private var dataType = 0
    private var callback: ((List<Any>) -> Unit)? = null

    /**
     * Suspends until the repository callback delivers the list; a result that arrives after
     * cancellation is dropped by the isActive check instead of resuming the coroutine.
     */
    private suspend fun getCompassList(): List<CompassBean> = suspendCancellableCoroutine { continuation ->
        CompassRepository.getInstance().loadCategoryList(-1, "") { compassList ->
            if (continuation.isActive) {
                continuation.resumeWith(Result.success(compassList))
            }
        }
    }

    private suspend fun getBackgroundImageList(): List<CompassBackgroundImageBean> =
        suspendCancellableCoroutine { continuation ->
            CompassRepository.getInstance().fetchBackgroundImages { compassList ->
                if (continuation.isActive) {
                    continuation.resumeWith(Result.success(compassList))
                }
            }
        }

    private fun showImageList(list: List<CompassBean>) {
        list.forEach { bean ->
            if (context is Activity && !(context as Activity).isFinishing) {
                val state = StateHolder.getInstance().state
                state?.preloadImage(context as Activity, bean.img)
            }
        }
    }

    fun loadData() {
        doUILaunch {
            // Only one of the two requests runs: dataType 0 starts the compass load and 1 the
            // background load, while 2 leaves both null and the callback receives an empty list.
            val compassDef = if (dataType == 0) async { getCompassList() } else null
            val bgDef = if (dataType == 1) async { getBackgroundImageList() } else null
            val compassList = compassDef?.await()
            val bgList = bgDef?.await()
            val result = ArrayList<Any>()

            // Splits compasses by type, with "0" going to normal and "1" to hd; both filters are
            // null when no compass list was loaded.
            safeLet(compassList?.filter { it.type == "0" }, compassList?.filter { it.type == "1" }) { normal, hd ->
                val hdTitle = CompassChooseTitleBean(ResourceUtils.getString(R.string.compass_choose_hd_title))
                hd.forEach { bean ->
                    bean.title = SimplifiedToTraditional.convert(bean.title)
                }
                val hdBean = CompassChooseHdBean(hd)
                val normalTitle = CompassChooseTitleBean(ResourceUtils.getString(R.string.compass_choose_normal_title))
                normal.forEach { bean ->
                    bean.title = SimplifiedToTraditional.convert(bean.title)
                }
                val normalBean = CompassChooseNormalBean(normal)
                // The receiver gets the items in this order: hd title, hd group, normal title,
                // normal group.
                result.add(hdTitle)
                result.add(hdBean)
                result.add(normalTitle)
                result.add(normalBean)
                // Only normal compass images are preloaded; hd ones are not.
                showImageList(normal)
            }

            bgList?.let {
                val bgTitle = CompassChooseTitleBean(ResourceUtils.getString(R.string.compass_choose_bg_title))
                bgList.forEach { bean ->
                    bean.name = SimplifiedToTraditional.convert(bean.name)
                }
                val bgBean = CompassChooseBackgroundBean(bgList)
                result.add(bgTitle)
                result.add(bgBean)
            }

            // With no callback set, the built list is discarded.
            callback?.invoke(result)
        }
    }

    fun getCallback(): ((List<Any>) -> Unit)? {
        return callback
    }

    fun setCallback(callback: (List<Any>) -> Unit) {
        this.callback = callback
    }

    fun readDataType(bundle: Bundle?) {
        // A null bundle and a missing "type" key both give 0, the compass list.
        this.dataType = bundle?.getInt("type", 0) ?: 0
    }

    fun getDataType(): Int {
        return dataType
    }
}
