/*
 * This activity shows a list of ways to get help tickets, built on BaseFastListActivity. The base
 * class takes the view model from getViewModel, the layout from configure and the item binders
 * from onItemRegister. initView reports the entry event and styles the screen around the base
 * setup.
 */
package com.velviria.bountycommunity.helpticket.activity

import androidx.activity.viewModels
import app.core.ResourceUtils
import app.core.TrackerEventReporter
import app.core.FastListConfig
import app.core.WayListBinder
import app.core.StatusBarHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.helpticket.viewmodel.GetHelpTicketViewModel
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class GetHelpTicketActivity : BaseFastListActivity() {
    /**
     * viewModels() creates this lazily and scopes it to the activity, so it survives configuration
     * changes.
     */
    private val viewModel: GetHelpTicketViewModel by viewModels()

    override fun getViewModel(): BaseFastViewModel = viewModel

    override fun initView() {
        TrackerEventReporter.reportEvent("V114_attain_vip|求助券获得页-进入人数")
        StatusBarHelper.applyStatusBar(this, true, true)
        super.initView()
        listView?.vTopBarView?.applyDefaultStyle()
        // Sizes go through dp2px, so the spacing stays the same in dp on any screen density.
        listView?.vRecyclerView?.addItemDecoration(ItemDecoration(0,ResourceUtils.dp2px(15),0, ResourceUtils.dp2px(15),"linear_vertical_type",ResourceUtils.dp2px(15)))
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.setLayoutId(R.layout.activity_get_help_ticket)
    }

    override fun onItemRegister(adapter: RAdapter) {
        // Items are bound by their List class, so any List element in the data uses
        // WayListBinder.
        adapter.register(List::class.java, WayListBinder())
    }
}
