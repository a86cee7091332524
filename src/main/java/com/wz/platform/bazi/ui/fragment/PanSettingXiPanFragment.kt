/*
 * Renders and edits the xipan chart layout settings: which lines are shown, in what order, and the
 * tip rows below the chart. The setting object is loaded from PanSettings into settingData when
 * the fragment lazily initialises. ComposeContent observes it and draws a reset button, a preview
 * table of chart lines, and a column of tip rows, each with a switch. Every switch, move or reset
 * ends in updateSetting. That method replaces settingData, bumps updateTime so Compose redraws
 * even when the same object was edited in place, and writes the result back to PanSettings.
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
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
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

import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanSingleLineData
import com.wz.platform.bazi.bean.lineBgColor
import com.wz.platform.bazi.bean.PanSettingCommonItemInfo
import com.wz.platform.bazi.bean.PanSettingMingPanSetting
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum
import app.core.DefaultPlaceholderFactory
import app.core.drawPaiPanLine
import app.core.ViewFinder
import app.core.PanSettings

class PanSettingXiPanFragment : PanSettingBaseFragment() {
    /**
     * Current setting shown on screen. It stays null until onLazyInit calls loadSetting, and it
     * becomes null again only if updateSetting is given null.
     */
    private val settingData: MutableLiveData<PanSettingMingPanSetting?> =
        MutableLiveData<PanSettingMingPanSetting?>()

    /**
     * Time in milliseconds of the last updateSetting call. It stays null after loadSetting,
     * because loading does not go through updateSetting.
     */
    private val updateTime: MutableLiveData<Long?> = MutableLiveData<Long?>()

    @Composable
    override fun ComposeContent() {
        // 订阅数据
        val setting = settingData.observeAsState().value
        // 读取更新时间，使配置项原地修改后也能触发重组
        val time = updateTime.observeAsState().value
        // While the setting is null nothing is drawn at all, not even the reset button.
        if (setting != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight()
                    .padding(start = 1.dp, end = 1.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                //绘制按钮
                drawTitleButton(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    stringResource(R.string.pan_setting_reset_xipan_title),
                    { onResetClick(this@PanSettingXiPanFragment) })

                drawSwitchTips(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                )

                //绘制表格
                lineTable(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp), setting
                )

                // Tip rows go below the table. They come from the same showItemList, but only for
                // the tip flags handled in showItemsColumn.
                showItemsColumn(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp), setting
                )
            }
        }
    }

    @Composable
    private fun lineTable(modifier: Modifier, c: PanSettingMingPanSetting) {
        // Box stacks two children: the row Column, then a border-only Box on top whose height is
        // copied from the Column's measured height.
        Box(modifier, contentAlignment = Alignment.TopStart) {
            // Each entry is dereferenced with !! below, so the list must not contain nulls.
            val list: List<PaiPanSingleLineData?> = getPanDataBySetting(c, 7)

            //收集表格高度用于绘制表格的竖线边框
            val tableHeight = remember { mutableIntStateOf(0) }

            //表格列对象
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(1.dp)
                    .onSizeChanged { size: IntSize ->
                        onTableSizeChanged(
                            this@PanSettingXiPanFragment,
                            tableHeight,
                            size
                        )
                    },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                //遍历排盘数据，每行一条数据
                list.forEachIndexed { i, b ->
                    val panLineData = b
                    //设置行的颜色
                    panLineData!!.setColorByIndex(i)
                    // Marks this row as shown in the xipan layout before drawPaiPanLine reads it.
                    panLineData.isInXiPan = true

                    //绘制行
                    var rowModifier: Modifier = Modifier
                        .fillMaxWidth()

                    //绘制背景颜色，首行和末行分别圆角
                    if (i == 0) {
                        // For a one-row list only this branch runs, so that single row gets top
                        // corners rounded and square bottom corners.
                        rowModifier = rowModifier
                            .background(
                                panLineData.lineBgColor,
                                shape = RoundedCornerShape(
                                    topStart = 8.dp,
                                    topEnd = 8.dp
                                )
                            )
                    } else if (i == list.size - 1) {
                        rowModifier = rowModifier.background(
                            panLineData.lineBgColor, shape = RoundedCornerShape(
                                bottomEnd = 8.dp,
                                bottomStart = 8.dp
                            )
                        )
                    } else {
                        rowModifier = rowModifier.background(panLineData.lineBgColor)
                    }

                    // The trailing lambda supplies the right-hand control for the row. Title and
                    // di zhi rows get an empty Box, and every other row with a matching setting
                    // item gets a switch.
                    drawPaiPanLine(rowModifier, panLineData) {
                        //根据当前行绘制类型查询相关配置项
                        val itemInfo: PanSettingCommonItemInfo? =
                            findSettingForLine(panLineData, c.showItemList)

                        val isLineTitle =
                            (panLineData.typeEnum.flag == PaiPanLineInfoEnum.LINE_TITLE.flag)
                        val isLineDiZhi =
                            (panLineData.typeEnum.flag == PaiPanLineInfoEnum.LINE_DI_ZHI.flag)
                        // A true value means the row has its own show/hide switch. It needs both a
                        // line type other than title or di zhi, and a matching item in
                        // c.showItemList.
                        val noLineType: Boolean = !isLineTitle && !isLineDiZhi && itemInfo != null

                        if (noLineType) {
                            // The row at index 1 is drawn with isSplit false, and every other
                            // switch row with true; e.g. i = 1 gives false and i = 4 gives true.
                            val isSplit = i != 1
                            // The first callback flips visibility through toggleItem. The second
                            // moves this item up one place through applyItemSetting.
                            drawSortSwitchRow(
                                Modifier.fillMaxWidth(),
                                isSplit,
                                itemInfo!!.isShow,
                                { onCheckChange ->
                                    toggleItem(
                                        itemInfo,
                                        c,
                                        this@PanSettingXiPanFragment,
                                        onCheckChange
                                    )
                                },
                                { applyItemSetting(this@PanSettingXiPanFragment, c, itemInfo) }
                            )
                        } else {
                            // Takes the switch's place so rows without a setting keep the full
                            // width.
                            Box(Modifier.fillMaxWidth())
                        }
                    }
                }
            }
            // Draws the rounded outline over the table. The end padding of 60dp leaves the switch
            // column outside the outline. The height is 0 until onTableSizeChanged has stored a
            // measurement, so no outline shows on the first frame.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, end = 60.dp, top = 1.dp, bottom = 1.dp)
                    .height(getTableHeight(tableHeight).dp)
                    .border(
                        0.5.dp,
                        colorResource(BaseR.color.base_color_ccc),
                        RoundedCornerShape(8.dp)
                    ),
            )
        }
    }

    /**
     * Writes the new switch state into the shared item, then wraps the same showItemList in a new
     * PanSettingMingPanSetting before storing it through applySetting.
     */
    private fun toggleItem(
        itemInfo: PanSettingCommonItemInfo,
        c: PanSettingMingPanSetting,
        fragment: PanSettingXiPanFragment,
        onCheckChange: Boolean
    ) {
        itemInfo.isShow = onCheckChange
        applySetting(
            fragment,
            PanSettingMingPanSetting(c.showItemList)
        )
    }

    private fun getTableHeight(tableHeight: MutableIntState): Int {
        return tableHeight.intValue
    }

    private fun setTableHeight(tableHeight: MutableIntState, height: Int) {
        tableHeight.intValue = height
    }

    /**
     * Items are visited in showItemList order. Tian gan and di zhi tips become text rows, gu ji
     * and qi yun jiao yun become image rows, and any other flag draws nothing here.
     */
    @Composable
    private fun showItemsColumn(modifier: Modifier, setting: PanSettingMingPanSetting) {
        Column(
            modifier, verticalArrangement = Arrangement.Top
        ) {
            setting.showItemList.forEach { info ->
                if ((info.flag == PaiPanLineInfoEnum.LINE_TIPS_TIAN_GAN.flag) || (info.flag == PaiPanLineInfoEnum.LINE_TIPS_DI_ZHI.flag)) {
                    drawItemRow(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp, bottom = 5.dp), info, setting
                    )
                } else if (info.flag == PaiPanLineInfoEnum.LINE_GUJI.flag) {
                    // The ratio is width divided by height. At 300dp wide, 0.647 gives an image
                    // about 464dp tall.
                    drawTipImage(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp), R.drawable.pan_setting_tips_guji, 0.647f, info, setting
                    )
                } else if (info.flag == PaiPanLineInfoEnum.LINE_QIYUN_JIAOYUN.flag) {
                    drawTipImage(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, bottom = 10.dp), R.drawable.pan_setting_tips_qiyun, 4.128f, info, setting
                    )
                }
            }
        }
    }

    /**
     * Draws a tip picture that fills the width left of a 60dp switch. The switch only shows or
     * hides the item and has no move action.
     */
    @Composable
    private fun drawTipImage(
        modifier: Modifier,
        iconId: Int,
        ratio: Float,
        info: PanSettingCommonItemInfo,
        setting: PanSettingMingPanSetting
    ) {
        Row(
            modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
            ) {
                // aspectRatio sets height to width / ratio, and FillBounds stretches the drawable
                // to exactly that box. With ratio 4.128 and 300dp width, the image is about 73dp
                // tall.
                Image(
                    painterResource(iconId), "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .aspectRatio(ratio),
                    contentScale = ContentScale.FillBounds
                )
            }
            drawSortSwitchRow(
                Modifier.width(60.dp),
                false,
                info.isShow,
                { onCheckChanged ->
                    onImageToggled(info, this@PanSettingXiPanFragment, setting, onCheckChanged)
                },
                { emptyAction() }
            )
        }
    }

    /**
     * Mutates the item and passes the same setting instance back. The redraw therefore relies on
     * updateTime changing, not on settingData holding a new object.
     */
    private fun onImageToggled(
        item: PanSettingCommonItemInfo,
        fragment: PanSettingXiPanFragment,
        setting: PanSettingMingPanSetting,
        onCheckChanged: Boolean
    ) {
        item.isShow = onCheckChanged
        fragment.updateSetting(setting)
    }

    /**
     * Passed as the second switch callback so tip images get no move action.
     */
    private fun emptyAction() {
    }

    @Composable
    private fun drawItemRow(
        modifier: Modifier,
        info: PanSettingCommonItemInfo,
        setting: PanSettingMingPanSetting
    ) {
        // Only the tian gan flag asks for the tips hint text, so the di zhi row passes false to
        // getHintText.
        val isTips = info.flag == PaiPanLineInfoEnum.LINE_TIPS_TIAN_GAN.flag
        val text: String = DefaultPlaceholderFactory.instance.getHintText(isTips)

        Row(
            modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 左侧占满
            Box(
                modifier = Modifier
                    .weight(1f)
            ) {
                Text(
                    text,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = colorResource(BaseR.color.base_color_333),
                    fontSize = 13.sp
                )
            }
            // 右侧开关
            drawSortSwitchRow(
                Modifier.width(60.dp),
                false,
                info.isShow,
                { onCheckChanged ->
                    onItemToggled(info, this@PanSettingXiPanFragment, setting, onCheckChanged)
                },
                { noOpAction() }
            )
        }
    }

    /**
     * Same flow as onImageToggled, used for the text tip rows: edit in place, then updateSetting
     * with the same object.
     */
    private fun onItemToggled(
        itemInfo: PanSettingCommonItemInfo,
        fragment: PanSettingXiPanFragment,
        setting: PanSettingMingPanSetting,
        onCheckChanged: Boolean
    ) {
        itemInfo.isShow = onCheckChanged
        fragment.updateSetting(setting)
    }

    private fun noOpAction() {
    }

    /**
     * Reorders through moveShowItemUp, which is inherited, then stores the returned setting.
     */
    private fun applyItemSetting(
        fragment: PanSettingXiPanFragment,
        c: PanSettingMingPanSetting,
        itemInfo: PanSettingCommonItemInfo
    ) {
        val movedUpSetting: PanSettingMingPanSetting = fragment.moveShowItemUp(c, itemInfo)
        applySetting(fragment, movedUpSetting)
    }

    /**
     * Converts the table's measured pixel height to dp for the border Box.
     */
    private fun onTableSizeChanged(
        fragment: PanSettingXiPanFragment,
        tableHeight: MutableIntState,
        size: IntSize
    ) {
        //收集表格高度，绘制左侧一列的时候使用
        if (fragment.getTableHeight(tableHeight) == 0) {
            fragment.setTableHeight(
                tableHeight,
                ViewFinder.pxToDp(fragment.requireContext(), size.height.toFloat())
            )
        }
    }

    /**
     * Every table edit goes through here, so each one is saved immediately via updateSetting.
     */
    private fun applySetting(
        fragment: PanSettingXiPanFragment,
        movedUpSetting: PanSettingMingPanSetting
    ) {
        fragment.updateSetting(movedUpSetting)
    }

    /**
     * Settings are read only when the fragment lazily initialises, so ComposeContent shows nothing
     * before this runs.
     */
    override fun onLazyInit() {
        super.onLazyInit()

        //加载配置
        loadSetting()
    }

    /**
     * Assigns the stored setting directly, without updateTime or saving.
     */
    private fun loadSetting() {
        settingData.value = PanSettings.getInstance().xiPanSetting
    }

    /**
     * Resets the stored xipan setting first, then reads it back. Because updateSetting then saves
     * that same value again, the reset defaults are what remain stored.
     */
    private fun resetSetting() {
        PanSettings.getInstance().resetXiPanSetting()
        updateSetting(PanSettings.getInstance().xiPanSetting)
    }

    /**
     * A null value is skipped, so clearing settingData never clears the stored setting.
     */
    private fun saveSetting() {
        val value: PanSettingMingPanSetting? = settingData.value
        if (value != null) {
            PanSettings.getInstance().xiPanSetting = value
        }
    }

    /**
     * The order matters: the data is set, then the timestamp changes so in-place edits trigger
     * recomposition, then the value is persisted.
     */
    private fun updateSetting(setting: PanSettingMingPanSetting?) {
        settingData.value = setting
        updateTime.value = System.currentTimeMillis()
        saveSetting()
    }

    /**
     * Called from the reset title button and delegates straight to resetSetting.
     */
    private fun onResetClick(fragment: PanSettingXiPanFragment) {
        fragment.resetSetting()
    }


}
