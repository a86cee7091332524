/*
 * Shows a teacher's home page as a fixed header list above a scrolling main list, with four tabs
 * linked to sections of the main list. onCreate builds the views, registers item binders, reads
 * the teacher id from the intent and asks TeaInfoViewModel to load. Every load, reload and edit
 * reports back through refreshCallback, which copies the ViewModel's header items and main items
 * into the two adapters or shows an error. Tapping a tab scrolls the list to a section, and
 * scrolling the list selects the matching tab; the isTabSwitching and isScrollSyncing flags stop
 * each direction from triggering the other. A spacer view is resized as the app bar collapses.
 */
package com.velviria.chatroom.code.ui.teainfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.bean.MasterAnswerListBean
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.chatroom.R
import com.velviria.chatroom.code.dialog.ConsultOrderServerDialog
import com.velviria.chatroom.code.ui.teainfo.item.NoDataViewBinder
import com.velviria.chatroom.code.ui.teainfo.item.SpaceViewBinder
import com.velviria.chatroom.code.ui.teainfo.item.TeaInfoCategoryViewBinder
import com.velviria.chatroom.code.ui.teainfo.item.TeaInfoContentViewBinder
import com.velviria.chatroom.code.ui.teainfo.item.TeaInfoServiceViewBinder
import com.velviria.chatroom.code.ui.teainfo.item.TeaInfoTopViewBinder
import com.velviria.chatroom.code.ui.teainfo.model.NoDataModel
import com.velviria.chatroom.code.ui.teainfo.model.SerCategoryListResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaEvaListResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaInfoResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceListResult
import com.velviria.chatroom.code.viewModel.TeaInfoViewModel
import com.velviria.chatroom.widget.StatusView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.core.TabLayoutHelper
import app.core.TeacherAnswerListBinder
import app.core.StatusBarHelper
import app.core.TrackerEventReporter
import app.core.RecyclerViewBindingAdapters
import app.core.TeaEvaViewBinder
import app.core.SpaceModel
import app.core.dp2px
import app.core.sp2px
import app.core.getResString
import app.core.getStatusBarHeight
import app.core.onClick
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import kotlin.math.abs

@Route(path = "/chatroom/teacher_home")
class TeaHomePageActivity : AppCompatActivity() {

