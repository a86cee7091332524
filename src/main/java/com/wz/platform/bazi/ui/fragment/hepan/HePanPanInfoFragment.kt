/*
 * Builds the combined two-person chart report screen from two ContactArchive arguments. On lazy
 * load, the view model fetches a HePanPanInfoBean, and showHePanInfo appends rows to contentLayout
 * in a fixed order: a header row, the basic parameters, the four pillars, nayin, shensha, wuxing
 * and a closing note. Rows are only ever appended, so each further call of showHePanInfo stacks a
 * second copy under the first. Separately, loadData picks the title from the "isHeHun" argument
 * and decides whether the analysis link shows. That link forwards both archives plus
 * relationArchiveId.
 */
package com.wz.platform.bazi.ui.fragment.hepan

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.core.NullSafeUtils
import app.core.ResourceUtils
import app.core.StringUtils3
import app.core.ViewClickUtils
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.ui.fragment.BaseLoadingFastFragment
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.HePanPanInfoBean
import com.wz.platform.bazi.bean.HePanPanInfoCommonParamsBean
import com.wz.platform.bazi.databinding.FragmentHepanPaninfoBinding
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.bazi.view.HePanPanLineInfoView
import com.wz.platform.bazi.viewmodel.HePanPanInfoViewModel

/**
 * 合盘分析 - 报告详情页面
 */
class HePanPanInfoFragment : BaseLoadingFastFragment<FragmentHepanPaninfoBinding>() {

    /**
     * Created lazily on first access and scoped to this fragment, so it lives as long as the
     * fragment does.
     */
    private val viewModel by viewModels<HePanPanInfoViewModel>()

    /**
     * Appends one HePanPanLineInfoView per bean, in list order. The callback is assigned only when
     * one is given, so otherwise the view keeps its own default. With irregular set, only the last
     * row gets the bottom line style; for example, with three beans only index 2 gets it, and with
     * the default false no row does.
     */
    private fun addParamLines(
        lines: List<HePanPanInfoCommonParamsBean>,
        clickBottomContent: ((titleS: String, isAdd: Boolean) -> Unit)? = null,
        irregular: Boolean = false
    ) {
        // Rows are full width and as tall as their content; this single instance is passed to
        // every addView in the loop.
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lines.forEachIndexed { index, hePanPanInfoCommonParamsBean ->
            HePanPanLineInfoView(_mActivity).apply {
                setContentBean(hePanPanInfoCommonParamsBean)
                if (clickBottomContent != null) {
                    clickCallback = clickBottomContent
                }
                if (irregular) {
                    if (index == lines.size - 1) {
                        setBottomLineStyle()
                    }
                }
            }.run {
                viewBinding.contentLayout.addView(this, lp)
            }
        }
    }

    /**
     * Appends a section heading row, built from the same view class, using the same sizing as the
     * parameter rows.
     */
    private fun addTitleLine(title: String) {
        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        HePanPanLineInfoView(_mActivity).apply { setAsTitleLine(title) }.run {
            viewBinding.contentLayout.addView(this, lp)
        }
    }

    /**
     * Navigates only when both archives and relationArchiveId are all present; otherwise the tap
     * does nothing and shows no message.
     */
    private fun launchAnalysis() {
        // A missing key gives null through the nullable cast, while a stored value of another type
        // would throw ClassCastException.
        val maleInfo = arguments?.getSerializable("maleInfo") as ContactArchive?
        val female = arguments?.getSerializable("femaleInfo") as ContactArchive?
        val relationArchiveId = arguments?.getString("relationArchiveId")
        if (maleInfo != null && female != null && relationArchiveId != null) {
            BaZiIntentHelper.goHeHunAnalysis(_mActivity, relationArchiveId, maleInfo, female)
        }
    }

