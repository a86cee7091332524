package com.wz.platform.compass.ui.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import app.core.BCBannerConfig
import oms.mmc.bcview.banner.BCBannerView

/**
 * 罗盘页底部的运营 Banner，按位置标识加载
 */
class FslpBannerView(context: Context, attributeSet: AttributeSet?) : BCBannerView(context, attributeSet) {

    fun loadBanner(activity: Activity?, slug: String) {
        loadBannerData(activity, BCBannerConfig(slug = slug))
    }
}
