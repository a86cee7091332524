/*
 * Runs the pay step of publishing a bounty question, with a horizontal list of packages, a
 * three-column privilege grid, a privacy switch and a pay button. createBindConfig gives the view
 * model this activity as context and both adapters before any view setup. Then setupViews parses
 * the intent and wires the pay button, and afterInit has the view model load package data. Each
 * package choice, from loading or from a tap, goes through the view model and then through
 * updatePrivacyState and the help ticket button refresh, so the privacy controls follow the chosen
 * package.
 */
package com.velviria.bountycommunity.question.activity

import android.app.Activity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton

import androidx.activity.viewModels

import com.velviria.bountycommunity.base.BaseCommunityActivity
import com.velviria.bountycommunity.bean.BountyQuestionPublishPackageBean
import com.velviria.bountycommunity.bean.BountyQuestionPublishPrivilegeBean
import com.velviria.bountycommunity.databinding.ActivityBountyPublishPayBinding
import com.velviria.bountycommunity.helpticket.HelpTicket
import com.velviria.bountycommunity.question.adapter.BountyPublishPayPackageItemBinder
import com.velviria.bountycommunity.question.viewmodel.BountyPublishPayViewModel

import app.core.StatusBarHelper
import app.core.ResourceUtils
import app.core.PayPrivilegeItemBinder
import app.core.RecyclerBindingConfig
import app.core.click

import oms.mmc.fast.multitype.ItemDecoration
import oms.mmc.fast.multitype.RAdapter

class BountyPublishPayActivity :
    BaseCommunityActivity<ActivityBountyPublishPayBinding>() {

    private val viewModel: BountyPublishPayViewModel by viewModels()

    /**
     * Stays null until createPackageAdapter runs; afterInit uses it to move the highlight to the
     * package picked by the loaded data.
     */
    private var packageBinder: BountyPublishPayPackageItemBinder? = null

    /**
     * Backs the package list; the binder callback and afterInit notify its rows directly.
     */
    private val adapter = RAdapter()

    override fun createViewBinding(): ActivityBountyPublishPayBinding {
        return ActivityBountyPublishPayBinding.inflate(layoutInflater)
    }

    /**
     * The privilege adapter and grid decoration go into view model LiveData, while the returned
     * config carries the package adapter and the horizontal decoration.
     */
    override fun createBindConfig(): RecyclerBindingConfig? {
        viewModel.context = this
        viewModel.adapterData.value = createPrivilegeAdapter()
        viewModel.decorationData.value = createGridDecoration()
        return RecyclerBindingConfig(
            viewModel,
            createPackageAdapter(),
            createHorizontalDecoration()
        )
    }

    override fun setupViews() {
        StatusBarHelper.applyStatusBar(this, true, true)
        viewModel.parseIntent(intent)
        viewBinding.ivBountyPublishMoneyBtnPay.click {
            // In the completion callback, RESULT_OK goes back to the caller and the screen closes.
            viewModel.generateBountyQuestion(this) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun afterInit() {
        super.afterInit()
        viewModel.loadPackageInfo(viewBinding.vBountyPublishPayOpenPrivacyBtn) { select ->
            if (select > 0) {
                packageBinder?.selectPosition(select)
                adapter.notifyItemChanged(0)
                adapter.notifyItemChanged(select)
            }
            updatePrivacyState()
            HelpTicket.setupTicketBtn(viewModel.isHelpTicket(), viewBinding.vBountyPublishPrivilegeBtn)
        }
        applyHighlightedText(viewModel.getPrivacyText())
    }

    private fun createPackageAdapter() = adapter.also {
        // The callback receives both the old and the new position, and both rows are redrawn
        // before the view model records the chosen item.
        val binder = BountyPublishPayPackageItemBinder(this) { position, selectPosition, item ->
            adapter.notifyItemChanged(position)
            adapter.notifyItemChanged(selectPosition)
            viewModel.selectPackage(item, viewBinding.vBountyPublishPayOpenPrivacyBtn)
            updatePrivacyState()
            HelpTicket.setupTicketBtn(viewModel.isHelpTicket(), viewBinding.vBountyPublishPrivilegeBtn)
        }
        adapter.register(BountyQuestionPublishPackageBean::class.java, binder)
        packageBinder = binder
    }

    private fun createHorizontalDecoration() = ItemDecoration(ResourceUtils.dp2px(8), 0, ResourceUtils.dp2px(8), 0, "linear_horizontal_type", ResourceUtils.dp2px(10))

    private fun createPrivilegeAdapter() = RAdapter().also {
        it.register(BountyQuestionPublishPrivilegeBean::class.java, PayPrivilegeItemBinder(this))
    }

    private fun createGridDecoration() = ItemDecoration(ResourceUtils.dp2px(15), ResourceUtils.dp2px(15), "grid_vertical_type", 3, ResourceUtils.dp2px(15))

    private fun applyHighlightedText(text: String) {
        // Empty text leaves the TextView showing whatever it had before.
        if (text.isEmpty()) return
        val start = "# "

        val spannable = SpannableString(text)
        // Only the two-character "# " prefix gets the fixed color; the rest keeps the view's own
        // text color.
        if (text.startsWith(start)) {
            spannable.setSpan(ForegroundColorSpan(Color.parseColor("#D66E02")), 0, start.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        viewBinding.privacyTextView.text = spannable
    }



    /**
     * 更新隐私开关状态
     *
     * 如果viewModel.isAllowPrivate()返回true，则显示隐私区域，
     * 并为开关添加状态变化监听器。如果返回false，则隐藏隐私区域、关闭开关，
     * 并显示覆盖开关的视图，点击时交给viewModel处理。
     */
    private fun updatePrivacyState() {
        // 检查是否启用隐私功能
        if (viewModel.isAllowPrivate()) {
            // 显示隐私区域，隐藏覆盖视图
            viewBinding.privacyEnabledView.visibility = View.VISIBLE
            // Hiding the overlay lets taps reach the real switch.
            viewBinding.vBountyPublishPayOpenPrivacyBtnV.visibility = View.GONE
            // 为开关设置状态变化监听器
            viewBinding.vBountyPublishPayOpenPrivacyBtn.setOnCheckedChangeListener { button, b -> onPrivacyCheckedChanged(button, b) }
        } else {
            // 隐藏隐私区域，显示覆盖视图
            viewBinding.privacyEnabledView.visibility = View.GONE
            // A listener attached during an earlier allowed state can still fire here and pass
            // false to setPrivate.
            viewBinding.vBountyPublishPayOpenPrivacyBtn.isChecked = false
            viewBinding.vBountyPublishPayOpenPrivacyBtnV.visibility = View.VISIBLE
            // 为覆盖视图设置点击监听器
            viewBinding.vBountyPublishPayOpenPrivacyBtnV.click {
                viewModel.showPayTipDialog(this@BountyPublishPayActivity, viewBinding.vBountyPublishPayOpenPrivacyBtnV)
            }
        }
    }

    /**
     * Only the new checked state is passed on to the view model.
     */
    private fun onPrivacyCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        viewModel.setPrivate(isChecked)
    }


}