    /**
     * 展示合盘信息
     */
    private fun showHePanInfo(hePanBean: HePanPanInfoBean) {
        // This is the click handler for the nayin rows and the fuQiGong shensha row. It receives
        // the row's title text, and isAdd decides which of the two line handlers gets it.
        val clickBottomContent = { titleS: String, isAdd: Boolean ->
            if (isAdd) {
                showExpandedLines(titleS)
            } else {
                showPlainLines(titleS)
            }
        }
        // user1 always fills maleInfoView and user2 fills femaleInfoView; the same order sets the
        // two name columns of the header row.
        val maleInfo = hePanBean.user1
        val femaleInfo = hePanBean.user2

        viewBinding.maleInfoView.setPanInfo(maleInfo)
        viewBinding.femaleInfoView.setPanInfo(femaleInfo)

        val lp = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        //要点分析
        HePanPanLineInfoView(_mActivity).apply {
            // The header row has four columns: the key points label, the two names and the
            // analysis label. It is bold on a gray top background, so it reads as the table's top
            // edge.
            setValues(
                ResourceUtils.getString(R.string.hepan_pan_canshu_title_important),
                maleInfo.info.name,
                femaleInfo.info.name,
                ResourceUtils.getString(R.string.hepan_pan_title_analysis)
            )
            applyBoldTypeface()
            setBackgroundResource(R.drawable.pan_line_bg_top_gray)
        }.run {
            viewBinding.contentLayout.addView(this, lp)
        }

        //基础参数
        hePanBean.jiChu.run {
            // Three basic rows (zodiac, day master, spouse palace) are added without a click
            // handler.
            val params = listOf(
                HePanPanInfoCommonParamsBean(
                    ResourceUtils.getString(R.string.hepan_params_shengxiao),
                    this.shengXiao
                ),
                HePanPanInfoCommonParamsBean(ResourceUtils.getString(R.string.hepan_params_riyuan), this.riYuan),
                HePanPanInfoCommonParamsBean(ResourceUtils.getString(R.string.hepan_params_fuqigong), this.fuQiGong),
            )
            addParamLines(params)
        }

        //八字参数
        addTitleLine(ResourceUtils.getString(R.string.hepan_pan_canshu_title_sizhu))
        // Eight rows run year, month, day, hour, with each stem directly before its branch.
        hePanBean.siZhu.run {
            val params = listOf(
                HePanPanInfoCommonParamsBean(ResourceUtils.getString(R.string.hepan_params_year_gan), this.nianGan),
                HePanPanInfoCommonParamsBean(ResourceUtils.getString(R.string.hepan_params_year_zhi), this.nianZhi),
                HePanPanInfoCommonParamsBean(ResourceUtils.getString(R.string.hepan_params_month_gan), this.yueGan),
                HePanPanInfoCommonParamsBean(ResourceUtils.getString(R.string.hepan_params_month_zhi), this.yueZhi),
                HePanPanInfoCommonParamsBean(ResourceUtils.getString(R.string.hepan_params_day_gan), this.riGan),
                HePanPanInfoCommonParamsBean(ResourceUtils.getString(R.string.hepan_params_day_zhi), this.riZhi),
                HePanPanInfoCommonParamsBean(ResourceUtils.getString(R.string.hepan_params_hour_gan), this.shiGan),
                HePanPanInfoCommonParamsBean(ResourceUtils.getString(R.string.hepan_params_hour_zhi), this.shiZhi)
            )
            addParamLines(params)
        }

        //纳音
        addTitleLine(ResourceUtils.getString(R.string.hepan_pan_canshu_title_nayin))
        hePanBean.naYin.run {
            val params = listOf(
                HePanPanInfoCommonParamsBean(ResourceUtils.getString(R.string.hepan_params_nayin_year), this.nianNaYin),
                HePanPanInfoCommonParamsBean(ResourceUtils.getString(R.string.hepan_params_nayin_day), this.riNaYin)
            )
            // Only the nayin parameter rows get the expand/collapse callback.
            addParamLines(params, clickBottomContent)
        }

        //神煞
        addTitleLine(ResourceUtils.getString(R.string.hepan_pan_canshu_title_shensha))
        val shenSha = hePanBean.shenSha
        HePanPanLineInfoView(_mActivity).apply {
            // Null entries become empty strings, so blank lines keep their place. If the dec list
            // itself is null, tipContent stays null and is passed through as is.
            val tipContent = shenSha.fuQiGong.dec?.map { it?.dec ?: "" }?.run { StringUtils3.joinLines(this) }
            // value1 and value2 may hold several entries each, so each is joined into multi-line
            // text for its column.
            setValues(
                ResourceUtils.getString(R.string.hepan_params_fuqigong), StringUtils3.joinLines(shenSha.fuQiGong.value1),
                StringUtils3.joinLines(shenSha.fuQiGong.value2), tipContent
            )
            setShenSha(true)
            clickCallback = clickBottomContent
        }.run {
            viewBinding.contentLayout.addView(this, lp)
        }

        // The relation row sits right under the spouse palace shensha row and shows relation1 and
        // relation2 in the two person columns.
        HePanPanLineInfoView(_mActivity).apply {
            setDetailText(
                ResourceUtils.getString(R.string.hepan_params_relation),
                shenSha.fuQiGong.relation1,
                shenSha.fuQiGong.relation2
            )
        }.run {
            viewBinding.contentLayout.addView(this, lp)
        }

        //五行
        addTitleLine(ResourceUtils.getString(R.string.hepan_pan_canshu_title_wuxing))
        // Shows the strongest and weakest element for each person, with no click handler.
        hePanBean.wuXing.run {
            val params = listOf(
                HePanPanInfoCommonParamsBean(ResourceUtils.getString(R.string.hepan_params_max_wuxing), this.maxWuXing),
                HePanPanInfoCommonParamsBean(ResourceUtils.getString(R.string.hepan_params_min_wuxing), this.minWuXing)
            )
            addParamLines(params)
        }

        //底部说明文案
        HePanPanLineInfoView(_mActivity).apply {
            // The closing explanatory text gets the bottom line style, which marks the end of the
            // table.
            setPanBottomTipContent(ResourceUtils.getString(R.string.hepan_params_introduce))
            setBottomLineStyle()
        }.run {
            viewBinding.contentLayout.addView(this, lp)
        }
    }

