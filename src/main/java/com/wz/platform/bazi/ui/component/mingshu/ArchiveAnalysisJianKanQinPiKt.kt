/*
 * Builds a white rounded card with a title bar and three stacked sections, each fed from one part
 * of JianKangWeiJiQinPiBean. The health section shows an optional table, then a
 * WuXingPercentRingView next to a two-column legend grid, then a text section. The other two
 * sections show a joined text block and, for each entry, a title, a star score and a description.
 * In every section the header is always drawn, but the text parts appear only when isVip is true;
 * otherwise renderLockedOverlay takes their place. The classic ring view is hosted through
 * AndroidView and is filled once in its factory, with later updates skipped while it already
 * reports data.
 */
package com.wz.platform.bazi.ui.component.mingshu

import android.content.Context
import android.graphics.Color
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.wz.platform.base.R.color
import com.wz.platform.bazi.R.drawable
import com.wz.platform.bazi.R.string
import com.wz.platform.bazi.bean.CommonTitleAndDecListBean
import com.wz.platform.bazi.bean.JianKangWeiJiQinPiBean
import com.wz.platform.bazi.bean.JianKangWeiJiQinPiBianHuaBean
import com.wz.platform.bazi.bean.JianKangWeiJiQinPiZhuangKuangBean
import com.wz.platform.bazi.view.WuXingPercentRingView
import app.core.renderContentText
import app.core.renderLockedOverlay
import app.core.renderSection
import app.core.renderSectionHeader
import app.core.renderTableView
import app.core.renderTitleBar
import app.core.MingShuFormatter
import app.core.StringUtils3

/**
 * Passes isVip unchanged to each section, so each section decides on its own whether to show its
 * text or the locked overlay.
 */
@Composable
fun JianKangQinPiView(
    modifier: Modifier,
    data: JianKangWeiJiQinPiBean,
    isVip: Boolean
) {
    // The background comes before the padding, so the white rounded area also covers the 10dp
    // inner padding.
    Column(
        modifier
            .background(
                colorResource(color.white),
                RoundedCornerShape(8.dp)
            )
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        renderTitleBar(
            Modifier.fillMaxWidth(),
            data.title
        )
        // This local modifier shadows the parameter. The three sections get a full-width modifier
        // with 10dp top padding, and the caller's modifier styles only the outer card.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp)

        JianKangQinPiContent(
            modifier = modifier,
            data.jianKangZhuangKuang,
            isVip
        )
        JiBingView(
            modifier = modifier,
            data.jiBing,
            isVip
        )
        BianHuaView(
            modifier = modifier,
            data.bianHua,
            isVip
        )
    }
}

/**
 * For each entry in bean.dec it draws a coloured title and then a grey rounded card holding the
 * score row and the joined description. Non-VIP users see only the header and one overlay.
 */
@Composable
private fun BianHuaView(
    modifier: Modifier,
    bean: JianKangWeiJiQinPiBianHuaBean,
    isVip: Boolean
) {
    Column(
        modifier = Modifier.then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        renderSectionHeader(Modifier.fillMaxWidth(), bean.title)
        if (isVip) {
            bean.dec.forEach {
                Text(
                    it.title,
                    modifier = Modifier.padding(top = 10.dp),
                    color = colorResource(color.base_theme_color_paid),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp)
                        .background(colorResource(color.color_F8F8FA), RoundedCornerShape(10.dp))
                        .padding(10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            stringResource(string.archive_mingshu_jiankang_score_title),
                            color = colorResource(color.base_color_373),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // Draws one 15dp star per score point, each with 3dp start spacing. A
                        // score of 3 gives three stars, and zero or a negative score gives none,
                        // because repeat runs no iterations.
                        repeat(it.score) {
                            Image(
                                painter = painterResource(drawable.mingshu_score_star),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(start = 3.dp)
                                    .size(15.dp),
                                contentScale = ContentScale.FillBounds
                            )
                        }
                    }
                    // The description is shown as plain text built from it.dec, one entry per line.
                    Text(
                        StringUtils3.joinLines(it.dec),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        color = colorResource(color.base_color_373),
                        fontSize = 15.sp,
                        lineHeight = 23.sp,
                    )
                }
            }
        } else {
            renderLockedOverlay(Modifier.fillMaxWidth())
        }
    }
}

/**
 * Shows one header and one joined text block built from the bean's dec lines.
 */
@Composable
private fun JiBingView(
    modifier: Modifier,
    bean: CommonTitleAndDecListBean,
    isVip: Boolean
) {
    Column(
        modifier = Modifier.then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null title becomes an empty header here, while renderContentText still receives the
        // raw, possibly null, title.
        renderSectionHeader(Modifier.fillMaxWidth(), bean.title ?: "")
        if (isVip) {
            renderContentText(
                Modifier.fillMaxWidth(),
                content = StringUtils3.joinLines(bean.dec),
                title = bean.title
            )
        } else {
            renderLockedOverlay(Modifier.fillMaxWidth())
        }
    }
}

