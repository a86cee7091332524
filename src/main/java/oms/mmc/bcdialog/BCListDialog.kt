/*
 * Shows a background-control dialog whose content is a two-column list of ad blocks. On create it
 * sizes the list view to the dialog's widthDP and heightDP, applies a list config and starts a
 * refresh. The config's adapter binder stores a page config in the activity-scoped view model and
 * registers the shared view binders with it, while the page-action listener requests ad data for
 * the dialog's page id and hands the enabled blocks to the list. Subclasses can extend the item
 * types through moreViewDelegate and moreClassLinker.
 */
package oms.mmc.bcdialog

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import app.core.AdBlockViewBinder0 as AdBlockItemDelegate
import app.core.requestAdData
import app.core.AdapterBinder
import app.core.BCConfig
import app.core.FastListConfig
import app.core.MultiTypeItemDelegate
import com.scwang.smart.refresh.layout.api.RefreshLayout
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.util.BCPageCommonHelper
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.view.FastListView
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.BCData
import kotlin.reflect.KClass

open class BCListDialog(
    activity: FragmentActivity,
    config: BCConfig,
    data: BCData
) : BCDialog(activity, config, data) {

    /**
     * Scoped to the activity, so every user of that activity shares one instance; itemRegister
     * writes its config and getCurrentBcPageConfig reads it.
     */
    private val viewModel: BaseBCPageViewModel by activity.viewModels()

    private var listView: FastListView? = null

    override fun getImplLayoutId(): Int =R.layout.dialog_background_control_list

    override fun onCreate() {
        super.onCreate()
        listView = findViewById(R.id.vDialogListView)
        listView?.let {
            it.layoutParams.width = widthDP
            it.layoutParams.height = heightDP
        }
        // The list is sized before the config is applied and refreshed, so the first layout
        // already uses the dialog's dimensions.
        applyFastListConfig()
    }


    /**
     * Hook for subclasses to add extra item delegates; the default adds none.
     */
    protected open fun moreViewDelegate(activity: FragmentActivity, list: MutableList<MultiTypeItemDelegate<AdBlockModel, *>>) {

    }

    /**
     * Default linker maps every ad block to AdBlockItemDelegate, whatever its fields.
     */
    protected open fun moreClassLinker(item: AdBlockModel): KClass<out MultiTypeItemDelegate<AdBlockModel, *>> {
        return AdBlockItemDelegate::class
    }

    private fun applyFastListConfig() {
        val fastListConfig = getFastListConfig()
        listView?.applyConfig(fastListConfig)
        listView?.refresh()
    }

    private fun getFastListConfig(): FastListConfig {
        val listConfig = FastListConfig(context)
        listConfig.isRefreshEnabled = true
        listConfig.isLoadMoreEnabled = false
        listConfig.isTopBarVisible = false
        listConfig.columns = 2
        // The view model's config is set only when this binder runs, so getCurrentBcPageConfig
        // returns the earlier value before then.
        listConfig.adapterBinder=AdapterBinder(::itemRegister)
        listConfig.pageActionListener=::onPageAction
        return listConfig
    }

    private fun itemRegister(adapter: RAdapter) {
        viewModel.config = getBCPageConfig()
        BCPageCommonHelper.registerBCPageCommonViewBinder(
            activity,
            adapter,
            viewModel.config,
            ::moreViewDelegate,
            ::moreClassLinker
        )
    }


    private fun getBCPageConfig() = BCPageConfig().apply {
        adCallback = config.adCallback
    }

    private fun onPageAction(refreshLayout: RefreshLayout, i: Int) {
        // Without a page id no ad request is made.
        val pageId = data.pageId ?: return
        loadAds(pageId)
    }

    private fun loadAds(pageId: String) {
        // The debug flag is read at request time, so a change made between refreshes applies to
        // the next one.
        val currentDebugEnabled = BCPageConfig.debugEnabled
        requestAdData(
            isDebug = currentDebugEnabled,
            pageId = pageId,
            itemUrl = config.pageUrlProvider?.invoke(),
            needPrivacyData =config.needPrivacyData,
            foundLayoutHeight = config.itemHeight
        ) { adDataModel ->
            if (adDataModel != null) {
                val items = mutableListOf<AdBlockModel>()
                // Only blocks with isEnableType are kept; for example, three blocks with one
                // disabled give a list of two.
                adDataModel.data.forEach { adBlockModel ->
                    if (adBlockModel.isEnableType) {
                        items.add(adBlockModel)
                    }
                }
                listView?.let {
                    it.handleData(items, Int.MAX_VALUE)
                    // Leaving the callback here skips finishRefresh below, so it runs only when
                    // the response is null or the list view is missing.
                    return@requestAdData
                }
            }
            // No data or no list view: just stop the refresh
            listView?.finishRefresh()
        }
    }

    /**
     * Lets subclasses read the page config that itemRegister stored in the shared view model.
     */
    protected fun getCurrentBcPageConfig()=viewModel.config
}
