/*
 * Shows a list of JiaJvRecordBean records on top of BaseFastListActivity, and can be opened
 * through the ARouter path "/jiajvfengshui/record". getViewModel() hands the base class the
 * activity-scoped JiaJvRecordViewModel, which supplies the list. Each record row is drawn by
 * JiaJvRecordBinder. The binder's callbacks either reload the list or delete a record through the
 * same view model.
 */
package com.wz.platform.compass.modules.jiajvfengshui.ui.activity

import android.graphics.Color
import androidx.activity.viewModels
import app.core.ResourceUtils
import app.core.FastListConfig
import app.core.JiaJvRecordBinder
import app.core.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.modules.jiajvfengshui.model.JiaJvRecordBean
import com.wz.platform.compass.modules.jiajvfengshui.viewmodel.JiaJvRecordViewModel
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

@Route(path = "/jiajvfengshui/record")
class JiaJvRecordActivity : BaseFastListActivity() {

    private val recordViewModel: JiaJvRecordViewModel by viewModels()

    override fun getViewModel(): BaseFastViewModel = recordViewModel

    override fun onItemRegister(adapter: RAdapter) {
        // The delete callback does not refresh the list itself. It passes the refresh as
        // deleteRecord's completion lambda, so the list reloads only when the view model invokes
        // that lambda.
        adapter.register(JiaJvRecordBean::class.java, JiaJvRecordBinder(
            this,{recordViewModel.refresh()},{ item -> recordViewModel.deleteRecord(item.toInt()) { recordViewModel.refresh() } }
        ))
    }


    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.setTitle("历史档案")
    }

    override fun initView() {
        super.initView()
        StatusBarUtils.setStatusBar(this)
        listView?.vTopBarView?.setNeedStatusBarHeight(true)
        listView?.setBackgroundColor(Color.parseColor("#F5F5F5"))
        // dpToPx converts each spacing value so the gaps scale with screen density. The
        // "linear_vertical_type" string sets the decoration's layout mode.
        listView?.vRecyclerView?.addItemDecoration(ItemDecoration(
            ResourceUtils.dpToPx(10),
            ResourceUtils.dpToPx(10),
            ResourceUtils.dpToPx(10),
            ResourceUtils.dpToPx(10),
            "linear_vertical_type",
            ResourceUtils.dpToPx(15)
        ))
    }
}
