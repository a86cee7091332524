/*
 * Shows a list screen whose first item is a chart-info card, and lets the user load, hide and
 * switch its charts. The view model reads the intent and gets a callback that requests both
 * charts. The registered binder calls back to show or hide the charts or to switch between BaZi
 * and ZiWei. Each change edits the first list item in place and redraws position 0.
 */
package com.velviria.bountycommunity.question.activity

import android.widget.ImageView
import androidx.activity.viewModels
import app.core.FastListConfig
import app.core.PaiPanInfoBinder
import app.core.ResourceUtils
import app.core.StatusBarHelper
import app.core.showLoadingPopup
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.bazi.bean.MingPanDataBean
import com.velviria.bountycommunity.bean.QuestionDetailPaiPanInfoBean
import com.velviria.bountycommunity.question.viewmodel.CheckPaiPanViewModel
import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.base.BaseFastListActivity
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class CheckPaiPanActivity : BaseFastListActivity() {

    private val viewModelLazy: Lazy<CheckPaiPanViewModel> = viewModels()

    private var paiPanInfoBinder: PaiPanInfoBinder? = null

    private fun checkModel() = viewModelLazy.value

    override fun getViewModel(): BaseFastViewModel {
        // The intent is parsed and the callback set before the model is returned, so the model is
        // set up before anything else uses it.
        checkModel().parseIntent(intent)
        checkModel().setCallback {
            handlePaiPanShowOrHide(true)
        }
        return checkModel()
    }

    override fun initView() {
        super.initView()
        StatusBarHelper.applyStatusBar(this, true, true)
        listView?.setBackgroundColor(ResourceUtils.getColor(R.color.community_page_background_color))
        listView?.vTopBarView?.isNeedStatusBarHeight = true
        listView?.vTopBarView?.setBackgroundColor(ResourceUtils.getColor(oms.mmc.R.color.oms_mmc_white))
        (listView?.vTopBarView?.leftContainer?.getChildAt(0) as? ImageView)?.setImageResource(R.drawable.community_common_back)
        listView?.vRecyclerView?.addItemDecoration(
            ItemDecoration(ResourceUtils.dpToPx(10), 0, ResourceUtils.dpToPx(10), 0, "linear_vertical_type", 0)
        )
    }

    override fun configure(config: FastListConfig) {
        super.configure(config)
        val title = intent.getStringExtra("CHECK_PAIPAN_TITLE")
        // Uses the fixed default title when the intent has no title extra.
        config.setTitle(title ?: "排盘")
        config.setTitleSize(ResourceUtils.getTextSizeSp(17f))
        config.setTitleColor(ResourceUtils.getColor(R.color.community_color_333))
        config.setTitleBold(true)
        config.setRefreshEnabled(false)
        config.setLoadMoreEnabled(false)
    }

    override fun onItemRegister(adapter: RAdapter) {
        // Passes function references, so the binder's events run this activity's handlers.
        paiPanInfoBinder = PaiPanInfoBinder(::handlePaiPanShowOrHide, ::handlePaiPanTypeChange)
        adapter.register(QuestionDetailPaiPanInfoBean::class.java, paiPanInfoBinder!!)
    }

    /*****************排盘******************/
    private fun handlePaiPanShowOrHide(needReq: Boolean) {
        // True loads both charts. False only hides the card and keeps any chart data already
        // loaded.
        if (needReq) {
            getBaZiPanInfo {
                updateQuestionDetail { detail ->
                    detail.baZiPanDataBean = it
                    detail.isShowPaiPanNow = true
                }
            }
            // Starts right after the BaZi request starts, without waiting for it to finish.
            getZiWeiPanInfo()
        } else {
            updateQuestionDetail {
                it.isShowPaiPanNow = false
            }
        }
    }

    private fun handlePaiPanTypeChange(isBaZi: Boolean) {
        updateQuestionDetail {
            it.isShowBaZi = isBaZi
        }
    }

    private fun getZiWeiPanInfo() {
        checkModel().getUserZiWeiPanInfo {
            // A null result leaves the earlier ZiWei data as it was.
            if (it != null) {
                updateQuestionDetail { detail ->
                    detail.ziWeiPanDataBean = it
                }
            }
        }
    }

    private fun getBaZiPanInfo(callback: ((MingPanDataBean?) -> Unit)) {
        val loadingDialog = showLoadingPopup(this, "正在获取八字排盘信息")
        checkModel().getUserBaZiPanInfo {
            // Closes the popup before the callback changes the list.
            loadingDialog.dismiss()
            callback.invoke(it)
        }
    }

    private fun updateQuestionDetail(detailCallback: ((QuestionDetailPaiPanInfoBean) -> Unit)) {
        // Does nothing when the list is null or empty.
        listView?.items?.let { list ->
            if (list.size > 0) {
                val item = list[0]
                // If the first item is of another type, the edit is skipped, but position 0 is
                // still put back and redrawn.
                if (item is QuestionDetailPaiPanInfoBean) {
                    detailCallback.invoke(item)
                }
                list.set(0, item)
                listView?.vRecyclerView?.adapter?.notifyItemChanged(0)
            }
        }
    }
}
