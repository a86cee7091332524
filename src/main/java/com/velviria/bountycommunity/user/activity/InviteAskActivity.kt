/*
 * Lists teachers a user can invite to answer a question, on top of BaseFastListActivity, with an
 * InviteAskViewModel that first reads the question id from the intent. Three row types are
 * registered: a title row whose action invites recommended teachers and reloads on success, a
 * FollowListBean card list, and single TeacherInviteBean rows. Invites from either teacher view go
 * through inviteTeacherAsk, then markTeacherInvited updates the view model, and only the affected
 * adapter rows are redrawn instead of a full refresh.
 */
package com.velviria.bountycommunity.user.activity

import androidx.activity.viewModels

import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bean.FollowListBean
import com.velviria.bountycommunity.bean.InviteTitleBean
import com.velviria.bountycommunity.bean.TeacherInviteBean
import com.velviria.bountycommunity.user.adapter.ItemInviteAskViewBinder
import com.velviria.bountycommunity.user.adapter.ItemInviteTitleViewBinder
import com.velviria.bountycommunity.user.viewmodel.InviteAskViewModel

import app.core.FastListConfig
import app.core.FollowCardListBinder
import app.core.ResourceUtils
import app.core.StatusBarHelper

import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 邀请解决
 */
class InviteAskActivity : BaseFastListActivity() {

    private val viewModelDelegate by viewModels<InviteAskViewModel>()

    private fun requireViewModel() = viewModelDelegate

    override fun getViewModel(): BaseFastViewModel = requireViewModel()

    override fun initView() {
        super.initView()
        // Runs first so that the view model has read the intent before any invite call can be made
        // from a row.
        requireViewModel().parseQuestionId(intent)
        StatusBarHelper.applyStatusBar(this, true, true)
        listView?.vTopBarView?.applyDefaultStyle()
        listView?.vTopBarView?.setTitle(getString(R.string.community_invite_ask))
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
        config.setLayoutId(R.layout.activity_bounty_teacher_invite_ask_list)
    }

    override fun onItemRegister(adapter: RAdapter) {
        adapter.register(
            InviteTitleBean::class.java,
            ItemInviteTitleViewBinder({
                viewModelOf(this).inviteRecommendTeachers {
                    // The callback gets a success flag; on false the list is left as it is.
                    if (it) viewModelOf(this).refresh()
                }
            })
        )
        adapter.register(
            FollowListBean::class.java,
            FollowCardListBinder(this,
                { item: TeacherInviteBean ->
                    viewModelOf(this).inviteTeacherAsk(item.teacherId) {
                        if (it) {
                            viewModelOf(this).markTeacherInvited(item.teacherId) { index ->
                                // the header rows come before the teacher entries
                                adapter.notifyItemChanged(1)
                                // The view model reports the teacher's index, which is shifted by
                                // three to reach its adapter row: index 0 redraws row 3, and index
                                // 2 redraws row 5.
                                adapter.notifyItemChanged(index + 3)
                            }
                        }
                    }
                })
        )
        adapter.register(
            TeacherInviteBean::class.java,
            ItemInviteAskViewBinder(this,
                { item, position ->
                    viewModelOf(this).inviteTeacherAsk(item.teacherId) {
                        if (it) {
                            viewModelOf(this).markTeacherInvited(item.teacherId) {
                                adapter.notifyItemChanged(1)
                                // Uses the adapter position the binder passed when the invite
                                // began, not one looked up after the reply; row 1 is redrawn here
                                // just as in the card list path.
                                adapter.notifyItemChanged(position)
                            }
                        }
                    }
                })
        )
    }

    private companion object {
        fun viewModelOf(activity: InviteAskActivity) = activity.requireViewModel()
    }

}
