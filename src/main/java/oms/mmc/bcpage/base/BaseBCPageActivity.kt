/*
 * Hosts a single-list page whose view model comes from the activity's view model store and is
 * given the subclass's page configuration. getViewModel stores that instance, and onItemRegister
 * forwards adapter registration to it, so registration happens only after getViewModel has run.
 */
package oms.mmc.bcpage.base

import android.os.Bundle
import androidx.activity.viewModels
import app.core.AutoSizeHelper
import app.core.FastListConfig
import app.core.ResourceUtils
import me.jessyan.autosize.internal.CancelAdapt
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity

/**
 * 基础BC页面Activity
 */
abstract class BaseBCPageActivity : BaseFastListActivity(), CancelAdapt {

    private var viewModel: BaseBCPageViewModel? = null

    protected fun bindBCPageViewModel(): BaseBCPageViewModel {
        val bcPageViewModel by viewModels<BaseBCPageViewModel>()
        bcPageViewModel.config = getPageConfig()
        return bcPageViewModel
    }

    override fun getViewModel(): BaseBCPageViewModel {
        // Calls createViewModel on every invocation, so the field always holds the latest result,
        // and a subclass that overrides createViewModel changes what onItemRegister uses.
        viewModel = createViewModel()
        return viewModel!!
    }

    protected open fun createViewModel(): BaseBCPageViewModel = bindBCPageViewModel()

    /**
     * 获取页面配置（子类实现）
     */
    abstract fun getPageConfig(): BCPageConfig

    override fun initView() {
        super.initView()
        // 设置背景色
        getListView()?.setBackgroundColor(ResourceUtils.getColor(android.R.color.white))
    }

    override fun configure(config: FastListConfig) {
        config.useRefresh = false
    }

    override fun onItemRegister(adapter: RAdapter) {
        // 初始化数据类型绑定
        viewModel?.onItemRegister(this, adapter)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so it takes effect ahead of anything the base class does
        // during creation.
        AutoSizeHelper.adapt(this)
        super.onCreate(savedInstanceState)
    }

    protected fun setViewModel(viewModel: BaseBCPageViewModel?) {
        this.viewModel = viewModel
    }

}
