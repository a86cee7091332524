/*
 * Lists withdrawal records on top of the shared fast-list base class. configure supplies the
 * content, empty and loading layouts plus an empty text. onItemRegister maps String and
 * WithdrawalRecord items to their binders. getViewModel hands the base class the view model that
 * feeds the list. After the base view exists, initView wires an underlined explain link that opens
 * the explanation screen, and sets the page background and the empty-state text and image.
 */
package com.velviria.bountycommunity.yuanbao.fragment

import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import app.core.FastListConfig
import app.core.ResourceUtils
import app.core.StringItemBinder
import app.core.ViewClickUtils
import app.core.WithdrawalRecordItemBinder
import com.velviria.bountycommunity.CommunityIntentHelper
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.base.BaseCommunityListFragment
import com.velviria.bountycommunity.yuanbao.bean.WithdrawalRecord
import com.velviria.bountycommunity.yuanbao.viewmodel.WithdrawalRecordViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 提现记录列表页
 */
class WithdrawalRecordFragment : BaseCommunityListFragment() {

    /**
     * viewModels creates the view model lazily on first access and scopes it to this fragment, so
     * getViewModel returns the same instance on every call.
     */
    private val recordViewModel by viewModels<WithdrawalRecordViewModel>()

    override fun getViewModel(): BaseFastViewModel = recordViewModel

    override fun initView(view: View) {
        super.initView(view)
        // The explain link is found inside the content layout set in configure, so it
        // exists only once the base class has inflated that layout.
        val vWithdrawalExplainTv = listView?.findViewById<AppCompatTextView>(R.id.vWithdrawalExplainTv)
        // The click handler is attached only when the link is found; a null listView or a layout
        // without that id skips it without error.
        vWithdrawalExplainTv?.let { textView ->
            ViewClickUtils.setClickListener(textView) { _ ->
                activity?.let {
                    CommunityIntentHelper.goWithdrawalExplain(it)
                }
            }
        }
        vWithdrawalExplainTv?.let {
            // setFlags replaces every paint flag with the underline flag alone, which is why
            // anti-aliasing is switched back on right after.
            it.paint?.let { paint ->
                paint.setFlags(Paint.UNDERLINE_TEXT_FLAG)
                paint.setAntiAlias(true)
            }
        }

        // The empty-state text and image are set here after the view exists; the empty text set in
        // configure applies to the configured layout.
        listView?.setBackgroundColor(ResourceUtils.getColor(R.color.community_page_background_color))
        // Each status-view call goes through listView and does nothing when listView is null.
        listView?.vStatusView?.setContent(ResourceUtils.getString(R.string.yuanbao_withdrawal_no_record))
        listView?.vStatusView?.setImage(R.drawable.yuanbao_withdrawal_record_icon)
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        config.setContentLayout(R.layout.fragment_withdrawal_record)
        config.setEmptyLayout(R.layout.yuanbao_list_empty_status_view)
        config.setEmptyText(ResourceUtils.getString(R.string.yuanbao_coin_withdrawal_right_now_record))
        config.setLoadingLayout(R.layout.community_fast_list_loading_status_view)
    }

    override fun onItemRegister(adapter: RAdapter) {
        // Each item class gets its own binder; an item whose class is not registered here has no
        // binder to render it.
        adapter.register(String::class.java, StringItemBinder())
        adapter.register(WithdrawalRecord::class.java, WithdrawalRecordItemBinder())
    }

}
