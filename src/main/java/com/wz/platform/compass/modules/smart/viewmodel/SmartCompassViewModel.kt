package com.wz.platform.compass.modules.smart.viewmodel

import android.content.Context
import app.core.AccountManager
import app.core.AdRequester
import com.lzy.okgo.cache.CacheMode
import oms.mmc.fast.vm.BaseViewModel

/**
 * 智能罗盘页面状态：传感器角度、锁定、全屏、解锁，以及罗盘页的运营区块
 */
class SmartCompassViewModel : BaseViewModel() {

    private var sensorDegree = 0f
    private var locked = false
    private var fullScreen = false
    private var unlocked = false

    fun setSensorDegree(degree: Float) {
        sensorDegree = degree
    }

    fun isLocked(): Boolean = locked

    fun setLocked(locked: Boolean) {
        this.locked = locked
    }

    fun isFullScreen(): Boolean = fullScreen

    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    fun isUnlocked(): Boolean = unlocked

    fun setUnlocked(unlocked: Boolean) {
        this.unlocked = unlocked
    }

    /**
     * 罗盘是正方形的表盘，高度取屏幕宽度
     */
    fun getCompassHeight(context: Context?): Int {
        val metrics = (context ?: return 0).resources.displayMetrics
        return metrics.widthPixels
    }

    /**
     * 加载罗盘页的运营区块，只保留开启的区块；请求失败时回调空列表
     */
    fun loadPageData(callback: (List<Any>) -> Unit) {
        AdRequester.loadAds(false, PAGE_ID, AccountManager.getInstance().getUserId(), false, CacheMode.NO_CACHE, null) { model ->
            callback(model?.data?.filter { it.isEnableType() } ?: emptyList())
        }
    }

    companion object {
        private const val PAGE_ID = "673"
    }
}
