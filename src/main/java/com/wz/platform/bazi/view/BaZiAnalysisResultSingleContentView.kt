/*
 * Renders a card with an optional title and one block per BaZiAnalysisCommonDataBean, appended in
 * list order. Each block shows either its unlocked payload (a String or a supplied View) or a
 * pay-guide area, which can carry an optional tip and preview text. Locked beans are left out
 * unless they ask to be shown. The constructor inflates and binds the layout, and
 * setTitleAndContent then fills it. clickUnlockCallback is read only when a guide area is tapped,
 * so it can be assigned before or after filling.
 */
package com.wz.platform.bazi.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.BaZiAnalysisCommonDataBean
import com.wz.platform.bazi.databinding.ViewBaziAnalysisResultSingleContentBinding
import core.ViewTextUtils

class BaZiAnalysisResultSingleContentView : ConstraintLayout {

    private val inflater: LayoutInflater
    private val binding: ViewBaziAnalysisResultSingleContentBinding
    /**
     * Invoked with no arguments from the pay-guide area of any locked block.
     */
    var clickUnlockCallback: (() -> Unit)? = null

    constructor(context: Context) : this(context, null)

    /**
     * The layout is inflated with attachToRoot true, so its children become children of this
     * ConstraintLayout, and the binding is bound to that root.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflater = LayoutInflater.from(context)
        binding = ViewBaziAnalysisResultSingleContentBinding.bind(
            inflater.inflate(R.layout.view_bazi_analysis_result_single_content, this, true))
        setBackgroundResource(com.wz.platform.base.R.drawable.base_white_corner_8)
    }

    /**
     * Blocks are appended to binding.HuHunAnalysisContentLlContent; nothing already in it is removed first.
     */
    fun setTitleAndContent(title: String, subTitleAndContent: MutableList<BaZiAnalysisCommonDataBean>) {
        // An empty title hides the header rather than leaving a blank line.
        if (TextUtils.isEmpty(title)){
            binding.HuHunAnalysisContentTvTitle.visibility = View.GONE
        } else{
            binding.HuHunAnalysisContentTvTitle.visibility = View.VISIBLE
            binding.HuHunAnalysisContentTvTitle.text = title
        }
        // This single MarginLayoutParams instance is passed to every addView call below, for whole
        // blocks and for View payloads alike: full width, wrap-content height.
        val layoutParams = MarginLayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT
        )
        subTitleAndContent.forEach {
            val itemView =
                inflater.inflate(R.layout.view_bazi_analysis_result_single_content_part_description, null, false)
            val contentLayout = itemView.findViewById<LinearLayout>(R.id.HeHunAnalysisLLContent)
            val subTitleText = itemView.findViewById<TextView>(R.id.HuHunAnalysisContent_tvSubTitle)
            val contentText = itemView.findViewById<TextView>(R.id.HuHunAnalysisContent_tvContent)
            val guidePayView = itemView.findViewById<View>(R.id.HeHunAnalysisClGuidePay)
            val unlockPayTipText = itemView.findViewById<TextView>(R.id.HehunAnalysisTvUnlockPayTip)
            if (it.isUnlocked){
                subTitleText.text = it.title
            } else {
                subTitleText.text = it.titleWhenNotPay
            }
            // The subtitle is hidden when either title is empty, not just the one displayed; for
            // example, an unlocked bean with title "A" and an empty titleWhenNotPay gets no
            // subtitle.
            if (it.title.isEmpty() || it.titleWhenNotPay.isEmpty()) {
                subTitleText.visibility = View.GONE
            }
            if (it.isUnlocked){
                contentLayout.visibility = View.VISIBLE
                guidePayView.visibility = View.GONE
                // The payload is typed Any. A String goes into contentText with ViewTextUtils
                // styling, a View is added to contentLayout in place of the text, and any other
                // type leaves contentText as inflated.
                val any = it.any
                if (any is String) {
                    contentText.text = any
                    ViewTextUtils.applyTextStyle(contentText)
                } else if (any is View) {
                    contentText.visibility = View.GONE
                    contentLayout.addView(any, layoutParams)
                }
            } else {
                contentLayout.visibility = View.GONE
                guidePayView.visibility = View.VISIBLE
                if (TextUtils.isEmpty(it.guidePayTip)) {
                    unlockPayTipText.visibility = View.GONE
                } else {
                    unlockPayTipText.visibility = View.VISIBLE
                    unlockPayTipText.text = it.guidePayTip
                }
                // Non-empty partShowContent re-shows the content layout as a preview below the
                // guide, without applyTextStyle.
                if (it.partShowContent.isNotEmpty()) {
                    contentLayout.visibility = View.VISIBLE
                    contentText.text = it.partShowContent
                }
                guidePayView.setOnClickListener { clickUnlockCallback?.invoke() }
            }

            //未解锁，不展示的，则不加载
            if (it.isUnlocked || it.isNeedShowWhenNotPaid){
                binding.HuHunAnalysisContentLlContent.addView(itemView, layoutParams)
            }
        }
    }
}
