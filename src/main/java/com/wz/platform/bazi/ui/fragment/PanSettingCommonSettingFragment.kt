/*
 * Drives the common chart-settings page, keeping the PanSettings singleton, the page's switches,
 * sort labels and age radio group, and a Compose preview of placeholder chart rows in step with
 * each other. loadData first copies the stored settings into the views, then mounts the preview
 * and attaches the listeners. Each user action writes PanSettings and, for options that affect the
 * preview, calls refreshPaiPanLines. That call stores freshly built rows in paiPanLines and then
 * stamps refreshTime, which is the only value the preview observes. Every change handler also sets
 * settingsChanged.
 */
package com.wz.platform.bazi.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import app.core.DefaultPlaceholderFactory
import app.core.PaiPanLayoutHelper
import app.core.PanSettings
import app.core.ResourceUtils
import app.core.ToastUtils
import app.core.ViewClickUtils
import app.core.drawSingleLineList
import com.velviria.bazi.bazipan.constant.enum_.PanSettingLiuNianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingPanMianSortEnum
import com.velviria.bazi.bazipan.constant.enum_.PanSettingSiZhuSortEnum
import com.wz.platform.base.view.CommonSwitchCompat
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanSingleLineCommonData
import com.wz.platform.bazi.bean.PaiPanSingleLineData
import com.wz.platform.bazi.bean.valueTextSize
import com.wz.platform.bazi.bean.PaiPanSingleLineGanZhiLineData
import com.wz.platform.bazi.bean.PaiPanSingleLineZangGanShenShaData
import com.wz.platform.bazi.databinding.FragmentPanSettingCommonBinding
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum
import oms.mmc.fast.base.BaseFastFragment

/**
 * 排盘设置 - 通用设置页面
 */
