/*
 * Takes fetched data, replaces SelectorHelper's shared list with it (null included), and preloads
 * both images of every entry whose img holds exactly two comma-separated URLs.
 */
package oms.mmc.bcview.util

import android.app.Activity
import app.core.StateHolder
import oms.mmc.repository.dto.model.BCModel

internal class PreloadNavigationImageCallback(private val activity: Activity) : (BCModel?) -> Unit {
    override fun invoke(bcModel: BCModel?) {
        SelectorHelper.cachedDataList = bcModel?.data?.list
        SelectorHelper.cachedDataList?.let {
            val context = activity
            it.forEach { data ->
                if (data.img.isEmpty()) return@forEach
                val urls = data.img.split(",")
                // An img of "a,b" splits into two URLs: the normal image, then the checked one.
                if (urls.isNotEmpty() && urls.size == 2) {
                    val imageLoader = StateHolder.instance.state
                    imageLoader?.preloadImage(context, urls[0])
                    imageLoader?.preloadImage(context, urls[1])
                }
            }
        }
    }
}
