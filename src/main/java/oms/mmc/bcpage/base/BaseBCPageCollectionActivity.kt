/*
 * Shows a column of tabs, one for each AdBlockModel in the data the view model delivers, and lists
 * only the selected block in the fast list. getViewModel wires the view model's dataCallback to
 * handleAdDataCallback. That method stores the data, rebuilds the tab views and selects the first
 * tab. Tab clicks and that default selection both go through selectTab, which restyles the tabs
 * and hands the chosen block to the list. The fields dataList and selectedIndex hold the state
 * shared by these steps.
 */
package oms.mmc.bcpage.base

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import app.core.FastListConfig
import app.core.ResourceUtils
import java.util.Collections
import oms.mmc.bcpage.R
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageCollectionViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * 基础BC页面集合Activity
 * 支持多个tab模块的页面，每个tab对应一个子模块
 */
abstract class BaseBCPageCollectionActivity : BaseFastListActivity() {

    private var viewModel: BaseBCPageCollectionViewModel? = null
    private var dataList: List<Any>? = null
    private var collectionTypeView: LinearLayout? = null
    private var topBarView: TopBarView? = null
    /**
     * A value of -1 means no tab is selected, and it is reset to -1 whenever the tabs are rebuilt.
     */
    private var selectedIndex = -1

    protected fun bindBCPageViewModel(): BaseBCPageCollectionViewModel {
        val bcPageViewModel by viewModels<BaseBCPageCollectionViewModel>()
        bcPageViewModel.config = getPageConfig()
        return bcPageViewModel
    }

    override fun getViewModel(): BaseBCPageCollectionViewModel {
        viewModel = bindBCPageViewModel()
        // The callback is attached on each call, so whichever instance was last returned delivers
        // its blocks to handleAdDataCallback.
        viewModel!!.dataCallback = { blocks -> handleAdDataCallback(blocks) }
        return viewModel!!
    }

    /**
     * 获取页面配置（子类实现）
     */
    abstract fun getPageConfig(): BCPageConfig

    override fun getLayoutRes(): Int {
        return R.layout.fast_bc_page_collection
    }

    override fun initView() {
        super.initView()
        collectionTypeView = findViewById(R.id.vCollectionTypeView)
        topBarView = findViewById(R.id.vTopBar)

        // 设置标题
        topBarView?.setTitle(getListView()?.vTopBarView?.titleView?.text?.toString() ?: "")
    }

    override fun configure(config: FastListConfig) {
        config.useRefresh = false
        // This flag works together with getLayoutRes, which supplies the layout that holds
        // vCollectionTypeView and vTopBar.
        config.useCustomLayout = true
    }

    override fun onItemRegister(adapter: RAdapter) {
        // 初始化数据类型绑定
        viewModel?.onItemRegister(this, adapter)
    }

    /**
     * 渲染广告区块模块
     */
    protected fun handleAdDataCallback(blocks: List<Any>) {
        setDataList(blocks)
        collectionTypeView?.removeAllViews()
        // The reset keeps the selectTab(0) call below from being skipped by its already-selected
        // check after the tabs are rebuilt.
        selectedIndex = -1

        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            ResourceUtils.dpToPx(65)
        )

        // 只有广告区块才占用tab序号
        var index = 0
        // Blocks that are not ads get no tab, so tab child i matches the i-th AdBlockModel; for
        // [ad A, other, ad B], A gets index 0 and B gets index 1.
        for (block in blocks) {
            if (block is AdBlockModel) {
                val tabView = createTabView(block.title, index)
                collectionTypeView?.addView(tabView, params)
                index++
            }
        }

        // 默认选中第一个
        if (blocks.isNotEmpty()) {
            // This also runs when blocks holds no AdBlockModel, and selectTab then returns at its
            // bounds check because the filtered list is empty.
            selectTab(0)
        }
    }

    /**
     * 创建tab视图
     */
    protected fun createTabView(title: String, index: Int): TextView {
        return TextView(this).apply {
            text = title
            setTextColor(ResourceUtils.getColor(R.color.bcpage_collection_color_title_color))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            gravity = Gravity.CENTER
            setOnClickListener {
                selectTab(index)
            }
        }
    }

    /**
     * 选择tab
     */
    protected fun selectTab(index: Int) {
        // Filters the data the same way handleAdDataCallback numbered the tabs, so index 1 for [ad
        // A, other, ad B] resolves to B.
        val blocks = dataList?.filterIsInstance<AdBlockModel>()
        // Returns without change if there is no data, the index is outside the ad blocks, or the tab is
        // already selected. Selected index starts at -1, so the first call always passes this
        // check.
        if (blocks == null || index < 0 || index >= blocks.size || index == selectedIndex) {
            return
        }

        // 更新tab样式
        collectionTypeView?.let { vgEnvolveView ->
            val childCount = vgEnvolveView.childCount
            for (i in 0 until childCount) {
                val optionsView = vgEnvolveView.getChildAt(i)
                if (i == index) {
                    optionsView.setBackgroundResource(R.drawable.block_title_selected)
                } else {
                    optionsView.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }

        selectedIndex = index
        // Passes only the selected block as a one-element list, so what the list shows depends on
        // which tab is selected.
        getListView()?.handleData(Collections.singletonList(blocks[index]), 10)
    }

    protected fun setCollectionTypeView(collectionTypeView: LinearLayout?) {
        this.collectionTypeView = collectionTypeView
    }

    protected fun getCollectionTypeView(): LinearLayout? {
        return collectionTypeView
    }

    protected fun setDataList(dataList: List<Any>?) {
        this.dataList = dataList
    }

    protected fun getDataList(): List<Any>? {
        return dataList
    }

    protected fun setTopBarView(topBarView: TopBarView?) {
        this.topBarView = topBarView
    }

    protected fun getTopBarView(): TopBarView? {
        return topBarView
    }

    protected fun setViewModel(viewModel: BaseBCPageCollectionViewModel?) {
        this.viewModel = viewModel
    }

}