class PanSettingCommonSettingFragment : BaseFastFragment<FragmentPanSettingCommonBinding>(),
    View.OnClickListener, CommonSwitchCompat.UserCheckListener {

    /**
     * Set to true by each switch, sort-label, radio-group and reset handler; nothing in this class
     * sets it back to false.
     */
    private var settingsChanged = false

    /**
     * Latest preview rows. Null until the first refreshPaiPanLines call, and the preview draws
     * nothing while it is null.
     */
    private val paiPanLines = MutableLiveData<List<PaiPanSingleLineData>?>()
    /**
     * Holds a timestamp used purely as a recomposition trigger. paiPanLines is read through .value
     * and is not observed, so only a new value here makes PaiPanPreview pick up rebuilt rows.
     */
    private val refreshTime = MutableLiveData<Long>()

    @Composable
    private fun PaiPanPreview(modifier: Modifier) {
        // 观察刷新时间以触发重组，行数据直接读取当前值
        refreshTime.observeAsState().value
        // A plain LiveData read is not tracked by Compose, so this sees new rows only when the
        // refreshTime observation above causes a recomposition.
        val lines = paiPanLines.value
        // Returning early emits no bordered Column at all, not an empty one.
        if (lines == null) return
        Column(
            modifier = modifier
                .padding(start = 2.dp, end = 2.dp)
                .border(
                    width = 0.5.dp,
                    color = colorResource(com.wz.platform.base.R.color.base_color_ccc),
                    shape = RoundedCornerShape(8.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Passes the same list instance that refreshPaiPanLines stored, so the rows drawn
            // reflect the sort order applied when they were built.
            drawSingleLineList(Modifier.fillMaxWidth(), lines)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Every switch change lands here first, including the isChecked writes made by
        // syncSettingsToViews during a reset, since the listeners are attached by then. The change
        // is handed to the shared default dispatcher, and the actual setting writes live in
        // onUserCheckedChanged.
        CommonSwitchCompat.UserCheckListener.UserCheckListenerDefaults.dispatchCheckedChanged(this, buttonView, isChecked)
    }

    override fun onUserCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // Views are matched by reference against the binding. A view that matches no branch still
        // reaches the settingsChanged assignment below.
        when (buttonView) {
            viewBinding.PanSettingColorSiZhuStatus -> {
                PanSettings.getInstance().isShowSiZhuColor = isChecked
                refreshPaiPanLines()
            }

            viewBinding.PanSettingColorZangGanStatus -> {
                PanSettings.getInstance().isShowZangGanColor = isChecked
                refreshPaiPanLines()
            }

            // This toggle, like the three after it, only stores the setting; the preview is not
            // rebuilt for it.
            viewBinding.PanSettingColorLiuNianStatus -> {
                PanSettings.getInstance().isShowDayunLiunianColor = isChecked
            }

            viewBinding.PanSettingYangGanYinGanStatus -> {
                PanSettings.getInstance().isYinGanItalic = isChecked
                refreshPaiPanLines()
            }

            viewBinding.PanSettingGoXiPanDirectlyStatus -> {
                PanSettings.getInstance().isGoXiPanDirectly = isChecked
            }

            viewBinding.PanSettingWanZiStatus -> {
                PanSettings.getInstance().isWanZiNextDay = isChecked
            }

            viewBinding.PanSettingXiaoZhiShiStatus -> {
                PanSettings.getInstance().isShowClickDialog = isChecked
            }

            viewBinding.PanSettingColorXiaoYunStatus -> {
                PanSettings.getInstance().isDayunPanShowGanzhiColor = isChecked
                refreshPaiPanLines()
            }

            viewBinding.PanSettingColorDaYunLiuNianLiuNianStatus -> {
                PanSettings.getInstance().isLiunianPanShowGanzhiColor = isChecked
                refreshPaiPanLines()
            }
        }
        settingsChanged = true
    }

    /**
     * Disables the label of the order now in effect and enables the other, so only the unselected
     * choice can be clicked. For example, MONTH_YEAR_DAYUN disables MonthLeft and enables
     * DaYunLeft. Any value other than MONTH_YEAR_DAYUN is treated as the other order.
     */
    private fun updateLiuNianSort(liuNianSort: Int) {
        if (liuNianSort == PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN.value) {
            viewBinding.PanSettingSortTvLiuNianMonthLeft.isEnabled = false
            viewBinding.PanSettingSortTvLiuNianDaYunLeft.isEnabled = true
        } else {
            viewBinding.PanSettingSortTvLiuNianMonthLeft.isEnabled = true
            viewBinding.PanSettingSortTvLiuNianDaYunLeft.isEnabled = false
        }
        refreshPaiPanLines()
    }

    /**
     * Labels come in Left and Right pairs for the SiZhu and LiuYun rows, and both rows switch
     * together. LIU_NIAN_SI_ZHU enables the two Left labels and disables the two Right ones, and
     * any other value does the reverse. Clicking an enabled Left label then selects
     * SI_ZHU_LIU_NIAN, as handled in onClick.
     */
    private fun updatePanMianSort(panMianSort: Int) {
        if (panMianSort == PanSettingPanMianSortEnum.LIU_NIAN_SI_ZHU.value) {
            viewBinding.PanSettingSortTvSiZhuLeft.isEnabled = true
            viewBinding.PanSettingSortTvLiuYunLeft.isEnabled = true
            viewBinding.PanSettingSortTvSiZhuRight.isEnabled = false
            viewBinding.PanSettingSortTvLiuYunRight.isEnabled = false
        } else {
            viewBinding.PanSettingSortTvSiZhuLeft.isEnabled = false
            viewBinding.PanSettingSortTvLiuYunLeft.isEnabled = false
            viewBinding.PanSettingSortTvSiZhuRight.isEnabled = true
            viewBinding.PanSettingSortTvLiuYunRight.isEnabled = true
        }
        refreshPaiPanLines()
    }

    /**
     * Same toggle pattern as the other sort helpers: H_D_M_Y disables its own label and enables
     * Y_M_D_H, and every other value enables HDMY instead.
     */
    private fun updateSiZhuSort(siZhuSort: Int) {
        if (siZhuSort == PanSettingSiZhuSortEnum.H_D_M_Y.value) {
            viewBinding.PanSettingSortTvSiZhuHDMY.isEnabled = false
            viewBinding.PanSettingSortTvSiZhuYMDH.isEnabled = true
        } else {
            viewBinding.PanSettingSortTvSiZhuHDMY.isEnabled = true
            viewBinding.PanSettingSortTvSiZhuYMDH.isEnabled = false
        }
        refreshPaiPanLines()
    }

    /**
     * Each branch stores the new sort value in PanSettings before calling its update helper, so
     * the preview rebuilt inside that helper is built after the new value is stored.
     */
    override fun onClick(v: View?) {
        when (v) {
            // The SiZhu and LiuYun labels on one side share a branch, because both rows follow the
            // single panMianSortValue setting.
            viewBinding.PanSettingSortTvSiZhuLeft, viewBinding.PanSettingSortTvLiuYunLeft -> {
                PanSettings.getInstance().panMianSortValue =
                    PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.value
                updatePanMianSort(PanSettingPanMianSortEnum.SI_ZHU_LIU_NIAN.value)
            }

            viewBinding.PanSettingSortTvSiZhuRight, viewBinding.PanSettingSortTvLiuYunRight -> {
                PanSettings.getInstance().panMianSortValue =
                    PanSettingPanMianSortEnum.LIU_NIAN_SI_ZHU.value
                updatePanMianSort(PanSettingPanMianSortEnum.LIU_NIAN_SI_ZHU.value)
            }

            viewBinding.PanSettingSortTvSiZhuHDMY -> {
                PanSettings.getInstance().siZhuSortValue = PanSettingSiZhuSortEnum.H_D_M_Y.value
                updateSiZhuSort(PanSettingSiZhuSortEnum.H_D_M_Y.value)
            }

            viewBinding.PanSettingSortTvSiZhuYMDH -> {
                PanSettings.getInstance().siZhuSortValue = PanSettingSiZhuSortEnum.Y_M_D_H.value
                updateSiZhuSort(PanSettingSiZhuSortEnum.Y_M_D_H.value)
            }

            viewBinding.PanSettingSortTvLiuNianMonthLeft -> {
                PanSettings.getInstance().liuNianSortValue =
                    PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN.value
                updateLiuNianSort(PanSettingLiuNianSortEnum.MONTH_YEAR_DAYUN.value)
            }

            viewBinding.PanSettingSortTvLiuNianDaYunLeft -> {
                PanSettings.getInstance().liuNianSortValue =
                    PanSettingLiuNianSortEnum.DAYUN_YEAR_MONTH.value
                updateLiuNianSort(PanSettingLiuNianSortEnum.DAYUN_YEAR_MONTH.value)
            }
        }
        settingsChanged = true
    }

    override fun loadData() {
        // This runs before any listener is attached, so its isChecked and radio writes trigger no
        // handler and leave settingsChanged false. Its three sort helpers already fill
        // paiPanLines.
        syncSettingsToViews()

        // The preview is hosted in a ComposeView inside the XML layout. With MATCH_PARENT width
        // and WRAP_CONTENT height, the container grows with the number of rows drawn.
        val composeView = ComposeView(_mActivity)
        composeView.setContent {
            PaiPanPreview(modifier = Modifier.fillMaxWidth())
        }
        viewBinding.PanSettingFlPanContainer.addView(
            composeView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )

        viewBinding.PanSettingSortTvSiZhuLeft.setOnClickListener(this@PanSettingCommonSettingFragment)
        viewBinding.PanSettingSortTvSiZhuRight.setOnClickListener(this@PanSettingCommonSettingFragment)
        viewBinding.PanSettingSortTvLiuYunLeft.setOnClickListener(this@PanSettingCommonSettingFragment)
        viewBinding.PanSettingSortTvLiuYunRight.setOnClickListener(this@PanSettingCommonSettingFragment)
        viewBinding.PanSettingSortTvSiZhuHDMY.setOnClickListener(this@PanSettingCommonSettingFragment)
        viewBinding.PanSettingSortTvSiZhuYMDH.setOnClickListener(this@PanSettingCommonSettingFragment)
        viewBinding.PanSettingSortTvLiuNianMonthLeft.setOnClickListener(this@PanSettingCommonSettingFragment)
        viewBinding.PanSettingSortTvLiuNianDaYunLeft.setOnClickListener(this@PanSettingCommonSettingFragment)

        viewBinding.PanSettingColorSiZhuStatus.setOnCheckedChangeListener(this)
        viewBinding.PanSettingColorZangGanStatus.setOnCheckedChangeListener(this)
        viewBinding.PanSettingColorLiuNianStatus.setOnCheckedChangeListener(this)
        viewBinding.PanSettingYangGanYinGanStatus.setOnCheckedChangeListener(this)
        viewBinding.PanSettingGoXiPanDirectlyStatus.setOnCheckedChangeListener(this)
        viewBinding.PanSettingWanZiStatus.setOnCheckedChangeListener(this)
        viewBinding.PanSettingXiaoZhiShiStatus.setOnCheckedChangeListener(this)
        viewBinding.PanSettingColorXiaoYunStatus.setOnCheckedChangeListener(this)
        viewBinding.PanSettingColorDaYunLiuNianLiuNianStatus.setOnCheckedChangeListener(this)

        // The radio group is handled by its own method, because its selection maps to a single
        // boolean rather than a sort enum.
        viewBinding.PanSettingAgeShowType.setOnCheckedChangeListener { group, checkedId ->
            onSortGroupChanged(group, checkedId)
        }

        ViewClickUtils.setOnClickListener(viewBinding.PanSettingRlReset) { v ->
            onResetClicked(v)
        }
    }

    private fun onSortGroupChanged(group: RadioGroup?, checkedId: Int) {
        // The flag is true only when the XuSui button is checked. Any other id sets it to false,
        // including the -1 a RadioGroup reports when its selection is cleared.
        PanSettings.getInstance().isShowAgeSuSui = checkedId == viewBinding.PanSettingAgeShowRbXuSui.id
        settingsChanged = true
    }

    private fun onResetClicked(v: View) {
        // The order matters: defaults are restored first, the views are then re-synced from them,
        // and the preview is rebuilt last so it reflects the defaults.
        PanSettings.getInstance().resetToDefaults()
        // Unlike the call in loadData, the listeners are attached at this point, so any switch
        // whose state actually changes also reaches onCheckedChanged.
        syncSettingsToViews()
        refreshPaiPanLines()
        settingsChanged = true
        ToastUtils.show(_mActivity, R.string.pan_setting_reset_success)
    }

    private fun syncSettingsToViews() {
        val settings = PanSettings.getInstance()
        val panMianSort = settings.panMianSortValue
        val siZhuSort = settings.siZhuSortValue
        val liuNianSort = settings.liuNianSortValue

        updatePanMianSort(panMianSort)
        updateSiZhuSort(siZhuSort)
        updateLiuNianSort(liuNianSort)

        viewBinding.PanSettingColorSiZhuStatus.isChecked = settings.isShowSiZhuColor
        viewBinding.PanSettingColorZangGanStatus.isChecked = settings.isShowZangGanColor
        viewBinding.PanSettingColorLiuNianStatus.isChecked = settings.isShowDayunLiunianColor
        viewBinding.PanSettingYangGanYinGanStatus.isChecked = settings.isYinGanItalic
        viewBinding.PanSettingGoXiPanDirectlyStatus.isChecked = settings.isGoXiPanDirectly
        viewBinding.PanSettingWanZiStatus.isChecked = settings.isWanZiNextDay
        viewBinding.PanSettingXiaoZhiShiStatus.isChecked = settings.isShowClickDialog
        viewBinding.PanSettingColorXiaoYunStatus.isChecked = settings.isDayunPanShowGanzhiColor
        viewBinding.PanSettingColorDaYunLiuNianLiuNianStatus.isChecked = settings.isLiunianPanShowGanzhiColor

        // Checking one button in the RadioGroup unchecks the other, so a single branch is enough
        // to select the right one.
        if (settings.isShowAgeSuSui) {
            viewBinding.PanSettingAgeShowRbXuSui.isChecked = true
        } else {
            viewBinding.PanSettingAgeShowRbShiSui.isChecked = true
        }
    }

    private fun refreshPaiPanLines() {
        val lines = buildPaiPanLines()
        // Rows must be stored before refreshTime changes, because the recomposition triggered by
        // refreshTime reads paiPanLines.value.
        paiPanLines.value = lines
        // A millisecond timestamp, so two refreshes in the same millisecond would post an equal
        // value.
        refreshTime.value = System.currentTimeMillis()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Rebuilds the rows when lazy loading fires, in addition to the builds already made by
        // syncSettingsToViews in loadData.
        refreshPaiPanLines()
    }

    /**
     * 构建排盘行数据
     */
    private fun buildPaiPanLines(yunCount: Int = 7): List<PaiPanSingleLineData> {
        // Rows are added in a fixed order of title, main star, heavenly stem, earthly branch and
        // hidden stem. Each row except the title takes yunCount placeholder columns, 7 by default.
        val result = ArrayList<PaiPanSingleLineData>()

        // 标题行
        val xiaoyunTitles = ResourceUtils.getStringArray(R.array.xipan_title_array).toList()
        // The title row comes from a string array, so its length does not depend on yunCount.
        result.add(PaiPanSingleLineCommonData(PaiPanLineInfoEnum.LINE_TITLE, xiaoyunTitles))

        // 主星行
        result.add(
            PaiPanSingleLineCommonData(
                PaiPanLineInfoEnum.LINE_ZHU_XING,
                DefaultPlaceholderFactory.instance.blankTitles(yunCount)
            )
        )

        // 天干、地支行
        val tianGanLine = PaiPanSingleLineGanZhiLineData(
            PaiPanLineInfoEnum.LINE_TIAN_GAN,
            DefaultPlaceholderFactory.instance.createCycledBeanList(yunCount)
        )
        // The stem row uses the factory's cycled list while this row uses its plain list; the two
        // rows differ only in that source.
        val diZhiLine = PaiPanSingleLineGanZhiLineData(
            PaiPanLineInfoEnum.LINE_DI_ZHI,
            DefaultPlaceholderFactory.instance.createBeanList(yunCount)
        )
        // Both stem and branch rows use the larger 20sp value text.
        tianGanLine.valueTextSize = 20f.sp
        diZhiLine.valueTextSize = 20f.sp
        result.add(tianGanLine)
        result.add(diZhiLine)

        // 藏干行
        val zgLine = PaiPanSingleLineZangGanShenShaData(
            PaiPanLineInfoEnum.LINE_ZANG_GAN,
            DefaultPlaceholderFactory.instance.createTripleBeanGroups(yunCount)
        )
        // Hidden-stem values are set smaller, at 11sp.
        zgLine.valueTextSize = 11f.sp
        result.add(zgLine)

        // Color indices follow the order in which rows were added, so the title gets 0 and the
        // hidden-stem row gets 4.
        result.forEachIndexed { index, data ->
            data.setInXiPan(true)
            // Colors are assigned before sorting, so a row keeps its color when reordering moves
            // it.
            data.setColorByIndex(index)
        }

        val helper = PaiPanLayoutHelper.instance
        // Sorting is applied as the last step, after rows, sizes and colors are set.
        helper.applySortSettings(result)
        helper.reorderAll(result)

        return result
    }

    override fun createViewBinding(): FragmentPanSettingCommonBinding {
        // Inflated from the fragment's layoutInflater without a parent container.
        return FragmentPanSettingCommonBinding.inflate(layoutInflater)
    }
}
