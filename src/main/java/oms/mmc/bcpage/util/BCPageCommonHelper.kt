/*
 * Registers the view binders that render ad block models in a MultiTypeAdapter, and passes ad data
 * requests on to AdRequester. registerBCPageCommonViewBinder first registers a one-to-one binder
 * for AdHeaderItem. It then sets up a one-to-many registration for AdBlockModel. createViewBinders
 * builds the seven built-in delegates and lets the optional fg callback append more, and the class
 * linker picks one delegate per item by its layoutType. Unmatched types go to moreClassLinker, so
 * any class it returns must belong to a delegate that fg added to the list.
 */
package oms.mmc.bcpage.util

import androidx.fragment.app.FragmentActivity
import app.core.AdBlockViewBinder0
import app.core.AdBlockViewBinder1
import app.core.AdBlockViewBinder2
import app.core.AdBlockViewBinder5
import app.core.AdHeaderItem
import app.core.AdHeaderItemBinder
import app.core.AdRequester
import app.core.LinearHorizontalBlock
import app.core.MultiTypeItemDelegate
import com.drakeet.multitype.MultiTypeAdapter
import com.lzy.okgo.cache.CacheMode
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder4
import oms.mmc.bcpage.viewbinder.AdBlockViewBinder7
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdDataModel
import kotlin.reflect.KClass

object BCPageCommonHelper{


    /**
     * 获取广告数据
     * @param refresh 是否刷新
     * @param pageId 分页ID
     * @param spaceId 分类ID
     * @param isUseFowardCache 是否启用前置缓存
     * @param cacheMode 缓存方式
     * @param cacheKey 缓存key
     * @param callback 回调
     */
    @JvmStatic
    fun loadAdData(
        refresh: Boolean,
        pageId: String,
        spaceId: String?,
        isUseFowardCache: Boolean = false,
        cacheMode: CacheMode = CacheMode.IF_NONE_CACHE_REQUEST,
        cacheKey: String? = null,
        callback: (AdDataModel) -> Unit
    ) {
        // All arguments pass through unchanged; with the default cache mode, cached data is used
        // when present and the network is requested only when no cache exists.
        AdRequester.loadAds(refresh, pageId, spaceId, isUseFowardCache, cacheMode, cacheKey, callback)
    }

    /**
     * 注册往下通用的 BlockViewBinders
     * @param activity 和当前AdapterBinder一致即可
     * @param adapter MultiTypeAdapter
     * @param config BCPageConfig
     * @param fg Function2<FragmentActivity, MutableList<MultiTypeItemDelegate>, Unit> 拓展Item注册式延迟监听（非必须）
     */
    @JvmStatic
    @JvmOverloads
    fun registerBCPageCommonViewBinder(
        activity: FragmentActivity,
        adapter: MultiTypeAdapter,
        config: BCPageConfig,
        fg: ((FragmentActivity, MutableList<MultiTypeItemDelegate<AdBlockModel, *>>) -> Unit)? = ::internalMoreViewDelegate,
        moreClassLinker: ((AdBlockModel) -> KClass<out MultiTypeItemDelegate<AdBlockModel, *>>)? = ::internalMoreClassLinker
    ){
        adapter.register(
            AdHeaderItem::class.java,
            AdHeaderItemBinder()
        )
        // Calling register with only the class starts a one-to-many registration, which is
        // completed below by to() and the class linker.
        val nq = adapter.register(
            AdBlockModel::class.java
        )

        // The linker can only select classes whose instances are in this spread array; their
        // position in it does not matter, only their presence.
        nq.to(
            *createViewBinders(activity, config, fg)
        ).withKotlinClassLinker { _, item -> // 处理Type不同具体类型的,应该不会没有
            when (item.layoutType) {
                0 -> AdBlockViewBinder0::class
                1 -> AdBlockViewBinder1::class
                2 -> AdBlockViewBinder2::class
                // Binder suffixes do not match layout types here: type 3 uses AdBlockViewBinder4
                // and type 4 uses AdBlockViewBinder5.
                3 -> AdBlockViewBinder4::class
                4 -> AdBlockViewBinder5::class
                5 -> LinearHorizontalBlock::class
                // Type 6 and any unknown type fall through to moreClassLinker; with a null
                // moreClassLinker they go to AdBlockViewBinder0, as with the default linker.
                7 -> AdBlockViewBinder7::class
                else -> moreClassLinker?.invoke(item) ?: AdBlockViewBinder0::class
            }
        }
    }

    private fun createViewBinders(
        activity: FragmentActivity,
        config: BCPageConfig,
        fg: ((FragmentActivity, MutableList<MultiTypeItemDelegate<AdBlockModel, *>>) -> Unit)?
    ): Array<MultiTypeItemDelegate<AdBlockModel, *>> {
        // Each call builds new delegates sharing the same activity and config; fg gets the mutable
        // list before it is copied to an array, so anything it adds or removes changes what the
        // adapter registers.
        return mutableListOf<MultiTypeItemDelegate<AdBlockModel, *>>(
            AdBlockViewBinder0(activity, config),
            AdBlockViewBinder1(activity, config),
            AdBlockViewBinder2(activity, config),
            AdBlockViewBinder4(activity, config),
            AdBlockViewBinder5(activity, config),
            LinearHorizontalBlock(activity, config),
            AdBlockViewBinder7(activity, config)
        ).also { fg?.invoke(activity, it) }.toTypedArray()
    }

    /**
     * The default fg adds nothing, so only the seven built-in delegates are registered.
     */
    private fun internalMoreViewDelegate(activity: FragmentActivity, delegate: MutableList<MultiTypeItemDelegate<AdBlockModel, *>>){}

    /**
     * Returning AdBlockViewBinder0, which is always in the built-in list, lets unmatched items
     * render without any extra delegates from fg.
     */
    private fun internalMoreClassLinker(t: AdBlockModel): KClass<out MultiTypeItemDelegate<AdBlockModel, *>> = AdBlockViewBinder0::class
}
