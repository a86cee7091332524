/*
 * Renders a white rounded card made of stacked sections from a MingGeQinPiBean: a title bar, four
 * text sections, a section with a five-position diagram and a colored item list, and a closing
 * score summary. Each text section builder flattens its part bean into an ordered list of strings
 * and hands it to renderMingShuSection. That helper draws a header, an optional table and then
 * either the text or a locked overlay. The shiShenWangRuo bean feeds both the diagram section and,
 * through its nested mingGeZongJie, the summary. Every section gets the same full-width modifier
 * with a 10dp top gap.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.CommonTgdzSingleItemBean
import com.wz.platform.bazi.bean.MingGeQinPiBean
import com.wz.platform.bazi.bean.MingGeQinPiPartBean
import com.wz.platform.bazi.bean.MingGeQinPiShiShenWangRuoBean
import com.wz.platform.bazi.bean.MingGeQinPiShiShenWangRuoZongJieBean
import com.wz.platform.bazi.bean.MingGeQinPiWangRuoBean

/**
 * Holds no fields, so nothing persists between recompositions; every piece of output is derived
 * from the beans passed in.
 */
object MingGeQinPiScreen {
    /**
     * Entry point for the whole card. The caller's modifier is applied first, so its size and
     * position constraints come before the white rounded background and the 10dp inner padding.
     */
    @Composable
    fun renderMingGeQinPi(modifier: Modifier, data: MingGeQinPiBean, isOpen: Boolean) {
        Column(
            modifier = Modifier
                .then(modifier)
                .background(colorResource(BaseR.color.white), RoundedCornerShape(8.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            renderTitleBar(
                modifier = Modifier.fillMaxWidth(),
                title = ResourceUtils.getString(R.string.archive_mingshu_mingge_qinpi_title)
            )
            // Shared by every section below so that each one spans the card width and is spaced
            // 10dp from the block above it.
            val sectionModifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
            renderWuXingWangRuo(
                modifier = Modifier.then(sectionModifier),
                data = data.wuXingWangRuo,
                isOpen = true
            )
            renderShenQiangShenRuo(
                modifier = Modifier.then(sectionModifier),
                data = data.shenQiangShenRuo,
                isOpen = true
            )
            renderXiYongShen(
                modifier = Modifier.then(sectionModifier),
                data = data.xiYongShen,
                isOpen = true
            )
            renderXianTianGeJu(
                modifier = Modifier.then(sectionModifier),
                data = data.xianTianGeJu,
                isOpen = true
            )
            renderShiShenWangRuo(
                modifier = Modifier.then(sectionModifier),
                data = data.shiShenWangRuo,
                isOpen = true
            )
            // The summary has no part of its own on MingGeQinPiBean; it is read from inside
            // shiShenWangRuo.
            renderMingGeZongJie(
                modifier = Modifier.then(sectionModifier),
                data = data.shiShenWangRuo.mingGeZongJie,
                isOpen = true
            )
        }
    }

    /**
     * Common layout for the text sections. It shows a header, then an optional table built from
     * the tgdzList rows, then either the merged text lines or a locked overlay. Every caller in
     * this object passes its whole text as loadingQiangRuo and passes null for geJuTeDian.
     */
    @Composable
    private fun renderMingShuSection(
        modifier: Modifier,
        title: String,
        tgdzList: List<List<CommonTgdzSingleItemBean>>,
        loadingQiangRuo: List<String>?,
        geJuTeDian: List<String>?,
        isOpen: Boolean
    ) {
        Column(
            modifier = Modifier.then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            renderSectionHeader(
                modifier = Modifier.fillMaxWidth(),
                title = title
            )
            // The table is drawn only when MingShuFormatter returns a non-null bean, so the text
            // can follow the header directly.
            val info = MingShuFormatter.buildTableViewBean(tgdzList)
            if (info != null) {
                renderTableView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    tableViewBean = info
                )
            }
            // Merges the two optional lists in order, loadingQiangRuo first. A null list adds
            // nothing, so if both are null an empty list still reaches renderSection.
            val mingShuContent = ArrayList<String>()
            loadingQiangRuo?.let { mingShuContent.addAll(it) }
            geJuTeDian?.let { mingShuContent.addAll(it) }
            // The text lines are built even when locked, but only the open branch displays them;
            // the locked branch draws the overlay in their place.
            if (isOpen) {
                renderSection(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp),
                    list = mingShuContent,
                    title = title
                )
            } else {
                renderLockedOverlay(
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    /**
     * Text order is the content lines, then an optional line for xiYongShen, then an optional line
     * for jiShen. Each optional line is a localized label followed by its value converted with
     * StringUtils3.toPlainText.
     */
    @Composable
    private fun renderXiYongShen(modifier: Modifier, data: MingGeQinPiPartBean, isOpen: Boolean) {
        val mingShuContent = ArrayList<String>()
        mingShuContent.addAll(data.content)
        val xiYongShen = data.xiYongShen
        // A null xiYongShen adds no line at all rather than a bare label; jiShen below follows the
        // same rule.
        if (xiYongShen != null) {
            mingShuContent.add(
                ResourceUtils.getString(R.string.archive_mingshu_mingge_qinpi_xishen) +
                    StringUtils3.toPlainText(xiYongShen)
            )
        }
        val jiShen = data.jiShen
        if (jiShen != null) {
            mingShuContent.add(
                ResourceUtils.getString(R.string.archive_mingshu_mingge_qinpi_jishen) +
                    StringUtils3.toPlainText(jiShen)
            )
        }
        renderMingShuSection(
            modifier = modifier,
            title = data.title,
            tgdzList = data.tianGanDiZhi,
            loadingQiangRuo = mingShuContent,
            geJuTeDian = null,
            isOpen = isOpen
        )
    }

    /**
     * Text is the content lines plus, when remark is present, one line made of the localized title
     * string followed by the plain-text remark.
     */
    @Composable
    private fun renderXianTianGeJu(
        modifier: Modifier,
        data: MingGeQinPiPartBean,
        isOpen: Boolean
    ) {
        val mingShuContent = ArrayList<String>()
        mingShuContent.addAll(data.content)
        val remark = data.remark
        if (remark != null) {
            mingShuContent.add(
                ResourceUtils.getString(
                    R.string.archive_mingshu_mingge_qinpi_geju_tedian_title
                ) + StringUtils3.toPlainText(remark)
            )
        }
        renderMingShuSection(
            modifier = modifier,
            title = data.title,
            tgdzList = data.tianGanDiZhi,
            loadingQiangRuo = mingShuContent,
            geJuTeDian = null,
            isOpen = isOpen
        )
    }

    /**
     * Text is the content lines, then a youDian line, then an optional queDian line. Both use the
     * same localized labels as renderWuXingWangRuo.
     */
    @Composable
    private fun renderShenQiangShenRuo(
        modifier: Modifier,
        data: MingGeQinPiPartBean,
        isOpen: Boolean
    ) {
        val mingShuContent = ArrayList<String>()
        mingShuContent.addAll(data.content)
        // Added on every call, unlike the queDian line below. youDian is concatenated as-is rather
        // than passed through StringUtils3.toPlainText.
        val youDian =
            ResourceUtils.getString(R.string.archive_mingshu_mingge_qinpi_wuxing_wangruo_good) +
                data.youDian
        mingShuContent.add(youDian)
        val queDian = data.queDian
        if (queDian != null) {
            mingShuContent.add(
                ResourceUtils.getString(
                    R.string.archive_mingshu_mingge_qinpi_wuxing_wangruo_bad
                ) + StringUtils3.toPlainText(queDian)
            )
        }
        renderMingShuSection(
            modifier = modifier,
            title = data.title,
            tgdzList = data.tianGanDiZhi,
            loadingQiangRuo = mingShuContent,
            geJuTeDian = null,
            isOpen = isOpen
        )
    }

    /**
     * Builds the richest text list. It holds the content lines, a spacer, a heading, one line per
     * qingKuang item, an optional spacer with the remark lines, the youDian line and an optional
     * queDian line.
     */
    @Composable
    private fun renderWuXingWangRuo(modifier: Modifier, data: MingGeQinPiWangRuoBean, isOpen: Boolean) {
        val mingShuContent = ArrayList<String>()
        mingShuContent.addAll(data.content)
        // An entry holding a single space acts as a blank line between groups; the same spacer is
        // used again before remark.
        mingShuContent.add(" ")
        mingShuContent.add(
            StringUtils3.toPlainText(
                ResourceUtils.getString(R.string.archive_mingshu_mingge_qinpi_wuxing_wangruo_title)
            )
        )
        // Full-width punctuation is used. For an item with title "A", guide "B" and content "C"
        // the line is "A：B（C）". A null qingKuang adds no lines.
        data.qingKuang?.let { qingKuang ->
            mingShuContent.addAll(qingKuang.map { item ->
                "${item.title}：${item.guide}（${item.content}）"
            })
        }
        // The spacer is added only together with the remark lines, so a null remark leaves no
        // stray blank line. Each remark entry becomes its own line.
        data.remark?.let {
            mingShuContent.add(" ")
            mingShuContent.addAll(it.map { item -> StringUtils3.toPlainText(item) })
        }
        mingShuContent.add(
            ResourceUtils.getString(R.string.archive_mingshu_mingge_qinpi_wuxing_wangruo_good) +
                data.youDian
        )
        data.queDian?.let {
            mingShuContent.add(
                ResourceUtils.getString(
                    R.string.archive_mingshu_mingge_qinpi_wuxing_wangruo_bad
                ) + StringUtils3.toPlainText(it)
            )
        }
        renderMingShuSection(
            modifier = modifier,
            title = data.title,
            tgdzList = data.tianGanDiZhi,
            loadingQiangRuo = mingShuContent,
            geJuTeDian = null,
            isOpen = isOpen
        )
    }

    /**
     * Uses the same header-plus-table layout as renderMingShuSection, but the open body is the
     * diagram and the colored item list instead of plain text.
     */
    @Composable
    private fun renderShiShenWangRuo(modifier: Modifier, data: MingGeQinPiShiShenWangRuoBean, isOpen: Boolean) {
        Column(
            modifier = Modifier.then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            renderSectionHeader(
                modifier = Modifier.fillMaxWidth(),
                title = data.title
            )
            val info = MingShuFormatter.buildTableViewBean(data.tianGanDiZhi)
            if (info != null) {
                renderTableView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    tableViewBean = info
                )
            }
            // Both the diagram and the list depend on isOpen; when it is false a single overlay
            // replaces them.
            if (isOpen) {
                renderWuXingPan(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 12.dp),
                    data = data
                )
                renderShiShenItemList(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 12.dp),
                    data = data
                )
            } else {
                renderLockedOverlay(
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    /**
     * Summary block centered horizontally. The highlight tag is always shown, while the score row
     * and the description appear only when isOpen is true.
     */
    @Composable
    private fun renderMingGeZongJie(
        modifier: Modifier,
        data: MingGeQinPiShiShenWangRuoZongJieBean,
        isOpen: Boolean
    ) {
        Column(
            modifier = Modifier.then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            renderHighlightTag(
                modifier = Modifier.fillMaxWidth(),
                title = data.title
            )
            // The score tip string and MingShuFormatter.formatScore(data.score) are computed here
            // for the row and again for the copy text, so both show the same wording.
            if (isOpen) {
                Row(
                    modifier = Modifier.padding(top = 15.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The tip and the score sit side by side in one Row. Only the score gets the
                    // theme color, which sets it apart from the dark tip.
                    Text(
                        text = stringResource(R.string.archive_mingshu_mingge_qinpi_score_tip),
                        modifier = Modifier,
                        color = colorResource(BaseR.color.base_color_333),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = MingShuFormatter.formatScore(data.score),
                        modifier = Modifier,
                        color = colorResource(BaseR.color.base_theme_color_paid),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // The copy heading is title, then a newline, then the score tip and score.
                val copyText = "${data.title}\n${
                    stringResource(R.string.archive_mingshu_mingge_qinpi_score_tip)}${
                    MingShuFormatter.formatScore(data.score)}"
                // The displayed content is the dec lines joined; copying yields the title and
                // score text built above as a heading over that content.
                renderContentText(
                    modifier = Modifier.fillMaxWidth(),
                    content = StringUtils3.joinLines(data.dec),
                    title = copyText
                )
            } else {
                renderLockedOverlay(
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }

    /**
     * Shows one line per wuXingShiShenItemList entry in a light rounded box. Each entry's two
     * values are colored according to their mark.
     */
    @Composable
    private fun renderShiShenItemList(
        modifier: Modifier,
        data: MingGeQinPiShiShenWangRuoBean
    ) {
        // The builder lambda is inline, so the composable stringResource and colorResource calls
        // inside it run in the composable scope.
        val annotatedString = buildAnnotatedString {
            // The unit is read once and appended after each number.
            val unit = stringResource(R.string.archive_mingshu_mingge_qinpi_pan_analysis_number_unit)
            data.wuXingShiShenItemList.forEachIndexed { index, item ->
                val prefix = "${item.title}（${item.tag}）："
                append(prefix)

                // The color comes from markColorRes: mark 0 or null gives the wood color and mark
                // 2 gives the fire color. Any other mark gives the default dark text color.
                withStyle(SpanStyle(color = colorResource(markColorRes(item.shiShenItem1.mark)))) {
                    append("${item.shiShenItem1.value} ${item.shiShenItem1.number}$unit")
                }
                append("；")
                withStyle(SpanStyle(color = colorResource(markColorRes(item.shiShenItem2.mark)))) {
                    append("${item.shiShenItem2.value} ${item.shiShenItem2.number}$unit")
                }

                // A newline goes only between entries, so three entries give two breaks and there
                // is no empty line at the end.
                if (index < data.wuXingShiShenItemList.size - 1) {
                    append("\n")
                }
            }
        }

        Column(
            modifier = Modifier.then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .background(colorResource(BaseR.color.base_color_f5), RoundedCornerShape(10.dp))
                    .padding(10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = annotatedString,
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(BaseR.color.base_color_333),
                    fontSize = 15.sp,
                    lineHeight = 24.sp
                )
            }
        }
    }

    /**
     * Fills three parallel lists, one entry per item and aligned by index. These are the labels,
     * their colors and two-line number texts. It layers them over a 260dp background image with
     * the tianYunWuXing value at the center.
     */
    @Composable
    private fun renderWuXingPan(modifier: Modifier, data: MingGeQinPiShiShenWangRuoBean) {
        // The capacity of 5 is only a starting size. The lists grow with wuXingShiShenItemList,
        // and renderPentagramLabels draws nothing unless each has at least five entries.
        val wuXingList = ArrayList<String>(5)
        val wuXingShuList = ArrayList<String>(5)
        val wuXingColorRes = ArrayList<Int>(5)
        data.wuXingShiShenItemList.forEach { item ->
            wuXingList.add(item.wuXing)
            // The color list is kept in step with wuXingList so that index i colors label i.
            wuXingColorRes.add(WuXingColors.INSTANCE.getWuXingColor(item.wuXing))
            // Each number text is two lines: item1's subValue and number, a newline, then item2's
            // subValue and number.
            wuXingShuList.add(
                StringBuffer()
                    .append(item.shiShenItem1.subValue)
                    .append(" ")
                    .append(item.shiShenItem1.number)
                    .append("\n")
                    .append(item.shiShenItem2.subValue)
                    .append(" ")
                    .append(item.shiShenItem2.number)
                    .toString()
            )
        }
        Box(
            modifier = Modifier
                .then(modifier)
                .size(260.dp)
                .paint(
                    painter = painterResource(R.drawable.mingshu_mingge_wuxing_pan_bg),
                    contentScale = ContentScale.FillBounds
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Outer ring: bold 16sp labels with one color per label, placed at full offsets.
            renderPentagramLabels(
                modifier = Modifier.fillMaxSize(),
                contentList = wuXingList,
                showMedium = true,
                colorResOverrides = wuXingColorRes
            )
            // Inner ring: the 25dp padding pulls the number texts inward, where they are drawn in
            // the default color at 13sp with offsets scaled by 0.8.
            renderPentagramLabels(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(25.dp),
                contentList = wuXingShuList,
                showMedium = false
            )
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The center value takes the color that getWuXingColor returns for it, while the
                // tip before it stays dark.
                val wuXingColor = WuXingColors.INSTANCE.getWuXingColor(data.tianYunWuXing)
                Text(
                    text = stringResource(R.string.archive_mingshu_mingge_qinpi_pan_wuxing_tip),
                    modifier = Modifier,
                    color = colorResource(BaseR.color.base_color_333),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = data.tianYunWuXing,
                    modifier = Modifier,
                    color = colorResource(wuXingColor),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * Places exactly five texts at fixed positions inside a Box, going clockwise from top center:
     * top end, bottom end, bottom start, then top start. Entries after the fifth are mapped but
     * never drawn.
     */
    @Composable
    private fun renderPentagramLabels(
        modifier: Modifier,
        contentList: List<String>,
        showMedium: Boolean,
        colorResOverrides: List<Int>? = null
    ) {
        // With fewer than five entries the function returns before drawing, so an incomplete list
        // shows only the background and the center text.
        if (contentList.size < 5) return
        val defaultTextColor = colorResource(BaseR.color.base_color_333)
        val mappedLabels = contentList.mapIndexed { index, label ->
            val colorRes = if (colorResOverrides != null && index in colorResOverrides.indices) {
                colorResource(colorResOverrides[index])
            } else {
                defaultTextColor
            }
            label to colorRes
        }
        val textFontWeight = if (showMedium) FontWeight.Bold else FontWeight.Normal
        val textFontSize = if (showMedium) 16.sp else 13.sp
        // pct scales every padding offset. With showMedium the side labels sit 10dp in and 80dp
        // down, and the bottom ones 35dp from the corner. Otherwise those become 8dp, 64dp and
        // 28dp.
        val pct = if (showMedium) 1f else 0.8f
        Box(
            modifier = Modifier.then(modifier),
            contentAlignment = Alignment.TopStart
        ) {
            // Index 0 is centered at the top with no extra offset, so pct does not affect it.
            Text(
                text = mappedLabels[0].first,
                modifier = Modifier
                    .align(Alignment.TopCenter),
                color = mappedLabels[0].second,
                fontSize = textFontSize,
                fontWeight = textFontWeight
            )
            Text(
                text = mappedLabels[1].first,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = (10*pct).dp, top = (80*pct).dp),
                color = mappedLabels[1].second,
                fontSize = textFontSize,
                fontWeight = textFontWeight
            )
            Text(
                text = mappedLabels[2].first,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = (35*pct).dp, bottom = (35*pct).dp),
                color = mappedLabels[2].second,
                fontSize = textFontSize,
                fontWeight = textFontWeight
            )
            Text(
                text = mappedLabels[3].first,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .padding(start = (35*pct).dp, bottom = (35*pct).dp),
                color = mappedLabels[3].second,
                fontSize = textFontSize,
                fontWeight = textFontWeight
            )
            Text(
                text = mappedLabels[4].first,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = (10*pct).dp, top = (80*pct).dp),
                color = mappedLabels[4].second,
                fontSize = textFontSize,
                fontWeight = textFontWeight
            )
        }
    }

    // A missing mark counts as 0
    private fun markColorRes(mark: Int?): Int {
        // Only the values 0 and 2 have their own colors; 1 and every other value fall through to
        // the default dark color.
        return when(mark ?: 0) {
            0 -> BaseR.color.base_wuxing_color_wood
            2 -> BaseR.color.base_wuxing_color_fire
            else -> BaseR.color.base_color_333
        }
    }

}