/**
 * A fixed 100dp-high row with the 100dp ring on the left. The grid fills the remaining width
 * through weight(1f) and has 15dp side padding, and the fixed height bounds the lazy grid.
 */
@Composable
private fun JianKangQinPiWuXingRingView(
    modifier: Modifier,
    bean: JianKangWeiJiQinPiZhuangKuangBean
) {
    Row(
        modifier = Modifier
            .then(modifier)
            .height(100.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The factory builds the ring already filled. The update then runs after creation and on
        // recomposition, and it sets data only if hasData() is false, so the ring is not filled
        // twice.
        AndroidView(
            factory = {
                createWuXingRing(bean, it)
            },
            modifier = Modifier.size(100.dp),
            update = {
                bindWuXingRingData(bean, it)
            },
        )

        // Fixed two columns, so five wuXingCount entries lay out as rows of 2, 2 and 1, each row
        // with 10dp top padding.
        LazyVerticalGrid(
            modifier = Modifier
                .padding(start = 15.dp, end = 15.dp)
                .weight(1f),
            columns = GridCells.Fixed(2),
        ) {
            populateWuXingGrid(bean, this)
        }
    }
}

/**
 * Maps each wuXingCount entry to a Pair of a parsed colour int and its count, in list order. For
 * example, "#FF0000" parses to 0xFFFF0000. Color.parseColor throws IllegalArgumentException for a
 * string it cannot parse.
 */
private fun bindWuXingRingData(data: JianKangWeiJiQinPiZhuangKuangBean, it: WuXingPercentRingView) {
    // Only fill the ring when it holds no data yet
    if (!it.hasData()) {
        val list = data.wuXingCount.map {
            Pair(Color.parseColor(it.color), it.count)
        }
        it.setupDataList(list)
    }
}

/**
 * Adds one grid item per wuXingCount entry: a 16dp image loaded by Glide from img, followed by the
 * value and percent.
 */
@OptIn(ExperimentalGlideComposeApi::class)
private fun populateWuXingGrid(data: JianKangWeiJiQinPiZhuangKuangBean, scope: LazyGridScope) {
    // Shadows the parameter with its wuXingCount list, so the items below use only that list.
    val data = data.wuXingCount
    scope.items(data) { bean ->
        Row(
            modifier = Modifier.padding(top = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            GlideImage(
                model = bean.img,
                modifier = Modifier.size(16.dp),
                contentDescription = "",
                contentScale = ContentScale.FillBounds,
            )
            // Joins value and percent with a full-width colon. For example, value "A" and percent
            // "30%" give "A：30%".
            Text(
                "${bean.value}：${bean.percent}",
                modifier = Modifier.padding(start = 12.dp),
                color = colorResource(color.base_color_333),
                fontSize = 14.sp,
            )
        }
    }
}

/**
 * Builds the same colour and count pairs as bindWuXingRingData, so a newly created ring already
 * holds data when AndroidView calls its update.
 */
private fun createWuXingRing(
    data: JianKangWeiJiQinPiZhuangKuangBean,
    context: Context
): WuXingPercentRingView {
    // No attribute set is passed, so the view is created only from the context.
    val ringView = WuXingPercentRingView(context, null)
    val list = data.wuXingCount.map { Pair(Color.parseColor(it.color), it.count) }
    ringView.setupDataList(list)
    return ringView
}

/**
 * The table and the ring are shown to every user, and isVip gates only the text section at the
 * end.
 */
@Composable
private fun JianKangQinPiContent(
    modifier: Modifier,
    bean: JianKangWeiJiQinPiZhuangKuangBean,
    isVip: Boolean
) {
    Column(
        modifier = Modifier.then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        renderSectionHeader(Modifier.fillMaxWidth(), bean.title)
        // When buildTableViewBean returns null, the table is skipped and the ring follows directly under
        // the header.
        MingShuFormatter.buildTableViewBean(bean.tianGanDiZhi)?.let {
            renderTableView(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                it
            )
        }
        JianKangQinPiWuXingRingView(
            Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            bean
        )
        // Each wuXingContent entry becomes "title：dec", followed by one " " entry as a spacer,
        // followed by the content lines if content is non-null. Two wuXingContent entries and
        // three content lines give six entries.
        val contents = mutableListOf<String>()
        contents.addAll(bean.wuXingContent.map { "${it.title}：${it.dec}" })
        contents.add(" ")
        bean.content?.let {
            contents.addAll(it)
        }
        // Starts with the section title and adds one "value：percent" line per wuXingCount entry,
        // each ending in a newline. The result is passed as the title argument of renderSection.
        val textContent = StringBuffer("${bean.title}\n")
        bean.wuXingCount.forEach {
            textContent.append("${it.value}：${it.percent}\n")
        }
        // contents and textContent are built on every recomposition, but only the VIP branch uses
        // them.
        if (isVip) {
            renderSection(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                contents,
                title = textContent.toString()
            )
        } else {
            renderLockedOverlay(Modifier.fillMaxWidth())
        }
    }
}
