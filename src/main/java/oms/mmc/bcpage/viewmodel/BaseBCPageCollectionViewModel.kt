/*
 * Loads a page's ad blocks and wires up their view binders. onLoadData launches a coroutine that
 * suspends on AdRequester's callback, filters the returned blocks, and hands the list to
 * dataCallback. config is lateinit, so it must be assigned before onItemRegister or any load.
 * onItemRegister registers the common binders through BCPageCommonHelper, passing the two open
 * hooks as lambdas. This lets subclasses add delegates and choose which delegate renders each
 * block.
 */
package oms.mmc.bcpage.viewmodel

import androidx.fragment.app.FragmentActivity
import app.core.AdRequester
import app.core.AdBlockViewBinder0
import app.core.AdHeaderItem
import app.core.MultiTypeItemDelegate
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import kotlin.coroutines.resume
import kotlin.reflect.KClass

open class BaseBCPageCollectionViewModel : BaseFastViewModel() {

    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var config: BCPageConfig
    /**
     * Receives each loaded list. While this is null, loaded data is discarded.
     */
    var dataCallback: ((data: List<Any>) -> Unit)? = null

    /**
     * 加载数据
     */
    protected open suspend fun loadData(): List<Any> {
        // Turns AdRequester's callback into a suspend result. The isActive checks stop a late
        // callback from resuming a coroutine that was already cancelled.
        val data: List<Any> = suspendCancellableCoroutine { continuation ->
            val debug = BCPageConfig.debugEnabled
            val dttTypes = config.title
            val fallback = config.pageUrlProvider?.invoke()
            val fallbackEnable = config.fallbackEnabled
            val cacheMode = config.cacheMode

            AdRequester.loadAds(
                debug,
                dttTypes,
                fallback,
                fallbackEnable,
                cacheMode,
                null
            ) { adDataModel: AdDataModel? ->
                if (adDataModel != null) {
                    val r = ArrayList<Any>()
                    // Only blocks passing isEnableType are kept. If the raw first block is
                    // enabled, has layoutType 3, and banners are on, an AdHeaderItem is inserted
                    // before it. For example, enabled types [3, 1] give [AdHeaderItem, block0,
                    // block1]. If block0 is disabled, no header is added.
                    adDataModel.data.forEachIndexed { index, it ->
                        if(it.isEnableType()){
                            if (it.layoutType == 3 && index == 0) {
                                if (config.bannerEnabled) {
                                    r.add(AdHeaderItem())
                                }
                            }
                            r.add(it)
                        }
                    }
                    if (continuation.isActive) {
                        continuation.resume(r)
                    }
                } else {
                    // A null model resumes with an empty list instead of an error, so dataCallback
                    // still runs with no items.
                    val empty = emptyList<Any>()
                    if (continuation.isActive) {
                        continuation.resume(empty)
                    }
                }
            }

        }
        return data
    }

    /**
     * Subclasses choose which delegate class renders a block; by default every block maps to
     * AdBlockViewBinder0.
     */
    protected open fun moreClassLinker(item: AdBlockModel): KClass<out MultiTypeItemDelegate<AdBlockModel, *>>{
        return AdBlockViewBinder0::class
    }

    /**
     * Does nothing by default. Subclasses add their own delegates to the list here.
     */
    protected open fun moreViewDelegate(activity: FragmentActivity, list: List<MultiTypeItemDelegate<AdBlockModel, *>>){

    }

    /**
     * 子类去复写添加更多布局
     */
    fun onItemRegister(activity: FragmentActivity, adapter: RAdapter) {
        // The first lambda forwards delegate registration to moreViewDelegate. The second asks
        // moreClassLinker for each block's delegate class.
        BCPageCommonHelper.registerBCPageCommonViewBinder(
            activity,
            adapter,
            config,
            { activityBefore, list ->
                moreViewDelegate(activityBefore, list)
            },{
                moreClassLinker(it)
            }
        )
    }

    override fun onLoadData(recyclerView: RefreshLayout, page: Int) {
        // dataCallback is invoked inside the launched coroutine, only after loadData resumes.
        doUILaunch {
            val data = loadData()
            dataCallback?.invoke(data)
        }
    }
}
