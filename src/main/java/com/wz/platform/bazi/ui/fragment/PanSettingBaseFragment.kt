/*
 * Provides shared Compose widgets and chart-setting logic for the fragments that extend this
 * class: a sort-arrow-and-switch row, a legend for those two icons and a bordered title button. It
 * also has functions that reorder a PanSettingMingPanSetting's showItemList and turn it into chart
 * line data. moveShowItemUp changes sort values in place and re-sorts the list with
 * SortComparator. getPanDataBySetting builds lines in showItemList order, then uses
 * findSettingForLine to hide each line whose setting has isShow false.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.core.DefaultPlaceholderFactory
import app.core.ResourceUtils
import app.core.clickableWithoutRipple

import com.wz.platform.base.R
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment
import com.wz.platform.bazi.R as BaziR
import com.wz.platform.bazi.bean.PaiPanSingleLineCommonData
import com.wz.platform.bazi.bean.PaiPanSingleLineData
import com.wz.platform.bazi.bean.valueTextSize
import com.wz.platform.bazi.bean.PaiPanSingleLineGanZhiLineData
import com.wz.platform.bazi.bean.PaiPanSingleLineZangGanShenShaData
import com.wz.platform.bazi.bean.PanSettingCommonItemInfo
import com.wz.platform.bazi.bean.PanSettingMingPanSetting
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum

/**
 * 排盘设置模块的 BaseFragment 父类，排盘设置模块下的 fragment 都需要继承
 * */
abstract class PanSettingBaseFragment: BaseLoadingComposeFragment() {

