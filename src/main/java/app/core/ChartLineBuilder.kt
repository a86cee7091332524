/*
 * Builds the rows of a chart table from a XiPan bean. buildXiPanLines finds the period and year
 * that contain the current calendar year. It then asks buildLine for one row per entry in the
 * default XiPan settings, styles each row and passes the list to PaiPanLayoutHelper. buildLine
 * takes one value per pillar from the siZhu list, and fillInfo or fillMoreInfo appends the values
 * of each non-null period after those pillars. Rows with explanations keep a per-column mark list
 * and a click callback that forwards the tapped column's marks and the split explanation text to
 * explainCallback. The object keeps no state between calls.
 */
package app.core

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanDataCommonSiZhuBean
import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean
import com.wz.platform.bazi.bean.PaiPanDataXiPanBean
import com.wz.platform.bazi.bean.PaiPanSingleLineCommonData
import com.wz.platform.bazi.bean.PaiPanSingleLineData
import com.wz.platform.bazi.bean.topBottomPadding
import com.wz.platform.bazi.bean.valueTextSize
import com.wz.platform.bazi.bean.PaiPanSingleLineGanZhiLineData
import com.wz.platform.bazi.bean.PaiPanSingleLineZangGanShenShaData
import com.wz.platform.bazi.bean.SingleValueBean
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum
import java.util.Calendar
import java.util.Collections

object ChartLineBuilder {

