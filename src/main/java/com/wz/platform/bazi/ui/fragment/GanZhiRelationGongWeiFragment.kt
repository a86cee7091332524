/*
 * Renders a scrolling screen of palace-position tables built from two view-model streams: the
 * chart info supplies the four pillars' stems and branches, and the diagram data supplies a
 * gongWei object. ComposeContent stacks a header card from showGongWei, then four cards from
 * showSection fed with the shiJian, kongJian, shenTi and renJi lists of that same gongWei object.
 * Both functions lay out each inner list as one equal-weight column, so the column count follows
 * the data. No card renders while the diagram stream has no value or its gongWei is null.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.wz.platform.base.R.color
import com.wz.platform.bazi.R
import app.core.observeAsValue
import app.core.toColor

class GanZhiRelationGongWeiFragment : GanZhiRelationBaseFragment() {
    @Composable
    private fun showGongWei(modifier: Modifier) {
        val data = viewModel.getPanInfo().observeAsValue()
        viewModel.getSiZhuTuShi().observeAsValue()?.gongWei?.run {
            // siZhu is null until the chart info arrives; the top row still draws and the pillar
            // row stays empty.
            val siZhu = data?.siZhu
            Column(
                modifier
                    .background(colorResource(color.white), RoundedCornerShape(6.dp))
                    .padding(15.dp),
                Arrangement.Top,
                Alignment.Start,
            ) {

                // Bottom alignment makes columns of unequal length end on the same line, just
                // above the pillar row.
                Row(
                    Modifier.fillMaxWidth(),
                    Arrangement.Start,
                    Alignment.Bottom,
                ) {
                    // Each inner list fills one column of weight 1f, so four lists give four
                    // quarter-width columns with their strings stacked 2dp apart.
                    this@run.gongWei.forEachIndexed { x, list ->
                        Column(
                            Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            list.forEach { s ->
                                Text(
                                    s,
                                    Modifier.padding(top = 2.dp),
                                    color = colorResource(color.black),
                                    fontSize = 15.sp,
                                )
                            }
                        }
                    }
                }
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp),
                    Arrangement.Start,
                    Alignment.Top,
                ) {
                    // Titles are looked up by pillar position, so siZhu must not be longer than
                    // this array or names[i] throws an index exception.
                    val names = stringArrayResource(id = R.array.mingpan_title_array)
                    siZhu?.forEachIndexed { i, bean ->
                        val str = names[i]
                        Column(
                            Modifier.weight(1f),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // Grey pillar title, then the stem and branch in bold, each tinted by
                            // the colour its bean carries.
                            Text(
                                str,
                                color = colorResource(color.base_color_999),
                                fontSize = 15.sp,
                            )
                            // A null stem value shows as an empty string, so the column keeps its
                            // slot instead of collapsing.
                            Text(
                                bean.tianGan.value ?: "",
                                Modifier.padding(top = 5.dp),
                                color = bean.tianGan.color.toColor(),
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            Text(
                                bean.diZhi.value ?: "",
                                Modifier.padding(top = 5.dp),
                                color = bean.diZhi.color.toColor(),
                                fontSize = 22.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Card with a centred icon and bold title, then one equal-width column per inner list; an
     * empty data list leaves only the header row.
     */
    @Composable
    private fun showSection(modifier: Modifier, str: String, iconRes: Int, data: List<List<String>>) {
        Column(
            modifier
                .background(colorResource(color.white), RoundedCornerShape(6.dp))
                .padding(15.dp),
            Arrangement.Top,
            Alignment.Start,
        ) {

            Row(
                Modifier.align(Alignment.CenterHorizontally),
                Arrangement.Start,
                Alignment.CenterVertically,
            ) {
                // The icon is forced to 16dp with FillBounds, so it stretches to fill that square
                // rather than keeping its aspect ratio.
                Image(painterResource(iconRes), "", Modifier.size(16.dp), contentScale = ContentScale.FillBounds)
                Text(
                    str,
                    Modifier.padding(start = 3.dp),
                    color = colorResource(color.black),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                Arrangement.Start,
                Alignment.Top,
            ) {
                data.forEach { list ->
                    Column(
                        Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        list.forEach { s ->
                            Text(
                                s,
                                Modifier.padding(top = 5.dp),
                                color = colorResource(color.black),
                                fontSize = 15.sp,
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    override fun ComposeContent() {
        // verticalScroll comes after the 12dp padding, so the padding stays fixed around the
        // scrolling content instead of scrolling with it.
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(color.base_color_f5))
                .padding(12.dp)
                .verticalScroll(rememberScrollState()),
            Arrangement.Top,
            Alignment.Start,
        ) {
            showGongWei(Modifier.fillMaxWidth())
            // The diagram stream is observed again here, apart from the read inside showGongWei,
            // so the four sections appear only when gongWei is non-null.
            viewModel.getSiZhuTuShi().observeAsValue()?.gongWei?.run {
                // Captures gongWei before the Modifier run below rebinds this to the modifier.
                val bean = this
                // One modifier is built once and shared, giving every section full width and a
                // 12dp gap above it.
                Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .run {
                        // Sections appear in a fixed order: time, space, body, then people, each
                        // pairing its string and drawable with the matching list.
                        showSection(
                            this,
                            str = stringResource(R.string.pan_ganzhi_relation_gongwei_time),
                            iconRes = R.drawable.pan_relation_gongwei_time,
                            data = bean.shiJian
                        )
                        showSection(
                            this,
                            str = stringResource(R.string.pan_ganzhi_relation_gongwei_space),
                            iconRes = R.drawable.pan_relation_gongwei_space,
                            data = bean.kongJian
                        )
                        showSection(
                            this,
                            str = stringResource(R.string.pan_ganzhi_relation_gongwei_body),
                            iconRes = R.drawable.pan_relation_gongwei_body,
                            data = bean.shenTi
                        )
                        showSection(
                            this,
                            str = stringResource(R.string.pan_ganzhi_relation_gongwei_people),
                            iconRes = R.drawable.pan_relation_gongwei_people,
                            data = bean.renJi
                        )
                    }
            }
        }
    }
}