    /**
     * Draws a 17dp up-arrow, or an empty 17dp box when showSortUp is false, followed by a switch.
     * The box keeps the switch in the same place whether or not the arrow is shown. Tapping the
     * arrow calls clickUpCallback, and toggling the switch calls changeCallback with the new
     * state.
     */
    @Composable
    protected fun drawSortSwitchRow(
        modifier: Modifier,
        showSortUp: Boolean,
        checked: Boolean, changeCallback: (Boolean) -> Unit,
        clickUpCallback: () -> Unit
    ) {
        Row(
            modifier = Modifier
                .then(modifier)
                //向左有个 placeHolder 占位，需要向右便宜点才能居中
                .padding(start = 5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            //sort up arrow
            if (showSortUp) {
                // Only this image has a click handler, so a row showing the placeholder box cannot
                // be moved up.
                Image(
                    painter = painterResource(BaziR.drawable.pan_setting_sort_up),
                    contentDescription = "",
                    modifier = Modifier
                        .size(17.dp)
                        .clickableWithoutRipple {
                            //trigger sort callback
                            clickUpCallback()
                        },
                    contentScale = ContentScale.FillBounds
                )
            }
            else {
                //set the placeHolder
                Box(
                    modifier = Modifier
                        .size(17.dp)
                )
            }

            // fillMaxWidth takes only the width left after the 17dp arrow slot, so the switch is
            // centred in that remainder.
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The switch holds no state of its own and shows checked as passed in, so the
                // caller must store the value from changeCallback or the switch will not move.
                Switch(
                    checked = checked,
                    onCheckedChange = changeCallback,
                    modifier = Modifier
                        .width(20.dp)
                        .height(10.dp),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(com.wz.platform.base.R.color.white),
                        checkedTrackColor = colorResource(com.wz.platform.base.R.color.base_theme_color_paid),
                        checkedTrackAlpha = 1.0f,
                        uncheckedThumbColor = colorResource(com.wz.platform.base.R.color.base_color_919),
                        uncheckedTrackColor = colorResource(com.wz.platform.base.R.color.base_color_ccc),
                        uncheckedTrackAlpha = 1.0f
                    )
                )
            }

        }
    }

    /**
     * Draws a two-row legend with a 30x17dp icon and 12sp grey text in each row: the sort-up arrow
     * with its tip, then the switch icon with its tip.
     */
    @Composable
    protected fun drawSwitchTips(modifier: Modifier) {
        val tips_color = com.wz.platform.base.R.color.base_color_666
        val tips_resource_width = 30.dp
        val tips_resource_height = 17.dp
        val tips_font_size = 12.sp

        Column(
            modifier = Modifier
                .then(modifier)
                .padding(start = 15.dp, end = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {

            //draw sort up tips
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(BaziR.drawable.pan_setting_sort_up),
                    contentDescription = "",
                    modifier = Modifier
                        .size(width = tips_resource_width, height = tips_resource_height)
                )
                Text(
                    text = stringResource(BaziR.string.pan_setting_sort_tip),
                    modifier = Modifier.padding(start = 2.dp),
                    color = colorResource(tips_color),
                    fontSize = tips_font_size
                )
            }

            //draw switch tips
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(BaziR.drawable.pan_setting_switch),
                    contentDescription = "",
                    modifier = Modifier
                        .size(width = tips_resource_width, height = tips_resource_height)
                )
                Text(
                    text = stringResource(BaziR.string.pan_setting_switch_tip),
                    modifier = Modifier.padding(start = 2.dp),
                    color = colorResource(tips_color),
                    fontSize = tips_font_size
                )
            }

        }
    }

    /**
     * Draws a full-width button with a 0.5dp rounded border and the title centred inside, and
     * calls clickCallback on tap without a ripple.
     */
    @Composable
    protected fun drawTitleButton(
        modifier: Modifier,
        title: String,
        clickCallback: () -> Unit
    ) {
        Box(
            modifier = Modifier.then(modifier),
            contentAlignment = Alignment.TopStart
        ) {

            // Modifier order matters here. The first padding sits outside the border as a 15dp
            // side margin, while the padding after the click handler sits inside it, so the 8dp
            // top and bottom space is both bordered and tappable.
            Box(
                modifier = Modifier
                    .padding(start = 15.dp, end = 15.dp)
                    .fillMaxWidth()
                    .border(
                        0.5.dp,
                        colorResource(com.wz.platform.base.R.color.base_color_373),
                        RoundedCornerShape(6.dp)
                    )
                    .clickableWithoutRipple { clickCallback() }
                    .padding(top = 8.dp, bottom = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {

                Text(
                    text = title,
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = colorResource(com.wz.platform.base.R.color.black),
                    fontSize = 15.sp
                )
            }
        }
    }

    /**
     * Moves itemInfo one place up by trading sort values with the entry before it and then
     * re-sorting. For example, sorts of 2 (previous) and 3 (item) become 3 and 2, so the item
     * sorts ahead. The order only flips when the two values differ by one. An item that is not
     * found or is already first keeps its sort, and the list is just re-sorted. The items and
     * setting are changed in place.
     */
    protected fun moveShowItemUp(
        setting: PanSettingMingPanSetting,
        itemInfo: PanSettingCommonItemInfo
    ): PanSettingMingPanSetting {

        //find this item index
        var index = -1
        // Matching is by flag, so itemInfo can be a different object from the list entry, and it
        // is itemInfo's sort that gets decreased.
        setting.showItemList.forEachIndexed { i, iti ->
            if (iti.flag == itemInfo.flag) {
                index = i
                // This ends only the current lambda call and the scan continues, so with duplicate
                // flags index ends at the last match.
                return@forEachIndexed
            }
        }

        //need to move
        if (!(index == -1 || (index <= 0))) {
            //get the prev item
            val prevItem = setting.showItemList[index - 1]

            //swap the up item sort, item up = prev sort + 1
            prevItem.sort++

            //swap this item down
            itemInfo.sort--
        }


        //need resort
        setting.showItemList = setting.showItemList.sortedWith(SortComparator())

        // setting.showItemList already holds the sorted list, so the returned object and setting
        // share that list.
        return PanSettingMingPanSetting(showItemList = setting.showItemList)
    }

    /**
     * find which PanSettingCommonItemInfo object should be used for the line information
     *
     * @param lineData a pai pan line data
     * @param settingList the item list from which to find the information
     * */
    protected fun findSettingForLine(
        lineData: PaiPanSingleLineData,
        settingList: List<PanSettingCommonItemInfo>
    ): PanSettingCommonItemInfo? {

        // The first matching setting in list order wins.
        settingList.forEach {

            //setting item can represent lineData
            if (it.flag == lineData.typeEnum.flag) {
                return it
            }

            //this line is use sz_bazi for line TianGan
            if (it.flag == PaiPanLineInfoEnum.LINE_SIZHU_BAZI.flag &&
                lineData.typeEnum.flag == PaiPanLineInfoEnum.LINE_TIAN_GAN.flag) {
                // The TIAN_GAN line follows the SIZHU_BAZI setting. The DI_ZHI line only matches a
                // setting carrying its own flag, so its hiding comes from the direct assignment in
                // getPanDataBySetting.
                return it
            }
        }

        // Null means no setting controls the line, and the caller leaves its visibility as built.
        return null
    }

    /**
     * Builds a title line first, then lines for each showItemList entry with isInPan set, in list
     * order. baziCount goes to the placeholder factory for every line's values and also picks the
     * titles. A value of 4 uses the mingpan array, and any other count uses the xipan array.
     */
    protected fun getPanDataBySetting(
        panSetting: PanSettingMingPanSetting,
        baziCount: Int = 4
    ): List<PaiPanSingleLineData> {

        val paiPanDataList = mutableListOf<PaiPanSingleLineData>()

        //if bazi count == 4 get mingpan title array, otherwise xipan array
        val lineTitle = if(baziCount == 4) {
            ResourceUtils.getStringArray(BaziR.array.mingpan_title_array)
        } else{
            ResourceUtils.getStringArray(BaziR.array.xipan_title_array)
        }
        val titles =  lineTitle.toList()
        // The title line is hidden only if showItemList holds a LINE_TITLE setting with isShow
        // false.
        paiPanDataList.add(PaiPanSingleLineCommonData(PaiPanLineInfoEnum.LINE_TITLE, titles).apply {
            valueTextColorResource = com.wz.platform.base.R.color.base_color_888
        })

        //draw the item one by one and can be hide base on the `isShow`
        panSetting.showItemList.forEach {

            //this item is not need to show up for pai pan
            if (!it.isInPan) {
                // When isInPan is false the line is left out entirely, whereas isShow false keeps
                // the line but hides it.
                return@forEach
            }

            // There is no else branch, so a flag not listed here adds no line.
            when(it.flag) {

                //主星
                PaiPanLineInfoEnum.LINE_ZHU_XING.flag -> {
                    val sz = PaiPanSingleLineCommonData(
                        PaiPanLineInfoEnum.LINE_ZHU_XING,
                        DefaultPlaceholderFactory.instance.blankTitles(baziCount)
                    )

                    paiPanDataList.add(sz)
                }

                //sz_bazi cannot hide, so show will be true
                PaiPanLineInfoEnum.LINE_SIZHU_BAZI.flag -> {

                    val psGanBeans = DefaultPlaceholderFactory.instance.createCycledBeanList(baziCount)
                    val tGan = PaiPanSingleLineGanZhiLineData(
                        PaiPanLineInfoEnum.LINE_TIAN_GAN, psGanBeans
                    )

                    val psZhiBeans = DefaultPlaceholderFactory.instance.createBeanList(baziCount)
                    val dZhi = PaiPanSingleLineGanZhiLineData(
                        PaiPanLineInfoEnum.LINE_DI_ZHI, psZhiBeans
                    )

                    tGan.valueTextSize = 20.sp
                    dZhi.valueTextSize = 20.sp

                    // SIZHU_BAZI yields two 20sp lines, TIAN_GAN then DI_ZHI, and both are hidden
                    // here from this item's isShow.
                    tGan.isHideLine = !it.isShow
                    dZhi.isHideLine = !it.isShow

                    paiPanDataList.add(tGan)
                    paiPanDataList.add(dZhi)
                }

                PaiPanLineInfoEnum.LINE_ZANG_GAN.flag -> {

                    val ggx = PaiPanSingleLineZangGanShenShaData(
                        PaiPanLineInfoEnum.LINE_ZANG_GAN, DefaultPlaceholderFactory.instance.createTripleBeanGroups(baziCount)
                    )
                    ggx.valueTextSize = 11.sp

                    paiPanDataList.add(ggx)
                }

                PaiPanLineInfoEnum.LINE_FU_XING.flag -> {

                    val fx = PaiPanSingleLineCommonData(
                        PaiPanLineInfoEnum.LINE_FU_XING,
                        DefaultPlaceholderFactory.instance.blankTexts(baziCount)
                    )

                    paiPanDataList.add(fx)
                }

                PaiPanLineInfoEnum.LINE_XING_YUN.flag -> {

                    val xy = PaiPanSingleLineCommonData(
                        PaiPanLineInfoEnum.LINE_XING_YUN,
                        DefaultPlaceholderFactory.instance.blankHints(baziCount)
                    )

                    paiPanDataList.add(xy)
                }

                PaiPanLineInfoEnum.LINE_ZI_ZUO.flag -> {

                    val zz = PaiPanSingleLineCommonData(
                        PaiPanLineInfoEnum.LINE_ZI_ZUO,
                        DefaultPlaceholderFactory.instance.blankSubtitles(baziCount)
                    )

                    paiPanDataList.add(zz)
                }

                PaiPanLineInfoEnum.LINE_NA_YIN.flag -> {

                    val ny = PaiPanSingleLineCommonData(
                        PaiPanLineInfoEnum.LINE_NA_YIN,
                        DefaultPlaceholderFactory.instance.blankNotes(baziCount)
                    )

                    // Only charts with more than four columns get 12sp; at 4 the line keeps the
                    // size it was built with.
                    if (baziCount > 4) {
                        ny.valueTextSize = 12.sp
                    }

                    paiPanDataList.add(ny)
                }

                PaiPanLineInfoEnum.LINE_KONG_WANG.flag -> {

                    val kw = PaiPanSingleLineCommonData(
                        PaiPanLineInfoEnum.LINE_KONG_WANG,
                        DefaultPlaceholderFactory.instance.blankLabels(baziCount)
                    )

                    paiPanDataList.add(kw)
                }

                PaiPanLineInfoEnum.LINE_SHEN_SHA.flag -> {

                    val ss = PaiPanSingleLineZangGanShenShaData(
                        PaiPanLineInfoEnum.LINE_SHEN_SHA, DefaultPlaceholderFactory.instance.createPairBeanGroups(baziCount)
                    )

                    ss.valueTextSize = 10.sp
                    ss.valueTextColorResource = R.color.color_CE994F

                    paiPanDataList.add(ss)

                }
            }

        }

        //need add setting item visible to pai pan item
        paiPanDataList.forEach {

            // In this second pass every built line, including the title, is checked against the
            // settings, and lines with no matching setting keep their current isHideLine.
            findSettingForLine(it, panSetting.showItemList)?.let { itemInfo ->

                //item set to not show, change line to hide
                if (!itemInfo.isShow) {
                    // This only ever sets a line hidden and never clears the flag, so a line
                    // hidden earlier stays hidden.
                    it.isHideLine = true
                }

            }
        }

        return paiPanDataList
    }

}