    /**
     * The result always starts with the title row at index 0, followed by data rows in settings
     * order. Rows are then styled and finally handed to the layout helper, which may change that
     * order.
     */
    fun buildXiPanLines(xiPanData: PaiPanDataXiPanBean): List<PaiPanSingleLineData> {
        // Calendar.getInstance() uses the device's default time zone, so the matched period and
        // year follow the device clock.
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        // 当前年份所在的大运，没有大运时取当年的小运
        var k_liuNian: PaiPanDataDaYunXiaoYunBean? = null
        var k_daYun: PaiPanDataDaYunXiaoYunBean? = null
        var hasDaYunXiaoYunTime = false
        // A period whose year is 2015 matches current years 2015 through 2024, but not 2025. The
        // loop has no break, so if more than one period matched, the last one in list order wins.
        for (tempDaYun in xiPanData.pan.daYun) {
            if (currentYear >= tempDaYun.year && currentYear < tempDaYun.year + 10) {
                hasDaYunXiaoYunTime = true
                k_daYun = tempDaYun
            }
        }
        // The xiaoYun search runs only when no ten-year period matched. A xiaoYun entry must match
        // the year exactly and is stored in k_daYun, so every later step treats it like a daYun.
        if (hasDaYunXiaoYunTime.not()) {
            //没找到大运
            for (tempXiaoYun in xiPanData.pan.xiaoYun) {
                if (tempXiaoYun.year == currentYear) {
                    k_daYun = tempXiaoYun
                }
            }
        }
        // 在匹配到的大运或小运中找当年的流年
        k_daYun?.liuNian?.let { liuNianList ->
            for (itemLiuNian in liuNianList) {
                // The year is searched only inside the matched period's liuNian list. If no period
                // matched, k_liuNian stays null and the rows carry only the pillar columns.
                if (itemLiuNian.year == currentYear) {
                    k_liuNian = itemLiuNian
                }
            }
        }

        // Rows are appended in display order; the index of each row is later passed to
        // setColorByIndex.
        val list: MutableList<PaiPanSingleLineData> = ArrayList()
        //标题
        val weiTitleArray: MutableList<String> =
            ArrayList(ResourceUtils.getStringArray(R.array.mingpan_title_array).asList())
        //加上大运和流年
        weiTitleArray.add(ResourceUtils.getString(R.string.pan_dayun_liunian_dayun_title))
        // These two titles come after the standard title array, giving the header labels for the
        // daYun and liuNian columns that fillInfo appends after the pillars.
        weiTitleArray.add(ResourceUtils.getString(R.string.pan_dayun_liunian_liunian_title))
        list.add(
            PaiPanSingleLineCommonData(
                PaiPanLineInfoEnum.LINE_TITLE,
                weiTitleArray
            )
        )

        // The order of siZhu fixes the first columns of every data row. Every later per-pillar
        // list is built in this same order.
        val siZhuFourZhuList: List<PaiPanDataCommonSiZhuBean> = xiPanData.pan.siZhu

        // The order of showItemList decides row order before sorting. A flag that matches no
        // branch in buildLine returns null and adds no row.
        val defaultSetting = PanSettings.getInstance().defaultXiPanSetting()
        for (settingInfo in defaultSetting.showItemList) {
            // The combined bazi setting expands into two rows, tian gan then di zhi. Both use i =
            // 0, so neither gets the extra style data.
            if (settingInfo.flag == PaiPanLineInfoEnum.LINE_SIZHU_BAZI.flag) {
                buildLine(
                    PaiPanLineInfoEnum.LINE_TIAN_GAN.flag,
                    siZhuFourZhuList,
                    0,
                    k_daYun,
                    k_liuNian
                )?.let { singLineData ->
                    list.add(singLineData)
                }
                buildLine(
                    PaiPanLineInfoEnum.LINE_DI_ZHI.flag,
                    siZhuFourZhuList,
                    0,
                    k_daYun,
                    k_liuNian
                )?.let { singLineData ->
                    list.add(singLineData)
                }
            } else {
                // Every other flag maps directly to one row, and null results are dropped.
                buildLine(
                    settingInfo.flag,
                    siZhuFourZhuList,
                    0,
                    k_daYun,
                    k_liuNian
                )
                    ?.let { singLineData ->
                        list.add(singLineData)
                    }
            }
        }

        // Styling runs only after all rows exist. listIndex counts the title row, so the first
        // data row gets index 1.
        list.forEachIndexed { listIndex, siDataLineData ->
            siDataLineData.setColorByIndex(listIndex)
            // Every row first gets 3.dp padding and the in-XiPan flag; the branches below then set
            // size and colour by row type.
            siDataLineData.topBottomPadding = 3.dp

            siDataLineData.isInXiPan = true

            // Tian gan and di zhi rows use the largest text, 21sp. The other rows use 10 to 13sp,
            // matched by comparing flags.
            if (siDataLineData.typeEnum.flag == PaiPanLineInfoEnum.LINE_TIAN_GAN.flag ||
                siDataLineData.typeEnum.flag == PaiPanLineInfoEnum.LINE_DI_ZHI.flag) {
                //单独特殊处理天干地支的字体大小
                siDataLineData.valueTextSize = 21.sp
            } else if (siDataLineData.typeEnum.flag == PaiPanLineInfoEnum.LINE_ZANG_GAN.flag) {
                siDataLineData.valueTextSize = 10.sp
            } else if (siDataLineData.typeEnum.flag == PaiPanLineInfoEnum.LINE_SHEN_SHA.flag) {
                siDataLineData.valueTextSize = 11.sp
                siDataLineData.valueTextColorResource = BaseR.color.base_theme_color_paid
            } else if (siDataLineData.typeEnum.flag == PaiPanLineInfoEnum.LINE_TITLE.flag) {
                siDataLineData.valueTextSize = 13.sp
                siDataLineData.valueTextColorResource = BaseR.color.base_color_888
            } else if (siDataLineData.typeEnum.flag == PaiPanLineInfoEnum.LINE_ZHU_XING.flag) {
                //主星
                siDataLineData.valueTextSize = 12.sp
                siDataLineData.topBottomPadding = 3.dp
                siDataLineData.valueTextColorResource = BaseR.color.black
            } else {
                siDataLineData.valueTextSize = 12.sp
                siDataLineData.valueTextColorResource = BaseR.color.base_color_888
                siDataLineData.isNeedSplitLine = true
                siDataLineData.topBottomPadding = 3.dp
            }
        }

        // Styles are set on the row objects before sorting and reordering, so each style stays
        // with its row wherever the row ends up.
        PaiPanLayoutHelper.instance.applySortSettings(list)
        PaiPanLayoutHelper.instance.reorderAll(list)
        return list
    }

