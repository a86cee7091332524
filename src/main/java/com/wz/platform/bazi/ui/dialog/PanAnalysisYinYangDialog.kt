/*
 * A centred popup that shows a yin-yang reference analysis from one
 * PaiPanDataBaseInfoYinYangCanKaoBean, laid out as a fixed-size card with a coloured header and a
 * scrolling body. renderContent builds the card and reads the bean's value, ganZhiFa, qiHouFa,
 * tianGan and diZhi fields directly. It calls renderSection for titled text blocks and
 * renderKeyValues for the key-over-value tables. The close icon is the only interactive element,
 * and it calls dismiss() from CCenterPopupView.
 */
package com.wz.platform.bazi.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.base.R.color
import com.wz.platform.bazi.R.drawable
import com.wz.platform.bazi.R.string
import com.wz.platform.bazi.bean.PaiPanDataBaseInfoYinYangCanKaoBean
import com.wz.platform.bazi.bean.PaiPanDataCommonKeyValueBean

import app.core.showTitle
import app.core.joinToText
import app.core.clickableWithoutRipple

class PanAnalysisYinYangDialog(context: Context, private val bean: PaiPanDataBaseInfoYinYangCanKaoBean) :
    CCenterPopupView(context) {

    /**
     * Draws an optional bold heading above one text block, where the text comes from the dec lines
     * joined by joinToText.
     */
    @Composable
    private fun renderSection(modifier: Modifier, title: String, dec: List<String>) {
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Callers pass "" for a null title, and qiHouFa always passes "", so the heading is
            // skipped in those cases and only the joined text is drawn.
            if (title.isNotEmpty()) {
                Text(
                    text = title,
                    fontSize = 15.sp,
                    color = colorResource(color.black),
                    modifier = Modifier.padding(top = 10.dp),
                    fontWeight = FontWeight.Bold
                )
            }
            showTitle(
                modifier = Modifier.padding(top = 8.dp),
                content = dec.joinToText(),
                color = colorResource(color.black),
                fontSize = 15.sp
            )
        }
    }

    /**
     * Lays out the list as a single 60dp-high row of equal columns, each with the key on top and
     * the value below.
     */
    @Composable
    fun renderKeyValues(modifier: Modifier, list: List<PaiPanDataCommonKeyValueBean>) {
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                // Every column has weight 1f and each separator takes 1dp, so with three entries
                // the two separators use 2dp and the remaining width is split into thirds.
                list.forEachIndexed { index, bean ->
                    Column(modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        // Both boxes have weight 1f inside the fixed 60dp column, so after the 1dp
                        // divider each one gets (60 − 1) / 2 = 29.5dp of height.
                        Box(modifier = Modifier.weight(1f).fillMaxWidth().background(colorResource(color.base_color_eee)),
                            contentAlignment = Alignment.Center) {
                            Text(text = bean.key, color = colorResource(color.base_theme_color_paid), fontSize = 14.sp)
                        }
                        Divider(modifier = Modifier.fillMaxWidth(), color = colorResource(color.white), thickness = 1.dp)
                        Box(modifier = Modifier.weight(1f).fillMaxWidth().background(colorResource(color.base_color_eee)),
                            contentAlignment = Alignment.Center) {
                            Text(text = bean.value, color = colorResource(color.black), fontSize = 14.sp)
                        }
                    }
                    // Vertical separator between columns, none after the last one
                    if (index < list.size - 1) {
                        Box(modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp)
                            .background(colorResource(color.white)))
                    }
                }
            }
        }

    }

    /**
     * Fixes the card at 315×600dp with a 40dp header, so the body gets the rest of the height.
     */
    @Composable
    override fun renderContent() {
        Column(modifier = Modifier
            .size(315.dp, 600.dp)
            .background(colorResource(color.white), RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // fillMaxWidth comes first, so size(40.dp) cannot narrow the box and only fixes its
            // height at 40dp.
            Box(modifier = Modifier
                .fillMaxWidth()
                .size(40.dp)
                .background(colorResource(color.base_theme_color_paid), RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
                contentAlignment = Alignment.TopStart) {
                // bean.value is used as the header title and is shown again in the body after the
                // label string.
                Text(text = bean.value, Modifier.align(Alignment.Center), colorResource(color.white), 17.sp, fontWeight = FontWeight.Bold)
                // The 25dp box loses 6dp of padding on each side, so the close icon draws at 13dp,
                // inset 13dp from the header's end.
                Image(painter = painterResource(id = drawable.pan_info_analysis_dialog_close), contentDescription = "",
                    modifier = Modifier
                        .padding(end = 13.dp)
                        .size(25.dp)
                        .padding(6.dp)
                        .align(alignment = Alignment.CenterEnd)
                        .clickableWithoutRipple { dismiss() }
                )
            }
            // weight(1f) gives this column the height left below the header, 600 − 40 = 560dp. The
            // padding sits outside verticalScroll, so the scrolling content stays inset.
            Column(modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(12.dp)
                .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Row(modifier = Modifier
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    Text(text = stringResource(string.base_pan_pipei_title_yinyang), color = colorResource(color.black), fontSize = 15.sp)
                    Text(text = bean.value, color = colorResource(color.base_theme_color_paid), fontSize = 15.sp)
                }
                // A rounded tag in the theme colour labels the ganZhiFa part, and its title falls
                // back to "" when it is null.
                Box(modifier = Modifier
                    .padding(top = 10.dp)
                    .background(colorResource(color.base_theme_color_paid), RoundedCornerShape(5.dp))
                    .padding(start = 5.dp, top = 2.dp, end = 5.dp, bottom = 2.dp),
                    contentAlignment = Alignment.TopStart) {
                    Text(text = bean.ganZhiFa.title ?: "", color = colorResource(color.white), fontSize = 13.sp)
                }

                // The ganZhiFa block expects at least two description entries: the first is shown
                // before the tianGan and diZhi tables and the second after them.
                val dec = bean.ganZhiFa.dec
                // With zero or one entries, the whole block is skipped, including both tables, and
                // only entries 0 and 1 are ever read.
                if (dec.size > 1) {
                    renderSection(modifier = Modifier.fillMaxWidth(), title = dec[0].title ?: "", dec = dec[0].dec)
                    // The tianGan and diZhi lists are each drawn as one row, so every entry in a
                    // list shares the card's width.
                    renderKeyValues(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp), bean.tianGan)
                    renderKeyValues(modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp), bean.diZhi)
                    renderSection(modifier = Modifier.fillMaxWidth(), title = dec[1].title ?: "", dec = dec[1].dec)
                }

                // The qiHouFa tag is styled the same way as the ganZhiFa tag and is always drawn,
                // whatever the size of ganZhiFa.dec.
                Box(modifier = Modifier
                    .padding(top = 10.dp)
                    .background(colorResource(color.base_theme_color_paid), RoundedCornerShape(5.dp))
                    .padding(start = 5.dp, top = 2.dp, end = 5.dp, bottom = 2.dp),
                    contentAlignment = Alignment.TopStart) {
                    Text(text = bean.qiHouFa.title ?: "", color = colorResource(color.white), fontSize = 13.sp)
                }
                // No heading is given here, so this section shows only the joined qiHouFa
                // description text below its tag.
                renderSection(modifier = Modifier.fillMaxWidth(), title = "", dec = bean.qiHouFa.dec)
            }
        }
    }
}
