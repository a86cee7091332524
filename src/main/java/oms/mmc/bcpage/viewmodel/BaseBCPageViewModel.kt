/*
 * Loads a page's ad blocks and, when the config asks for it, one privacy-like entry, then hands
 * the combined list to loadSuccess. Each callback request in AdRequester is wrapped as a
 * suspending call. onLoadData runs the two loads in order and inserts the privacy entry into the
 * block list. onItemRegister passes the overridable moreViewDelegate and moreClassLinker hooks to
 * BCPageCommonHelper. The shared config must be set before either entry point runs.
 */
package oms.mmc.bcpage.viewmodel

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.reflect.KClass

import app.core.AdRequester
import app.core.AdBlockViewBinder0
import app.core.AdHeaderItem
import app.core.MultiTypeItemDelegate
import com.scwang.smart.refresh.layout.api.RefreshLayout

import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * 花瓣的 基类
 */
open class BaseBCPageViewModel : BaseFastViewModel() {
    /**
     * Must be assigned before onItemRegister or onLoadData, because reading an unset lateinit
     * property throws.
     */
    lateinit var config: BCPageConfig

    /**
     * Blocks whose isEnableType is false are dropped, and each kept block becomes a one- or
     * two-element list that flatten joins in order. Example: enabled blocks [layout 3, layout 1]
     * with the banner enabled give [AdHeaderItem, block0, block1].
     */
    protected open suspend fun getBCData(): List<Any> = suspendCancellableCoroutine { continuation ->
        AdRequester.loadAds(
            BCPageConfig.debugEnabled,
            config.title,
            config.pageUrlProvider?.invoke(),
            config.fallbackEnabled,
            config.cacheMode,
            null
        ) { response ->
            val data: List<Any> = response?.data.orEmpty().mapIndexedNotNull { index, item ->
                when {
                    // a placeholder goes in front of a leading block of layout type 3
                    item.isEnableType -> if (item.layoutType == 3 && index == 0 && config.bannerEnabled) {
                        return@mapIndexedNotNull listOf(AdHeaderItem(), item)
                    } else {
                        return@mapIndexedNotNull listOf<Any>(item)
                    }
                    else -> return@mapIndexedNotNull null
                }
            }.flatten()
            // Skips resuming when the coroutine was already cancelled before the callback arrived.
            if (continuation.isActive) {
                continuation.resume(data)
            }
        }
    }

    protected open suspend fun getPrivacyLikeData(): List<Any> = suspendCancellableCoroutine { continuation ->
        AdRequester.requestPrivacyLikeData(
            BCPageConfig.debugEnabled,
            config.itemHeight,
            config.adSpaceId
        ) { response ->
            val data: List<Any> = response?.data.orEmpty()
            if (continuation.isActive) {
                continuation.resume(data)
            }
        }
    }

    /**
     * By default every AdBlockModel maps to AdBlockViewBinder0, whatever the item.
     */
    protected open fun moreClassLinker(item: AdBlockModel): KClass<out MultiTypeItemDelegate<AdBlockModel, *>> = AdBlockViewBinder0::class

    /**
     * Empty hook that receives the registered delegate list during onItemRegister.
     */
    protected open fun moreViewDelegate(activity: FragmentActivity, list: List<MultiTypeItemDelegate<AdBlockModel, *>>) {

    }

    fun onItemRegister(activity: FragmentActivity, adapter: RAdapter) {
        BCPageCommonHelper.registerBCPageCommonViewBinder(activity, adapter, config, ::moreViewDelegate, ::moreClassLinker)
    }

    override fun onLoadData(recyclerView: RefreshLayout, position: Int) {
        // The privacy request starts only after the block list has arrived, so the two loads never
        // overlap.
        doUILaunch {
            var temp: List<Any> = getBCData()
            if (!config.isNeedPrivacyData()) {
                loadSuccess(temp, Int.MAX_VALUE)
                return@doUILaunch
            }
            val privacyLikeData = getPrivacyLikeData()
            if (privacyLikeData.isNotEmpty()) {
                temp = temp.toMutableList().apply {
                    // insert at the configured position, clamped to the list size
                    val index = config.privacyDataIndex().coerceAtMost(size)
                    // Only the first privacy element is inserted, as a single list item.
                    this.add(index, privacyLikeData.firstOrNull() ?: emptyList<Any>())
                }
            }
            loadSuccess(temp, Int.MAX_VALUE)
        }
    }
}
