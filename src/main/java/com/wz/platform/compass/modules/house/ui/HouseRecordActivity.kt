/*
 * Shows the saved history records as a vertical list of HouseRecordBean rows on a light gray
 * background with spacing between items. getViewModel only gives the view model this activity as
 * its context, with no intent extras. Each row binder gets a callback that asks the view model to
 * refresh, so a row's action can reload the whole list.
 */
package com.wz.platform.compass.modules.house.ui

import android.graphics.Color
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import app.core.FastListConfig
import core.HouseRecordItemBinder
import app.core.ResourceUtils
import app.core.StatusBarUtils
import com.wz.platform.compass.modules.house.model.HouseRecordBean
import com.wz.platform.compass.modules.house.viewmodel.HouseRecordViewModel
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 历史档案
 */
@Route(path = "/house/record")
class HouseRecordActivity : BaseFastListActivity() {

    private val viewModel by viewModels<HouseRecordViewModel>()

    override fun getViewModel(): BaseFastViewModel {
        viewModel.context = this
        return viewModel
    }

    override fun initView() {
        super.initView()
        StatusBarUtils.setStatusBar(this)
        // The top bar reserves the status bar's height, so its content sits below the status bar
        // set up on the line above.
        listView?.vTopBarView?.setNeedStatusBarHeight(true)
        listView?.setBackgroundColor(Color.parseColor("#F5F5F5"))
        // dpToPx turns each dp value into pixels for the device density: four 10 dp values and one
        // 15 dp value, used with the vertical linear layout type.
        listView?.vRecyclerView?.addItemDecoration(
            ItemDecoration(
                ResourceUtils.dpToPx(10),
                ResourceUtils.dpToPx(10),
                ResourceUtils.dpToPx(10),
                ResourceUtils.dpToPx(10),
                "linear_vertical_type",
                ResourceUtils.dpToPx(15)
            )
        )


    }


    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.setTitle("历史档案")
    }

    override fun onItemRegister(adapter: RAdapter) {
        adapter.register(
            HouseRecordBean::class.java,
            HouseRecordItemBinder(this) {
                // Reloads the records through the view model rather than patching the adapter, so
                // the list always reflects the latest stored data.
                viewModel.refresh()
            }
        )
    }
}
