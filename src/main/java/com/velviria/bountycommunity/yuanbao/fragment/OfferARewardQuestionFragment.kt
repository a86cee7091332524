/*
 * Shows a refreshable, paged list of RecordMessage entries for a page type taken from the fragment
 * arguments. getViewModel pushes that page type into the view model, onItemRegister gives the same
 * value to MyQuestionListBinder, and configure sets the layout, refresh, load-more and
 * loading-status view. setData installs an empty-list callback on the view model that turns the
 * status view into an action which closes the host activity and opens the bounty question screen.
 */
package com.velviria.bountycommunity.yuanbao.fragment

import android.view.View
import androidx.fragment.app.viewModels
import app.core.FastListConfig
import app.core.ResourceUtils
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityListFragment
import com.velviria.bountycommunity.yuanbao.adapter.MyQuestionListBinder
import com.velviria.bountycommunity.yuanbao.bean.RecordMessage
import com.velviria.bountycommunity.yuanbao.viewmodel.OfferARewardQuestionViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class OfferARewardQuestionFragment : BaseCommunityListFragment() {

    /**
     * viewModels() builds the view model lazily and scopes it to this fragment, so every read of
     * viewModel returns the same instance.
     */
    private val viewModelDelegate = viewModels<OfferARewardQuestionViewModel>()

    private val viewModel: OfferARewardQuestionViewModel
        get() = viewModelDelegate.value

    override fun initView(view: View) {
        super.initView(view)
        listView?.setBackgroundColor(ResourceUtils.getColor(R.color.community_page_background_color))
    }

    override fun getViewModel(): BaseFastViewModel {
        // A missing argument, or a null stored under "pageType", falls back to "question"; the
        // same default is read again in onItemRegister so the view model and the binder agree.
        val pageType = arguments?.getString("pageType", "question") ?: "question"
        // Set before the view model is returned, so the list it loads uses the page type from the
        // arguments.
        viewModel.question = pageType
        return viewModel
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.layoutRes = R.layout.fragment_offer_areward_question
        config.isRefreshEnabled = true
        config.isLoadMoreEnabled = true
        config.loadingStatusLayout = R.layout.community_fast_list_loading_status_view
    }


    override fun onItemRegister(adapter: RAdapter) {
        val pageType = arguments?.getString("pageType", "question") ?: "question"
        adapter.register(RecordMessage::class.java, MyQuestionListBinder(pageType))
    }

    override fun setData() {
        super.setData()
        // The callback reaches the status view through listView, so it does nothing if the list
        // view is null when it runs.
        viewModel.emptyListCallback = {
            listView?.vStatusView?.apply {
                setContentWithAction(ResourceUtils.getString(R.string.base_go_community_ask_home)) {
                    // The apply receiver is the host activity, which is finished first and then
                    // passed to goBountyQuestion as the context.
                    activity?.apply {
                        finish()
                        CommunityIntentHelper.goBountyQuestion(this)
                    }
                }
            }
        }
    }


}
