/*
 * Shows a PaiPanDataBaseInfoRiZhuShuXingBean as a fixed-size centered popup: a colored header with
 * the bean's value and a close icon, above a scrolling list of text sections. renderContent lays
 * out the card and loops over riZhuBean.dec, calling analysisSection once for each entry, which
 * draws an optional bold title and then the entry's lines through showTitle. The bean passed to
 * the constructor is the only state, and it is read during composition. The close icon's click
 * reaches dismiss through onCloseClicked.
 */
package com.wz.platform.bazi.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.showTitle
import app.core.clickableWithoutRipple
import app.core.joinToText
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.base.R
import com.wz.platform.bazi.R.drawable
import com.wz.platform.bazi.bean.PaiPanDataBaseInfoRiZhuShuXingBean

class PanAnalysisZhiZhuDialog(context: Context, private val riZhuBean: PaiPanDataBaseInfoRiZhuShuXingBean) : CCenterPopupView(context) {

    /**
     * An empty title skips the heading Text, so the section opens directly with the body at 8dp
     * top padding instead of a 10dp-padded bold title followed by the body.
     */
    @Composable
    private fun analysisSection(modifier: Modifier, title: String, dec: List<String>) {
        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            if (!title.isNullOrEmpty()) {
                Text(
                    text = title,
                    modifier = Modifier.padding(top = 10.dp),
                    fontSize = 15.sp,
                    color = colorResource(R.color.black),
                    fontWeight = FontWeight.Bold
                )
            }
            // The entry's dec lines go through joinToText and are drawn as a single black 15sp
            // block.
            showTitle(
                Modifier.padding(top = 8.dp),
                dec.joinToText(),
                false,
                null,
                colorResource(R.color.black),
                15.sp,
                null,
            )
        }
    }

    /**
     * Called from the header's close icon; dismiss() is inherited from CCenterPopupView.
     */
    private fun onCloseClicked() {
        dismiss()
    }

    @Composable
    override fun renderContent() {
        // The card has a fixed 315x600dp size with 8dp rounded corners, so long content must
        // scroll inside it rather than make the card grow.
        Column(
            modifier = Modifier
                .size(width = 315.dp, height = 600.dp)
                .background(colorResource(R.color.white), RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Because fillMaxWidth already fixes the width, size(40.dp) in effect sets only the
            // 40dp header height; only the top corners are rounded, to match the card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .size(40.dp)
                    .background(
                        colorResource(R.color.base_theme_color_paid),
                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = riZhuBean.value,
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.white),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
                // The 25dp box minus 6dp padding on each side leaves a 13dp icon, inset 13dp from
                // the end. Since clickableWithoutRipple follows that inner padding, the tap target
                // is the same 13dp square.
                Image(
                    painter = painterResource(id = drawable.pan_info_analysis_dialog_close),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = 13.dp)
                        .size(25.dp)
                        .padding(6.dp)
                        .align(Alignment.CenterEnd)
                        .clickableWithoutRipple { onCloseClicked() },
                )
            }
            // weight(1f) gives the body the card's remaining 560dp (600 minus the 40dp header),
            // and verticalScroll lets longer content scroll within it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 15.dp, end = 15.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                riZhuBean.dec.forEach {
                    // A null title becomes an empty string, which analysisSection treats as having
                    // no heading.
                    val title = it.title ?: ""
                    analysisSection(Modifier.fillMaxWidth(), title, it.dec)
                }
            }
        }
    }

}
