/*
 * Shows either a follow list or a fans list of TeacherInviteBean rows on top of
 * BaseFastListActivity, which asks getViewModel for data, configure for the layout and
 * onItemRegister for row binders. initView reads the launching intent into FollowListViewModel
 * before anything asks isFansList, and that flag decides both the title and which id the chat
 * action uses. Row callbacks go back through the same view model to refresh the list or cancel a
 * follow, or they open another screen.
 */
package com.velviria.bountycommunity.user.activity

import androidx.activity.viewModels

import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.TeacherInviteBean
import com.velviria.bountycommunity.user.adapter.ItemFollowViewBinder
import com.velviria.bountycommunity.user.viewmodel.FollowListViewModel

import app.core.TrackerEventReporter
import app.core.FastListConfig
import app.core.ResourceUtils
import app.core.StatusBarHelper

import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity

/**
 * 关注列表
 */
class FollowListActivity : BaseFastListActivity() {

    private val viewModelDelegate by viewModels<FollowListViewModel>()

    private fun requireViewModel() = viewModelDelegate

    override fun getViewModel(): FollowListViewModel = requireViewModel()

    override fun initView() {
        super.initView()
        StatusBarHelper.applyStatusBar(this, true, true)
        // Must run before isFansList below and before any row action, since both read the mode
        // this call takes from the intent.
        requireViewModel().setFansList(intent)
        listView?.vTopBarView?.applyDefaultStyle()
        // Only fans mode sets a title here; in the other mode no title is set in this method.
        if (requireViewModel().isFansList()) {
            listView?.vTopBarView?.setTitle(R.string.community_my_fans)
        }
        listView?.vRecyclerView?.addItemDecoration(
            ItemDecoration(
                ResourceUtils.dp2px(15),
                ResourceUtils.dp2px(15),
                ResourceUtils.dp2px(15),
                ResourceUtils.dp2px(15),
                "linear_vertical_type",
                ResourceUtils.dp2px(15)
            )
        )
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.setLayoutId(R.layout.activity_bounty_teacher_follow_list)
    }

    override fun onItemRegister(adapter: RAdapter) {
        adapter.register(
            TeacherInviteBean::class.java,
            ItemFollowViewBinder(this,
                { viewModelOf(this).refresh() },
                { position, item ->
                    when (position) {
                        // The binder's second callback passes an action code: 1 cancels the follow
                        // of teacherUserId and reloads the list once the view model calls back, 2
                        // opens publishing for teacherId, 3 opens chat, and any other code does
                        // nothing.
                        1 -> {
                            viewModelOf(this).cancelFollow(item.teacherUserId) {
                                viewModelOf(this).refresh()
                            }
                        }
                        2 -> {
                            CommunityIntentHelper.goBountyPublishForTeacher(this, item.teacherId)
                        }
                        3 -> {
                            TrackerEventReporter.reportEventWithTitle("V114_chat_click|用户点击私聊", "关注列表")
                            // In fans mode chat goes to the row's userId, otherwise to its
                            // teacherUserId.
                            val id = if (viewModelOf(this).isFansList()) item.userId else item.teacherUserId
                            CommunityIntentHelper.goChat(this, id)
                        }
                    }
                })
        )
    }

    companion object {
        fun viewModelOf(activity: FollowListActivity) = activity.requireViewModel()
    }

}
