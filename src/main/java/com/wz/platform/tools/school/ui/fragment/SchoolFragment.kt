/*
 * Shows courses as a two-column vertical staggered grid, with SchoolViewModel supplied to the base
 * list fragment as its view model. Each CourseModel item is drawn by CourseItemBinder, and
 * pull-to-refresh is off.
 */
package com.wz.platform.tools.school.ui.fragment

import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.core.CourseItemBinder
import app.core.FastListConfig
import app.core.ResourceUtils
import com.wz.platform.tools.R
import com.wz.platform.tools.school.bean.CourseModel
import com.wz.platform.tools.school.viewmodel.SchoolViewModel
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class SchoolFragment : BaseFastListFragment() {

    private val viewModelDelegate by viewModels<SchoolViewModel>()
    private val schoolViewModel: SchoolViewModel get() = viewModelDelegate
    /**
     * The base list class gets its view model only through this override.
     */
    override fun getViewModel(): BaseFastViewModel = schoolViewModel

    override fun initView(view: View) {
        super.initView(view)

        // The safe calls skip adding the decoration if getListView or vRecyclerView returns null.
        getListView()?.vRecyclerView?.addItemDecoration(
            ItemDecoration(ResourceUtils.dp(15), ResourceUtils.dp(15), "grid_vertical_type", 2, ResourceUtils.dp(15))
        )
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)

        config.setLayoutRes(R.layout.school_fragment_school_layout)
        config.setEnableRefresh(false)

        // A staggered layout lets the two columns hold cells of different heights.
        config.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
    }

    override fun onItemRegister(adapter: RAdapter) {
        // The binder is built with the host activity, and each CourseModel in the list is bound by
        // it.
        adapter.register(CourseModel::class.java, CourseItemBinder(_mActivity))
    }
}
