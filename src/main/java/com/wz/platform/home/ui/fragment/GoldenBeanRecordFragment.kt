/*
 * Shows a screen listing golden bean records, built on the shared loading list base class. The
 * fragment-scoped view model is handed to the base class as the data source. Each
 * GoldenBeanRecordInfo item is drawn by a registered binder. Pull-to-refresh is turned off and the
 * list gets a light background.
 */
package com.wz.platform.home.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.wz.platform.base.R as BaseR
import com.wz.platform.base.ui.fragment.BaseLoadingFastListFragment
import com.wz.platform.home.R
import com.wz.platform.home.bean.GoldenBeanRecordInfo
import com.wz.platform.home.viewmodel.GoldenBeanRecordViewModel
import app.core.FastListConfig
import core.GoldenBeanRecordBinder
import app.core.ResourceUtils
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class GoldenBeanRecordFragment : BaseLoadingFastListFragment() {
    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.pullToRefreshEnabled = false
        config.setTitle(getString(R.string.golden_bean_record))
    }

    /**
     * The viewModels delegate scopes this instance to the fragment, so it survives configuration
     * changes.
     */
    private val recordViewModel: GoldenBeanRecordViewModel by viewModels()

    override fun getViewModel(): BaseFastViewModel = recordViewModel

    override fun onItemRegister(adapter: RAdapter) {
        // Without this registration the adapter has no binder for record items.
        adapter.register(GoldenBeanRecordInfo::class.java, GoldenBeanRecordBinder(_mActivity))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // listView can be null at this point, and the background is then left unset.
        val list = listView ?: return
        list.setBackgroundColor(ResourceUtils.getColor(BaseR.color.base_color_f5))
    }
}
