package com.weldano.platform.name.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.name.R
import app.core.WuXingColors

class QiMingNameAnalysisActivity : BaseWzComposeActivity() {

    // Shows the character in a coloured tile, its wuxing element as a small
    // circle on the left and its number on the right.
    @Composable
    private fun renderBadge(content: String, number: Int, wuXing: String) {
        val isEmpty = content.isEmpty()
        // An empty character gets a fixed pale green tile instead of the module theme colour, so
        // the empty slot stays visible but looks inactive.
        val backgroundColor = if (isEmpty) Color(0xFFC9E2D1) else colorResource(R.color.qiming_module_theme_color)
        // The fixed width is the sum of the three children: 60 + 47 + 60 = 167dp, so nothing is
        // clipped or stretched.
        Row(
            modifier = Modifier
                .width(167.dp)
                .height(47.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 25dp end padding leaves 35dp of content area. The 18dp circle is aligned to its
            // end, so it sits next to the tile.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .padding(end = 25.dp)
            ) {
                // With no character, the circle is skipped but the 60dp box stays, so the tile
                // keeps its position. The number is still drawn.
                if (!isEmpty) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(18.dp)
                            .clip(CircleShape)
                            .background(colorResource(WuXingColors.getWuXingColor(wuXing)))
                    ) {
                        Text(
                            text = wuXing,
                            modifier = Modifier.align(Alignment.Center),
                            color = Color.White,
                            fontSize = 10.sp
                        )
                    }
                }
            }
            Box(
                modifier = Modifier
                    .size(47.dp)
                    .background(backgroundColor)
            ) {
                Text(
                    text = content,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 30.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Mirrors the left box, with the padding on the start side, so the number sits 25dp
            // off the tile.
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .padding(start = 25.dp)
            ) {
                Text(
                    text = "$number",
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.base_color_333),
                    fontSize = 16.sp
                )
            }
        }
    }

    companion object {
        fun getIntegerList(): List<Int> = integerList

    }

}
