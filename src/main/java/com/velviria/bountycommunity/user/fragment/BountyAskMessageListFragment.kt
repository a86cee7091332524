/*
 * Shows the user's bounty question messages in a fast list backed by UserMessageListViewModel,
 * which the base list fragment reaches through getViewModel. Tapping a message opens either the
 * gold coin withdrawal screen or the question detail. It then reports the message as read and
 * marks the row read locally. An argument can hide the top bar.
 */
package com.velviria.bountycommunity.user.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.core.FastListConfig
import app.core.ItemViewBinder
import app.core.ResourceUtils
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityListFragment
import com.velviria.bountycommunity.bean.UserMessageInfo
import com.velviria.bountycommunity.user.viewmodel.UserMessageListViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class BountyAskMessageListFragment : BaseCommunityListFragment() {

    private val messageViewModel by viewModels<UserMessageListViewModel>()

    override fun initView(view: View) {
        // Set before super.initView so the view model already holds the activity when the base
        // setup runs.
        messageViewModel.context = _mActivity
        super.initView(view)
        listView?.vTopBarView?.setBackgroundColor(ResourceUtils.getColor(oms.mmc.R.color.oms_mmc_white))
        view.setBackgroundColor(ResourceUtils.getColor(R.color.community_page_background_color))
    }


    override fun getViewModel(): BaseFastViewModel {
        return messageViewModel
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.setLayoutId(R.layout.fragment_yuanbao_order_record)
        config.setTitle(ResourceUtils.getString(R.string.question_msg_title))
        config.setStatusLayoutId(R.layout.community_fast_list_loading_status_view)
    }

    override fun onItemRegister(adapter: RAdapter) {
        adapter.register(UserMessageInfo::class.java,
            ItemViewBinder(_mActivity) { item, position ->
                if (item.type == 2) {
                    CommunityIntentHelper.goGoldCoinWithdrawal(_mActivity)
                } else {
                    openAskDetail(item.ask?.id)
                }
                // The read status is sent whether or not a screen was opened.
                messageViewModel.setMsgReadStatus(item.id)
                // The row is flagged read and redrawn at its position, so the change shows without
                // waiting for a reload.
                item.is_read = 1
                adapter.notifyItemChanged(position)
            }
        )
    }

    override fun setData() {
        super.setData()
        // When a loaded page is empty, the status view gets an action that leads to the bounty
        // question home.
        messageViewModel.emptyListCallback = {
           listView?.vStatusView?.setContentWithAction(ResourceUtils.getString(R.string.base_go_community_ask_home), {
               // If the fragment is no longer attached, activity is null and the tap does nothing.
               activity?.let { CommunityIntentHelper.goBountyQuestion(it) }
           })
        }
    }

    private fun openAskDetail(id: String?) {
        // A null question id returns early, so no detail screen opens.
        CommunityIntentHelper.goQuestionDetail(_mActivity, id ?: return)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments or no key, the top bar stays visible.
        val needTopBar = arguments?.getBoolean("isNeedTopBar", true) ?: true
        if (!needTopBar) {
            val topBar = listView?.vTopBarView
            topBar?.isVisible = false
        }
    }
}