    /**
     * Builds one row for the given flag and returns null when the flag matches no branch. i only
     * matters for tian gan and di zhi rows: 1 sets a style flag, 2 sets a style flag and adds
     * per-column shiShen or zhiShen data, and any other value adds nothing. The first argument
     * given to explainCallback is a fixed code per row type.
     */
    fun buildLine(flag: String, siZhuList: List<PaiPanDataCommonSiZhuBean>, i: Int = 0,
                  k_daYun: PaiPanDataDaYunXiaoYunBean? = null,
                  k_liuNian: PaiPanDataDaYunXiaoYunBean? = null,
                  k_liuYue: PaiPanDataLiuYueOrDayItemBean? = null,
                  k_liuRi: PaiPanDataLiuYueOrDayItemBean? = null,
                  k_liuShi: PaiPanDataLiuYueOrDayItemBean? = null,
                  explainCallback: Function3<Int, List<String>, List<String>?, Unit>? = null
    ): PaiPanSingleLineData? {
        // Stays null unless one branch below assigns it.
        var singLineData: PaiPanSingleLineData? = null
        // Each column of the zhu xing row is the shiShen of a pillar, followed by the shiShen of
        // each non-null period.
        if (flag == PaiPanLineInfoEnum.LINE_ZHU_XING.flag) {//主星
            val zhuXingShiShenList = ArrayList<SingleValueBean>()
            for (siZhuTemp in siZhuList) {
                zhuXingShiShenList.add(siZhuTemp.shiShen)
            }
            // 填充栏信息
            fillInfo(
                zhuXingShiShenList,
                { it.shiShen },
                { it.shiShen },
                k_daYun, k_liuNian, k_liuYue, k_liuRi, k_liuShi
            )
            val infoList: MutableList<String> = ArrayList()
            for (temp in zhuXingShiShenList) {
                // A null value becomes "" so every column still has an entry and positions stay
                // aligned.
                infoList.add(temp.value ?: "")
            }
            // Each column gets a one-element mark list, so a tap position indexes marks and text
            // the same way.
            val markList: MutableList<List<String>> = ArrayList()
            for (temp in zhuXingShiShenList) {
                markList.add(Collections.singletonList(temp.mark.toString()))
            }
            singLineData = PaiPanSingleLineCommonData(
                PaiPanLineInfoEnum.LINE_ZHU_XING,
                infoList
            )
            singLineData.explainMarkDataList = markList
            // The callback looks up marks at tap time. getOrNull returns null for a position past
            // the last column instead of throwing. Zhu xing passes code 0.
            singLineData.clickItemCallback = { position: Int, explainText: Any ->
                val explainTempMarkDataList: List<String>? =
                    (singLineData as PaiPanSingleLineCommonData?)?.explainMarkDataList?.getOrNull(position)
                explainCallback?.invoke(0, splitLines(explainText), explainTempMarkDataList)
            }
        } else if (flag == PaiPanLineInfoEnum.LINE_TIAN_GAN.flag) {//天干
            val siZhuTianGanList = ArrayList<SingleValueBean>()
            for (siZhuTemp in siZhuList) {
                siZhuTianGanList.add(siZhuTemp.tianGan)
            }
            // 填充栏信息
            fillInfo(
                siZhuTianGanList,
                { it.tianGan },
                { it.tianGan },
                k_daYun, k_liuNian, k_liuYue, k_liuRi, k_liuShi
            )
            // Stays null unless i is 2, so the row then carries only the gan values.
            var resultListZhuXing: MutableList<List<SingleValueBean>>? = null
            var showTianGanContainPiLiStyle = false
            var showTianGanChuShenStyle = false
            // i == 1 changes only a style flag and collects no extra data.
            if (1 == i) {
                showTianGanContainPiLiStyle = true
            } else if (2 == i) {//十神
                showTianGanChuShenStyle = true
                // For i == 2, shiShen is gathered in the same column order as tian gan. Each value
                // is wrapped as a one-item list so it fits the list-per-column form used by di
                // zhi.
                val shiShenList = ArrayList<SingleValueBean>()
                for (siZhuTemp in siZhuList) {
                    shiShenList.add(siZhuTemp.shiShen)
                }
                // 填充栏信息
                fillInfo(
                    shiShenList,
                    { it.shiShen },
                    { it.shiShen },
                    k_daYun, k_liuNian, k_liuYue, k_liuRi, k_liuShi
                )
                resultListZhuXing = ArrayList()
                for (temp in shiShenList) {
                    resultListZhuXing.add(Collections.singletonList(temp))
                }
            }
            singLineData = PaiPanSingleLineGanZhiLineData(
                PaiPanLineInfoEnum.LINE_TIAN_GAN,
                siZhuTianGanList,
                resultListZhuXing,
                showTianGanContainPiLiStyle,
                showTianGanChuShenStyle
            )
        } else if (flag == PaiPanLineInfoEnum.LINE_DI_ZHI.flag) {//地支
            val siZhuDiZhiList = ArrayList<SingleValueBean>()
            for (siZhuTemp in siZhuList) {
                siZhuDiZhiList.add(siZhuTemp.diZhi)
            }
            // 填充栏信息
            fillInfo(
                siZhuDiZhiList,
                { it.diZhi },
                { it.diZhi },
                k_daYun, k_liuNian, k_liuYue, k_liuRi, k_liuShi
            )
            // The di zhi row has the same two variants as tian gan; only i == 2 collects extra
            // data.
            var resultListZhuXing: MutableList<List<SingleValueBean>>? = null
            var showDiZhiChangSheng12Style = false
            var showDiZhiZhiShenStyle = false
            if (1 == i) {
                showDiZhiChangSheng12Style = true
            } else if (2 == i) {
                showDiZhiZhiShenStyle = true
                // zhiShen already holds a list per pillar, so fillMoreInfo appends the period
                // lists, and the outer list is passed to the row as it is.
                val siZhuXiaoWeiList = ArrayList<List<SingleValueBean>>()
                for (siZhuTemp in siZhuList) {
                    siZhuXiaoWeiList.add(siZhuTemp.zhiShen)
                }
                fillMoreInfo(
                    siZhuXiaoWeiList,
                    { it.zhiShen },
                    { it.zhiShen },
                    k_daYun, k_liuNian, k_liuYue, k_liuRi, k_liuShi
                )
                resultListZhuXing = siZhuXiaoWeiList
            }
            singLineData =
                PaiPanSingleLineGanZhiLineData(
                    PaiPanLineInfoEnum.LINE_DI_ZHI,
                    siZhuDiZhiList,
                    resultListZhuXing,
                    showDiZhiChangSheng12Style,
                    showDiZhiZhiShenStyle
                )
        } else if (flag == PaiPanLineInfoEnum.LINE_ZANG_GAN.flag) {//藏干
            // The zang gan row takes each pillar's zhiShen list. The inner lists are added by
            // reference, so the row holds the beans' own lists.
            val zangGanList = ArrayList<List<SingleValueBean>>()
            for (siZhuTemp in siZhuList) {
                zangGanList.add(siZhuTemp.zhiShen)
            }
            // 填充栏信息
            fillMoreInfo(
                zangGanList,
                { it.zhiShen },
                { it.zhiShen },
                k_daYun, k_liuNian, k_liuYue, k_liuRi, k_liuShi
            )
            singLineData = PaiPanSingleLineZangGanShenShaData(
                PaiPanLineInfoEnum.LINE_ZANG_GAN,
                zangGanList
            )
        } else if (flag == PaiPanLineInfoEnum.LINE_FU_XING.flag) {//副星
            // The fu xing row also reads zhiShen, but flattens each column's values into one
            // string below.
            val fuXingList = ArrayList<List<SingleValueBean>>()
            for (siZhuTemp in siZhuList) {
                fuXingList.add(siZhuTemp.zhiShen)
            }
            // 填充栏信息
            fillMoreInfo(
                fuXingList,
                { it.zhiShen },
                { it.zhiShen },
                k_daYun, k_liuNian, k_liuYue, k_liuRi, k_liuShi
            )
            // Marks stay per value. A column with two values yields one joined text and a
            // two-element mark list.
            val markList: MutableList<List<String>> = ArrayList()
            for (fuXingMoreList in fuXingList) {
                val markTempList: MutableList<String> = ArrayList()
                for (fuXing in fuXingMoreList) {
                    markTempList.add(fuXing.mark.toString())
                }
                markList.add(markTempList)
            }
            val infoList: MutableList<String> = ArrayList()
            for (fuXingMoreList in fuXingList) {
                val valueTempList: MutableList<String> = ArrayList()
                for (fuXing in fuXingMoreList) {
                    // Null values become "" before joining, so the number of entries matches the
                    // number of marks.
                    valueTempList.add(fuXing.value ?: "")
                }
                // 每一柱的多个副星合成一个文本
                infoList.add(join(valueTempList))
            }
            singLineData = PaiPanSingleLineCommonData(
                PaiPanLineInfoEnum.LINE_FU_XING,
                infoList
            )
            singLineData.explainMarkDataList = markList
            singLineData.clickItemCallback = { position: Int, explainText: Any ->
                val explainTempMarkDataList: List<String>? =
                    (singLineData as PaiPanSingleLineCommonData?)?.explainMarkDataList?.getOrNull(position)
                explainCallback?.invoke(0, splitLines(explainText), explainTempMarkDataList)
            }
        } else if (flag == PaiPanLineInfoEnum.LINE_XING_YUN.flag) {//星运
            // Xing yun values come from changSheng. Its click callback passes code 1.
            val changshengList = ArrayList<SingleValueBean>()
            for (siZhuTemp in siZhuList) {
                changshengList.add(siZhuTemp.changSheng)
            }
            // 填充栏信息
            fillInfo(
                changshengList,
                { it.changSheng },
                { it.changSheng },
                k_daYun, k_liuNian, k_liuYue, k_liuRi, k_liuShi
            )
            val infoList: MutableList<String> = ArrayList()
            for (singValue in changshengList) {
                infoList.add(singValue.value ?: "")
            }
            val markList: MutableList<List<String>> = ArrayList()
            for (singValue in changshengList) {
                markList.add(Collections.singletonList(singValue.mark.toString()))
            }
            singLineData = PaiPanSingleLineCommonData(
                PaiPanLineInfoEnum.LINE_XING_YUN,
                infoList
            )
            singLineData.explainMarkDataList = markList
            // The callback looks up marks at tap time and passes code 1.
            singLineData.clickItemCallback = { position: Int, explainText: Any ->
                val explainTempMarkDataList: List<String>? =
                    (singLineData as PaiPanSingleLineCommonData?)?.explainMarkDataList?.getOrNull(position)
                explainCallback?.invoke(1, splitLines(explainText), explainTempMarkDataList)
            }
        } else if (flag == PaiPanLineInfoEnum.LINE_ZI_ZUO.flag) {//自坐
            // Zi zuo values come from ziZuo and, like xing yun, pass code 1 on click.
            val ziZuoList = ArrayList<SingleValueBean>()
            for (siZhuTemp in siZhuList) {
                ziZuoList.add(siZhuTemp.ziZuo)
            }
            // 填充栏信息
            fillInfo(
                ziZuoList,
                { it.ziZuo },
                { it.ziZuo },
                k_daYun, k_liuNian, k_liuYue, k_liuRi, k_liuShi
            )
            val infoList: MutableList<String> = ArrayList()
            for (singValue in ziZuoList) {
                infoList.add(singValue.value ?: "")
            }
            val markList: MutableList<List<String>> = ArrayList()
            for (singValue in ziZuoList) {
                markList.add(Collections.singletonList(singValue.mark.toString()))
            }
            singLineData = PaiPanSingleLineCommonData(
                PaiPanLineInfoEnum.LINE_ZI_ZUO,
                infoList
            )
            singLineData.explainMarkDataList = markList
            singLineData.clickItemCallback = { position: Int, explainText: Any ->
                val explainTempMarkDataList: List<String>? =
                    (singLineData as PaiPanSingleLineCommonData?)?.explainMarkDataList?.getOrNull(position)
                explainCallback?.invoke(1, splitLines(explainText), explainTempMarkDataList)
            }
        } else if (flag == PaiPanLineInfoEnum.LINE_KONG_WANG.flag) {//空亡
            // The kong wang row sets no marks and no click callback, so explainCallback is never
            // reached from it.
            val kongWangList = ArrayList<SingleValueBean>()
            for (siZhuTemp in siZhuList) {
                kongWangList.add(siZhuTemp.kongWang)
            }
            // 填充栏信息
            fillInfo(
                kongWangList,
                { it.kongWang },
                { it.kongWang },
                k_daYun, k_liuNian, k_liuYue, k_liuRi, k_liuShi
            )
            val infoList: MutableList<String> = ArrayList()
            for (temp in kongWangList) {
                infoList.add(temp.value ?: "")
            }
            singLineData =
                PaiPanSingleLineCommonData(PaiPanLineInfoEnum.LINE_KONG_WANG, infoList)
        } else if (flag == PaiPanLineInfoEnum.LINE_NA_YIN.flag) {//纳音
            // Na yin values come from naYin. Its click callback passes code 3.
            val naYinList = ArrayList<SingleValueBean>()
            for (siZhuTemp in siZhuList) {
                naYinList.add(siZhuTemp.naYin)
            }
            // 填充栏信息
            fillInfo(
                naYinList,
                { it.naYin },
                { it.naYin },
                k_daYun, k_liuNian, k_liuYue, k_liuRi, k_liuShi
            )
            val infoList: MutableList<String> = ArrayList()
            for (singValue in naYinList) {
                infoList.add(singValue.value ?: "")
            }
            val markList: MutableList<List<String>> = ArrayList()
            for (singValue in naYinList) {
                markList.add(Collections.singletonList(singValue.mark.toString()))
            }
            singLineData = PaiPanSingleLineCommonData(
                PaiPanLineInfoEnum.LINE_NA_YIN,
                infoList
            )
            singLineData.explainMarkDataList = markList
            singLineData.clickItemCallback = { position: Int, explainText: Any ->
                val explainTempMarkDataList: List<String>? =
                    (singLineData as PaiPanSingleLineCommonData?)?.explainMarkDataList?.getOrNull(position)
                explainCallback?.invoke(3, splitLines(explainText), explainTempMarkDataList)
            }
        } else if (flag == PaiPanLineInfoEnum.LINE_SHEN_SHA.flag) {//神煞
            // Shen sha keeps the full list for each column instead of joining it, and passes code
            // 2 on click.
            val shenShaList = ArrayList<List<SingleValueBean>>()
            for (siZhuTemp in siZhuList) {
                shenShaList.add(siZhuTemp.shenSha)
            }
            // 填充栏信息
            fillMoreInfo(
                shenShaList,
                { it.shenSha },
                { it.shenSha },
                k_daYun, k_liuNian, k_liuYue, k_liuRi, k_liuShi
            )
            // Marks are built per value in the same nested order as shenShaList, so position picks
            // the tapped column's marks.
            val markList: MutableList<List<String>> = ArrayList()
            for (shenShaTempList in shenShaList) {
                val singMarkList: MutableList<String> = ArrayList()
                for (shenShaTemp in shenShaTempList) {
                    singMarkList.add(shenShaTemp.mark.toString())
                }
                markList.add(singMarkList)
            }
            singLineData = PaiPanSingleLineZangGanShenShaData(
                PaiPanLineInfoEnum.LINE_SHEN_SHA,
                shenShaList
            )
            singLineData.explainMarkDataList = markList
            singLineData.clickItemCallback = { position: Int, explainText: Any ->
                val explainTempMarkDataList: List<String>? =
                    singLineData.explainMarkDataList?.getOrNull(position)
                explainCallback?.invoke(2, splitLines(explainText), explainTempMarkDataList)
            }
        }

        // Null only when the flag matched none of the branches above.
        return singLineData
    }