    private fun showPlainLines(origin: String) {
        origin.split("\n").forEach { }
    }

    private fun showExpandedLines(origin: String) {
        origin.split("\n").forEach { }
    }

    override fun loadData() {
        // The == true is needed because arguments may be null. A missing bundle or key falls to
        // the else branch, the hepan title with the link hidden.
        if (arguments?.getBoolean("isHeHun") == true) {
            viewBinding.topBarView.setTitle(R.string.bazi_hehun_title)
            viewBinding.goAnalysisText.visibility = View.VISIBLE
        } else {
            viewBinding.topBarView.setTitle(R.string.bazi_hepan_title)
            viewBinding.goAnalysisText.visibility = View.GONE
        }
        // The click action is attached in both branches, but it can only be triggered when the
        // link is visible.
        ViewClickUtils.setOnClickAction(viewBinding.goAnalysisText) { launchAnalysis() }
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // These are read again here, not shared with launchAnalysis, so both places depend on the
        // same argument keys.
        val maleInfo = arguments?.getSerializable("maleInfo") as ContactArchive?
        val femaleInfo = arguments?.getSerializable("femaleInfo") as ContactArchive?
        NullSafeUtils.letBoth(maleInfo, femaleInfo) { male, female ->
            showLoading()
            // Loading is hidden whatever the outcome. A null bean leaves contentLayout without
            // report rows.
            viewModel.loadHePan(male, female) { hePanBean ->
                hideLoading()
                hePanBean?.let { showHePanInfo(it) }
            }
        }
    }

    override fun createViewBinding(): FragmentHepanPaninfoBinding {
        // Inflated without a parent container; the base class decides how the root view gets
        // attached.
        return FragmentHepanPaninfoBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