    /**
     * All views are looked up lazily, so none may be touched before setContentView runs in
     * onCreate.
     */
    private val statusView by lazy { findViewById<StatusView>(R.id.statusView) }
    private val refreshLayout by lazy { findViewById<SmartRefreshLayout>(R.id.refresh_view) }
    private val topRecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerview_top) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recycler_view) }
    private val giveView by lazy { findViewById<TextView>(R.id.tv_give) }
    private val bottomLayout by lazy { findViewById<RelativeLayout>(R.id.rlBottom) }
    private val consultView by lazy { findViewById<TextView>(R.id.tv_consult) }
    private val tabLayout by lazy { findViewById<TabLayout>(R.id.tab_layout) }
    
    /**
     * Scoped to this activity; it holds userId, teaInfo, headerItems and items, which the
     * callbacks and binders below read when they run.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(TeaInfoViewModel::class.java)
    }

    private val topAdapter by lazy { RAdapter() }
    /**
     * Uses MyLayoutManager, which reports that it cannot scroll vertically, so the header list
     * never scrolls by itself.
     */
    private val topLayoutManager by lazy { MyLayoutManager(this) }

    private val adapter by lazy { RAdapter() }
    private val layoutManager by lazy { LinearLayoutManager(this) }

    /**
     * True from a tab tap until the next touch on the main list; while it is true, scroll events
     * leave the tabs alone, so the scroll that the tap starts does not reselect tabs along the
     * way.
     */
    private var isTabSwitching = false
    /**
     * Set only while the scroll listener selects a tab itself, so onTabSelected can tell that the
     * selection came from scrolling and skip scrolling back.
     */
    private var isScrollSyncing = false
    /**
     * Last tab chosen by scroll sync, 0 to 3; tab taps do not update it.
     */
    private var currentTabIndex = 0

    private val refreshCallback = callback@{ needRefreshTopInfo: Boolean ->
        // 关闭刷新View
        if (needRefreshTopInfo) {
            refreshLayout.c()
        }
        // A null or empty header list counts as a failed request; the error view appears only when
        // the flag is true, otherwise the content already shown stays in place.
        val allData = viewModel.headerItems
        if (allData.isNullOrEmpty()) {
            // 请求失败
            if (needRefreshTopInfo) {
                statusView.showError()
            }
        } else {
            topAdapter.p(viewModel.headerItems)
            adapter.p(viewModel.items)
            // 请求成功，界面处理清除页面展示状态View
            statusView.dismiss()
        }
    }

    private fun initView() {
        // This lambda reloads the page for viewModel.userId as read when it runs, and reports
        // through the same refreshCallback as the first load.
        refreshLayout.h {
            viewModel.loadTeaInfo(viewModel.userId, refreshCallback)
        }

        // When the viewer is a teacher, the bottom bar is hidden and the reward and chat handlers
        // are never attached.
        if (UserIdentityManager.Companion.getInstance().isTeacher()) {// 老师端自己的主页
            bottomLayout.visibility = View.GONE
        } else {
            bottomLayout.visibility = View.VISIBLE
            giveView.onClick {//打赏按钮
                CommunityIntentHelper.goRewardTeacher(viewModel.teaInfo)
            }
            consultView.onClick {//点击私聊
                TrackerEventReporter.reportEventWithTitle("V114_chat_click|用户点击私聊", "老师主页")
                CommunityIntentHelper.goChat(this, viewModel.userId)
                TrackerEventReporter.reportEvent("V110_chat_teacher_main_call|老师页面-底部私聊")
            }
        }
        // Normal and selected tabs share a 16sp size, so a selected tab differs only by bold text
        // and the indicator.
        val helper = TabLayoutHelper(tabLayout, this) { config ->
            config.setIndicatorDrawable(R.drawable.chat_tea_info_tab_i_layer)
            config.setSelectedBold(true)
            config.setNormalTextSize(sp2px(16f))
            config.setSelectedTextSize(sp2px(16f))
            config.setIndicatorVisible(true)
        }
        // The listener is registered before any tab is added, so it is already in place when the
        // first tab is added and selected.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (isScrollSyncing) {
                    isScrollSyncing = false
                    return
                }
                isTabSwitching = true
                helper.updateTabStyle(tab.position)
                // Maps tabs to main-list positions: tab 2 jumps to item 3, skipping item 2, which
                // findVisibleTabPosition also counts as part of tab 1.
                when (tab.position) {
                    0 -> scrollToTab(0)
                    1 -> scrollToTab(1)
                    2 -> scrollToTab(3)
                    3 -> scrollToTab(4)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        
        helper.addTab(getResString(R.string.chat_introduce))
        helper.addTab(getResString(R.string.chat_server))
        helper.addTab(getResString(R.string.chat_answer))
        helper.addTab(getResString(R.string.chat_comment))
        // verticalOffset runs from 0 (expanded) to -totalScrollRange (collapsed), so the spacer
        // grows from 0 to the status bar height; e.g. a status bar of 72 px with an offset of -150
        // out of 300 gives abs(72 × -0.5) = 36 px.
        val height = getStatusBarHeight(this)
        val holderView: View = findViewById(R.id.holderView)
        val holderParams = holderView.layoutParams as LinearLayout.LayoutParams
        findViewById<AppBarLayout>(R.id.appbar).addOnOffsetChangedListener(
            AppBarLayout.BaseOnOffsetChangedListener<AppBarLayout> { it, verticalOffset ->
                holderParams.height =
                    abs((height * (verticalOffset * 1.0f / it.totalScrollRange)).toInt())
                holderView.layoutParams = holderParams
            })
    }

    private fun TabLayoutHelper.addTab(title: String) {
        val tab = getTabLayout().newTab()
        bindTab(tab, title)
        getTabLayout().addTab(tab)
    }

    private fun setupRecyclerViews() {
        // 第一个 RecyclerView: 带滚动监听
        recyclerView.apply {
            // 设置itemAnimator为null
            itemAnimator = null
            layoutManager = this@TeaHomePageActivity.layoutManager
            adapter = this@TeaHomePageActivity.adapter
            RecyclerViewBindingAdapters.setItemDecoration(
                this,
                ItemDecoration(0, dp2px(20), 0, dp2px(20), "linear_vertical_type", dp2px(15))
            )
            addScrollListener()
            // Any touch ends tab-driven mode so that scroll sync resumes; on release or cancel,
            // isScrollSyncing is cleared after 500 ms. Returning false lets the RecyclerView still
            // handle the touch.
            setOnTouchListener { v, event ->
                isTabSwitching = false
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    postDelayed({ isScrollSyncing = false }, 500)
                }
                false
            }
        }
        // 第二个 RecyclerView: 禁止滚动
        topRecyclerView.apply {
            // 设置itemAnimator为null
            itemAnimator = null
            // Nested scrolling is turned off and the layout manager cannot scroll, so only the
            // main list moves with the app bar.
            layoutManager = this@TeaHomePageActivity.topLayoutManager
            adapter = this@TeaHomePageActivity.topAdapter
            // 关闭嵌套滚动
            isNestedScrollingEnabled = false
        }
    }

    /**
     * initView and setupRecyclerViews must run after setContentView because they touch the lazy
     * views; binders are registered before the first load so that results can be bound.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setupStatusBar(this)
        setContentView(R.layout.chat_room_activity_tea_home_page)

        initView()

        setupRecyclerViews()
        registerAdapters()

        statusView.showLoading()
        // Falls back to "0" when the extra is missing; the refresh lambda and click handlers read
        // userId later, so it must be set before any of them run.
        viewModel.userId = intent.getStringExtra("CONSULT_UID") ?: "0"
        viewModel.loadTeaInfo(viewModel.userId, refreshCallback)
        TrackerEventReporter.reportEvent("V110_chat_teacher_main|老师页面")
    }

    private fun addScrollListener() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skipped while a tab tap drives the scroll.
                if (isTabSwitching) return

                // Example: if the first visible item is 2, position is 1, so the second tab is
                // selected.
                val position = findVisibleTabPosition()
                if (currentTabIndex != position) {
                    currentTabIndex = position
                    // selectTab calls onTabSelected right away; that handler sees the flag, clears
                    // it and returns without scrolling, and the flag is cleared again here in case
                    // no callback fired.
                    isScrollSyncing = true
                    tabLayout.selectTab(tabLayout.getTabAt(currentTabIndex))
                    isScrollSyncing = false
                }
            }
        })
    }

    private fun registerAdapters() {
        // The binder's boolean is inverted both when it is passed to follow and when it is stored
        // as REFRESH_FOLLOW_STATUS, so the caller receives the same state that was sent. The
        // reload and the result run only from follow's completion lambda.
        topAdapter.k(
            TeaInfoResult::class.java,
            TeaInfoTopViewBinder { needRefreshTopInfo ->//关注和取消关注
                viewModel.follow(!needRefreshTopInfo, viewModel.userId) {
                    viewModel.reloadTeaInfoAfterFollow(viewModel.userId, refreshCallback)
                    setResult(Activity.RESULT_OK, Intent().apply {//刷新关注状态给上一个页面
                        putExtra("REFRESH_FOLLOW_STATUS", !needRefreshTopInfo)
                    })
                }
            }
        )
        // TeaInfoResult is bound in both adapters: the header list shows it with the top binder
        // and the main list with the content binder.
        adapter.k(
            TeaInfoResult::class.java,
            TeaInfoContentViewBinder {
                viewModel.changeIntro(refreshCallback)
            }
        )
        adapter.k(
            SerCategoryListResult::class.java, TeaInfoCategoryViewBinder({
                viewModel.teaInfo
            }, { serCategoryResult ->
                viewModel.changeCategory(
                    serCategoryResult, refreshCallback
                )
            }
            ))
        adapter.k(TeaServiceListResult::class.java, TeaInfoServiceViewBinder {
            // Tapping a service opens an order dialog for that service item.
            ConsultOrderServerDialog(this, it).toggle()
        })
        adapter.k(NoDataModel::class.java, NoDataViewBinder())
        adapter.k(MasterAnswerListBean::class.java, TeacherAnswerListBinder(this))
        adapter.k(TeaEvaListResult::class.java, TeaEvaViewBinder())
        adapter.j(SpaceModel::class.java, SpaceViewBinder())
    }

    // 先跳到目标位置，再把该条目的顶部平滑滚动到列表顶端
    private fun scrollToTab(tabIndex: Int) {
        // scrollToPosition only brings the item on screen, possibly at the bottom; posting waits
        // for layout, so findViewByPosition can return the laid-out view.
        recyclerView.scrollToPosition(tabIndex)
        recyclerView.post {
            smoothScrollToView(tabIndex)
        }
    }

    private fun smoothScrollToView(position: Int) {
        // A null view (not laid out) or a top at or above 0 leaves the list as it is; e.g. top =
        // 240 scrolls down by 240 px so that the item's top meets the list's top.
        val view = layoutManager.findViewByPosition(position)
        view?.let {
            val top = it.top
            if (top > 0) {
                recyclerView.smoothScrollBy(0, top)
            }
        }
    }

    private fun findVisibleTabPosition(): Int {
        // Items 1 and 2 both belong to the service tab, and any position after 3 maps to the
        // comment tab; a value of -1, returned when no item is visible, also falls into that last
        // case.
        val firstPos = layoutManager.findFirstVisibleItemPosition()
        return when (firstPos) {
            0 -> 0//个人介绍
            1, 2 -> 1//服务介绍
            3 -> 2//问答历史
            else -> 3//用户评价
        }
    }

    // 自定义布局类，用于禁止 RecyclerView 滚动
    class MyLayoutManager(context: Context) : LinearLayoutManager(context) {
        // 重写该方法，返回 false，表示不可滚动
        override fun canScrollVertically(): Boolean = false
    }

}