    // 把非空的大运、流年、流月、流日、流时对应的值依次追加到列表末尾
    private fun fillInfo(
        list: MutableList<SingleValueBean>,
        getDaYunValue: (PaiPanDataDaYunXiaoYunBean) -> SingleValueBean,
        getDayItemValue: (PaiPanDataLiuYueOrDayItemBean) -> SingleValueBean,
        daYun: PaiPanDataDaYunXiaoYunBean?,
        liuNian: PaiPanDataDaYunXiaoYunBean?,
        liuYue: PaiPanDataLiuYueOrDayItemBean?,
        liuRi: PaiPanDataLiuYueOrDayItemBean?,
        liuShi: PaiPanDataLiuYueOrDayItemBean?
    ) {
        // With four pillars plus daYun and liuNian, the list grows to 6 entries. A null period
        // adds no placeholder, so any later non-null periods move one column left.
        if (daYun != null) {
            list.add(getDaYunValue(daYun))
        }
        if (liuNian != null) {
            // liuNian has the same type as daYun, so it is read through getDaYunValue.
            list.add(getDaYunValue(liuNian))
        }
        if (liuYue != null) {
            // The month, day and hour items share a type and are read through getDayItemValue.
            list.add(getDayItemValue(liuYue))
        }
        if (liuRi != null) {
            list.add(getDayItemValue(liuRi))
        }
        if (liuShi != null) {
            list.add(getDayItemValue(liuShi))
        }
    }

