/*
 * Builds a Compose settings page for the ming-pan layout, backed by the setting object held in
 * PanSettings. onLazyInit copies the stored setting into settingLiveData, and ComposeContent draws
 * nothing until that value is non-null. The page shows a reset button, a tips line, a preview
 * table of pai-pan lines with per-line show switches and move-up buttons, and a list of tip and
 * guji rows with switches. Every edit goes through updateSetting, which posts the setting, stamps
 * refreshTimeLiveData and writes the setting back to PanSettings, so the screen and storage stay
 * in step.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.wz.platform.base.R.color
import com.wz.platform.bazi.R.drawable
import com.wz.platform.bazi.R.string
import com.wz.platform.bazi.bean.PanSettingCommonItemInfo
import com.wz.platform.bazi.bean.lineBgColor
import com.wz.platform.bazi.bean.PanSettingMingPanSetting
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum
import app.core.DefaultPlaceholderFactory
import app.core.collectAsState
import app.core.drawPaiPanLine
import app.core.PanSettings
import app.core.ViewFinder

class PanSettingMingPanFragment : PanSettingBaseFragment() {

    /**
     * Current setting shown on screen; it stays empty until loadSetting or updateSetting assigns
     * it, and ComposeContent renders nothing while it is null.
     */
    private val settingLiveData = MutableLiveData<PanSettingMingPanSetting>()
    /**
     * Gets a new timestamp on every update, so observers see a changed value even when the posted
     * setting is the same object whose items were changed in place.
     */
    private val refreshTimeLiveData = MutableLiveData<Long>()

    /**
     * Only reads from PanSettings and does not write back.
     */
    private fun loadSetting() {
        settingLiveData.value = PanSettings.getInstance().mingPanSetting
    }

    /**
     * After the reset, the setting is read back from PanSettings and routed through updateSetting,
     * so the screen refreshes and persistSetting writes it again.
     */
    private fun resetSetting() {
        PanSettings.getInstance().resetMingPanSetting()
        updateSetting(PanSettings.getInstance().mingPanSetting)
    }

    /**
     * Does nothing when the LiveData has no value yet.
     */
    private fun persistSetting() {
        settingLiveData.value?.let { PanSettings.getInstance().mingPanSetting = it }
    }

    /**
     * The value is assigned first so that persistSetting, which reads settingLiveData, stores this
     * new setting and not the previous one.
     */
    private fun updateSetting(setting: PanSettingMingPanSetting) {
        settingLiveData.value = setting
        refreshTimeLiveData.value = System.currentTimeMillis()
        persistSetting()
    }

    @Composable
    override fun ComposeContent() {
        // Collected as state, so a newly posted setting re-runs this composable.
        val setting = settingLiveData.collectAsState()
        // Never read; collecting it only subscribes the composable to the timestamp changes made
        // in updateSetting.
        @Suppress("UNUSED_VARIABLE")
        val refreshTime = refreshTimeLiveData.collectAsState()

        setting?.let {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .background(colorResource(id = color.white))
                    .padding(start = 1.dp, end = 1.dp)
                    .verticalScroll(rememberScrollState())
            ) {
                // 重置按钮
                drawTitleButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    title = stringResource(string.pan_setting_reset_mingpan_title),
                    clickCallback = { resetSetting() }
                )

                // 操作提示
                drawSwitchTips(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                )

                // 排盘预览
                renderPaiPanLines(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    setting = it
                )

                // 项目列表
                renderItemList(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    setting = it
                )
            }
        }
    }

    /**
     * Loading waits for the lazy-init callback; until then settingLiveData is empty and the page
     * stays blank.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        loadSetting()
    }

    @Composable
    private fun renderPaiPanLines(modifier: Modifier, setting: PanSettingMingPanSetting) {
        // The line list comes from the setting, so it is rebuilt on each recomposition after a
        // switch change or a move-up.
        val paiPanLineDataList = getPanDataBySetting(setting)
        // Remembered across recompositions; 0 means the table has not been measured yet.
        val tableHeight = remember { mutableIntStateOf(0) }
        Box(
            modifier = modifier
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(1.dp)
                    .onSizeChanged { size: IntSize ->
                        // 只在首次测量时记录表格高度（px 转 dp）
                        if (tableHeight.intValue == 0) {
                            // The height is only set while it is 0, so later size changes, for
                            // example after rows are hidden, do not resize the border overlay
                            // below.
                            tableHeight.intValue = ViewFinder.pxToDp(requireContext(), size.height.toFloat())
                        }
                    }
            ) {
                paiPanLineDataList.forEachIndexed { index, lineData ->
                    lineData.setColorByIndex(index)
                    // Example with 5 lines: index 0 gets rounded top corners, index 4 gets rounded
                    // bottom corners, and indices 1 to 3 stay square. With a single line, only the
                    // top corners are rounded, because the first branch wins.
                    val lineModifier = Modifier
                        .fillMaxWidth()
                        .let { base ->
                            if (index == 0) {
                                // 首行：顶部左右角圆弧。
                                base.background(
                                    color = lineData.lineBgColor,
                                    shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                                )
                            } else if (index == paiPanLineDataList.size - 1) {
                                // 末行：底部左右角圆弧。
                                base.background(
                                    color = lineData.lineBgColor,
                                    shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
                                )
                            } else {
                                // 中间行全部保持直角。
                                base.background(color = lineData.lineBgColor)
                            }
                        }
                    drawPaiPanLine(
                        modifier = lineModifier,
                        lineData = lineData,
                        rowContent = {
                            val currentItem = findSettingForLine(lineData, setting.showItemList)
                            // title 行和地支行只展示内容，不显示开关。
                            if (lineData.typeEnum
                                    .flag != PaiPanLineInfoEnum.LINE_TITLE.flag
                                && lineData.typeEnum
                                    .flag != PaiPanLineInfoEnum.LINE_DI_ZHI.flag
                                && currentItem != null
                            ) {
                                // Move-up is hidden on the row at index 1. Title and di-zhi rows
                                // never get this control.
                                drawSortSwitchRow(
                                    modifier = Modifier.fillMaxWidth(),
                                    showSortUp = index != 1,
                                    checked = currentItem.isShow,
                                    changeCallback = { isChecked ->
                                        currentItem.isShow = isChecked
                                        updateSetting(
                                            PanSettingMingPanSetting(setting.showItemList)
                                        )
                                    },
                                    clickUpCallback = {
                                        updateSetting(moveShowItemUp(setting, currentItem))
                                    }
                                )
                            }
                        }
                    )
                }
            }
            // A border-only box drawn over the table. Its height is the measured height, so it is
            // 0dp until the first measurement. The 60dp end padding leaves the switch column
            // outside the rounded border.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 1.dp, bottom = 1.dp, end = 60.dp)
                    .height(tableHeight.intValue.dp)
                    .border(0.5.dp, colorResource(color.base_color_ccc), RoundedCornerShape(8.dp))
            )
        }
    }

    @Composable
    private fun renderItemList(modifier: Modifier, setting: PanSettingMingPanSetting) {
        Column(
            modifier = modifier
        ) {
            // Only the tian-gan tip, di-zhi tip and guji items get a row here, in list order.
            // Items with any other flag are skipped.
            setting.showItemList.forEach { itemInfo ->
                if (itemInfo.flag == PaiPanLineInfoEnum.LINE_TIPS_TIAN_GAN.flag || itemInfo.flag == PaiPanLineInfoEnum.LINE_TIPS_DI_ZHI.flag) {
                    // 天干/地支提示
                    renderTitleRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp, bottom = 5.dp),
                        itemInfo = itemInfo,
                        setting = setting
                    )
                } else if (itemInfo.flag == PaiPanLineInfoEnum.LINE_GUJI.flag) {
                    // The guji item is shown as an image with a switch, not as text.
                    renderItemRow(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        iconRes = drawable.pan_setting_tips_guji,
                        aspectRatio = 0.647f,
                        itemInfo = itemInfo,
                        setting = setting
                    )
                }
            }
        }
    }

    @Composable
    private fun renderTitleRow(
        modifier: Modifier,
        itemInfo: PanSettingCommonItemInfo,
        setting: PanSettingMingPanSetting
    ) {
        // true selects the tian-gan hint text. Any other flag, which here can only be the di-zhi
        // tip, passes false.
        val text = if (itemInfo.flag == PaiPanLineInfoEnum.LINE_TIPS_TIAN_GAN.flag)
            DefaultPlaceholderFactory.instance.getHintText(true)
        else
            DefaultPlaceholderFactory.instance.getHintText(false)
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 权重：固定列（60.dp）位于右侧
            Box(modifier = Modifier
                .weight(1f)
            ) {
                // The text fills the weighted box, which takes all width not used by the 60dp
                // switch column.
                Text(
                    text = text,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colorResource(color.base_color_333),
                    fontSize = 13.sp
                )
            }
            // A switch without sorting, so the up callback is empty. The same setting object is
            // posted after its item changes, and the refresh timestamp marks the change.
            drawSortSwitchRow(
                modifier = Modifier.width(60.dp),
                showSortUp = false,
                checked = itemInfo.isShow,
                changeCallback = { isChecked ->
                    itemInfo.isShow = isChecked
                    updateSetting(setting)
                },
                clickUpCallback = {}
            )
        }
    }

    @Composable
    private fun renderItemRow(
        modifier: Modifier,
        iconRes: Int,
        aspectRatio: Float,
        itemInfo: PanSettingCommonItemInfo,
        setting: PanSettingMingPanSetting
    ) {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the image all row width left after the 60dp switch column.
            Box(modifier = Modifier
                .weight(1f)
            ) {
                // FillBounds stretches the drawable to exactly the box sized by aspectRatio, even
                // if the image's own proportions differ.
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(aspectRatio),
                    contentScale = ContentScale.FillBounds
                )
            }
            // Same switch behaviour as the tip rows. The item's isShow flag is changed in place,
            // and then the unchanged setting object is passed to updateSetting to refresh the
            // screen and persist.
            drawSortSwitchRow(
                modifier = Modifier.width(60.dp),
                showSortUp = false,
                checked = itemInfo.isShow,
                changeCallback = { isChecked ->
                    itemInfo.isShow = isChecked
                    updateSetting(setting)
                },
                clickUpCallback = {}
            )
        }
    }

}
