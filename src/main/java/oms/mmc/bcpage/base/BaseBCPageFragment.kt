/*
 * Shows a list page whose content comes from the BCPageConfig that subclasses return from
 * getBCPageConfig. getViewModel builds the view model through bindBCPageViewModel and stores it in
 * bcPageViewModel, which onItemRegister then uses to register item types on the adapter.
 */
package oms.mmc.bcpage.base

import android.view.View
import androidx.fragment.app.viewModels
import app.core.FastListConfig
import app.core.ResourceUtils
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListFragment

/**
 * 封装了 提供[BCPageConfig]，显示 列表
 *
 */
abstract class BaseBCPageFragment : BaseFastListFragment() {

    protected open var bcPageViewModel: BaseBCPageViewModel? = null

    abstract fun getBCPageConfig(): BCPageConfig

    override fun initView(view: View) {
        super.initView(view)
        listView?.setBackgroundColor(ResourceUtils.getColor(android.R.color.white))
    }

    override fun configure(config: FastListConfig) {
        config.setEnabled(false)
    }

    override fun onItemRegister(adapter: RAdapter) {
        // Registers nothing if getViewModel has not run yet, since the field is still null.
        bcPageViewModel?.onItemRegister(_mActivity, adapter)
    }

    /**
     * 绑定 页面需要的 viewModel
     *
     * @return 返回 BaseBCPageViewModel
     */
    protected open fun bindBCPageViewModel(): BaseBCPageViewModel {
        // The delegate is scoped to this fragment, so repeated calls get the same instance and
        // only reassign its config.
        val viewModel by viewModels<BaseBCPageViewModel>()
        viewModel.config = getBCPageConfig()
        return viewModel
    }


    override fun getViewModel(): BaseBCPageViewModel {
        bcPageViewModel = bindBCPageViewModel()
        return bcPageViewModel!!
    }

}