    // 同 fillInfo，但每一柱的值是一个列表
    private fun fillMoreInfo(
        list: MutableList<List<SingleValueBean>>,
        getDaYunValue: (PaiPanDataDaYunXiaoYunBean) -> List<SingleValueBean>,
        getDayItemValue: (PaiPanDataLiuYueOrDayItemBean) -> List<SingleValueBean>,
        daYun: PaiPanDataDaYunXiaoYunBean?,
        liuNian: PaiPanDataDaYunXiaoYunBean?,
        liuYue: PaiPanDataLiuYueOrDayItemBean?,
        liuRi: PaiPanDataLiuYueOrDayItemBean?,
        liuShi: PaiPanDataLiuYueOrDayItemBean?
    ) {
        // The appended items are whole lists, so a column may hold any number of values, including
        // none.
        if (daYun != null) {
            list.add(getDaYunValue(daYun))
        }
        if (liuNian != null) {
            list.add(getDaYunValue(liuNian))
        }
        if (liuYue != null) {
            list.add(getDayItemValue(liuYue))
        }
        if (liuRi != null) {
            list.add(getDayItemValue(liuRi))
        }
        if (liuShi != null) {
            list.add(getDayItemValue(liuShi))
        }
    }

    /**
     * A String is split on "\n", so "a\nb" becomes ["a", "b"]. Any other type gives an empty list,
     * and the marks are still passed to the callback.
     */
    private fun splitLines(o1: Any): List<String> {
        return if (o1 is String) {
            o1.split("\n").toList()
        } else {
            emptyList()
        }
    }
}
