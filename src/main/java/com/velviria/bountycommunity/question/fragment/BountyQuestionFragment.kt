/*
 * Shows a question list filtered by category. When the view model reports the categories, the
 * fragment inflates a tab strip with one tab per category. Selecting a tab, or reselecting one
 * when the view model allows it, resets the list to its first page and loads that category. A
 * category dialog offers the same choice by selecting the matching tab. The view model is scoped
 * to the hosting BountyQuestionActivity, so its category state is shared with that activity.
 */
package com.velviria.bountycommunity.question.fragment

import android.view.View
import android.view.ViewStub
import android.widget.Button
import androidx.fragment.app.viewModels
import app.core.setOnClickAction
import com.google.android.material.tabs.TabLayout
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.BountyQuestionAskCategoryBean
import com.velviria.bountycommunity.question.activity.BountyQuestionActivity
import com.velviria.bountycommunity.question.dialog.BountyQuestionCategoryDialog
import com.velviria.bountycommunity.question.viewmodel.BountyQuestionViewModel

class BountyQuestionFragment : BaseBountyFragment() {
    /**
     * The cast requires the host to be a BountyQuestionActivity. Any other host throws
     * ClassCastException on first access.
     */
    private val viewModel by viewModels<BountyQuestionViewModel>(
        ownerProducer = {
            _mActivity as BountyQuestionActivity
        }
    )

    private var tabLayout: TabLayout? = null

    override fun initView(view: View) {
        super.initView(view)
        viewModel.observeCategories { categories ->
            //初始化tablayout
            inflateTabLayout(view, categories)
        }
    }

    private fun inflateTabLayout(view: View, data: List<BountyQuestionAskCategoryBean>) {
        val llTabLayoutStub = view.findViewById<ViewStub>(R.id.vTabLayoutStub)
        llTabLayoutStub.inflate()
        tabLayout = view.findViewById<TabLayout>(R.id.vTabLayout)
        val tvCategoryChoose = view.findViewById<Button>(R.id.tvBountyQuestionCategoryChooseBtn)
        if (tabLayout != null && data.isNotEmpty()) {
            // Tabs are built from this list in order, so a tab's position is also its index here.
            // applySelectedCategory relies on that to map a tab back to a category id.
            viewModel.categories.addAll(data)
            var selectedIndex = 0
            viewModel.categories.forEachIndexed { index, cat ->
                val tab = tabLayout!!.newTab().setText(cat.name)
                // For example, if the third category matches currentCategoryId, selectedIndex
                // becomes 2 and a scroll to it is posted afterwards.
                if (cat.id == viewModel.currentCategoryId) {
                    selectedIndex = index
                    tabLayout?.selectTab(tab, true)
                }
                tabLayout?.addTab(tab)
            }
            if (selectedIndex != 0 && tabLayout != null) {
                // Posting waits until the strip has been laid out, so the scroll offset can be
                // computed. Index 0 is skipped because the strip already starts there.
                tabLayout?.post { scrollToSelectedTab(selectedIndex) }
            }
        }
        //监听TabLayout
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                applySelectedCategory()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // no-op
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // A reselect reloads the list only when the view model says it should.
                if (viewModel.shouldRefreshOnReselect()) {
                    applySelectedCategory()
                }
            }
        })

        tvCategoryChoose!!.setOnClickAction {
            if (tabLayout == null) return@setOnClickAction
            if (viewModel.categories.isEmpty()) return@setOnClickAction
            BountyQuestionCategoryDialog(
                _mActivity,
                tabLayout!!.selectedTabPosition,
                viewModel.categories
            ) { index, categoryId ->
                categoryId?.let {
                    // A null categoryId leaves the model's selection unchanged, and a null index
                    // falls back to the first tab. Selecting the tab then runs the tab listener,
                    // which reloads the list.
                    viewModel.selectCategory(it)
                }
                tabLayout?.getTabAt(index ?: 0)?.select()
            }.toggle()
        }
    }

    private fun scrollToSelectedTab(index: Int) {
        tabLayout?.setScrollPosition(index, 0f, false)
    }

    private fun applySelectedCategory() {
        // This returns early when there is no tab strip or no tab is selected, so the categories
        // lookup below always gets a valid index.
        val tabIndex = tabLayout?.selectedTabPosition ?: return
        if (tabIndex == TabLayout.Tab.INVALID_POSITION) return
        val id = viewModel.categories[tabIndex].id
        viewModel.setSelectedCategoryId(id)
        // Paging is reset before loading so the new category starts from its first page.
        listView?.resetToFirstPage()
        viewModel.loadNextPage(false)
    }

    /**
     * 返回 ViewModel 提供当前的提问数据
     */
    override val questionViewModel: BountyQuestionViewModel get() {
        // The base fragment gets the activity-scoped model, so list data and category selection
        // share one instance.
        return viewModel
    }
}
