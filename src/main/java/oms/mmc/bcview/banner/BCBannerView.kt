/*
 * An image view that cycles through banner entries. loadBannerData fetches the list for the config
 * slug, stores it, and passes it to the subclass hook. It then shows the entry at the current
 * index without advancing. Each click reports the entry to the listener and moves on to the next
 * one, wrapping to the start. A null or empty list hides the view.
 */
package oms.mmc.bcview.banner

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

import app.core.AppContext
import app.core.BCBannerConfig
import app.core.BaseConfig
import app.core.DialogDataLoader
import app.core.StateHolder
import app.core.ViewClickUtils

import oms.mmc.repository.dto.model.BCData

/**
 * 花瓣 Banner组件
 */
open class BCBannerView(context: Context, attributeSet: AttributeSet?) : AppCompatImageView(context, attributeSet) {
    private var currentIndex = 0
    private var activity: Activity? = null
    private var bannerList: List<BCData>? = null

    /**
     * Does nothing until loadBannerData has stored an activity. Example: with 3 entries at index
     * 2, advancing makes it 3, which wraps to 0. onAdded fires for each entry shown.
     */
    private fun nextBanner(config: BCBannerConfig, isNext: Boolean = true) {
        val activity = activity ?: return
        val data = bannerList
        if (data.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        if (isNext) {
            currentIndex++
        }
        if (currentIndex >= data.size) {
            currentIndex = 0
        }
        val item = data.getOrNull(currentIndex) ?: return
        config.listener?.onAdded(item)
        StateHolder.getInstance().getState()?.loadImage(activity, item.img, this, 0)
        // Re-registered on every display, so a click reports the entry currently shown.
        ViewClickUtils.onClick(this) {
            config.listener?.onUpdated(item)
            nextBanner(config)
        }
    }

    protected open fun onBannerDataLoaded(list: List<BCData>?) {

    }

    fun loadBannerData(activity: Activity?, config: BCBannerConfig) {
        if (activity == null) return
        this.activity = activity
        DialogDataLoader.load(
            BaseConfig.debug,
            AppContext.getInstance().getConfig().getAppKey(),
            config.slug,
            null,
            false,
            ""
        ) { response ->
            bannerList = response?.data?.list?.toMutableList()
            onBannerDataLoaded(bannerList)
            // Passing false shows the entry at currentIndex, which is entry 0 on the first load.
            nextBanner(config, false)
        }
    }
}
