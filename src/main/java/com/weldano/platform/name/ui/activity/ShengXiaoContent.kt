/*
 * Draws a white rounded card with zodiac analysis text for one name, handing each titled block to
 * activity.renderLabeledSection. The first block always appears and joins two tip strings. Two
 * optional blocks follow, taken from shengXiaoXi and shengXiaoJi with their first five characters
 * dropped. Fixed 20dp spacers separate the blocks.
 */
package com.weldano.platform.name.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.weldano.platform.name.bean.ShengXiaoData
import com.wz.platform.name.R

class ShengXiaoContent(
    private val data: ShengXiaoData,
    private val activity: QiMingNameAnalysisActivity
) {
    @Composable
    operator fun invoke() {
        // The padding before background leaves a 15dp margin outside the white card, and the
        // padding after it insets the content by 15dp inside the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .background(Color.White, RoundedCornerShape(6.dp))
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null tips object or a null field adds an empty string, so this block is rendered
            // even when both texts are missing.
            activity.renderLabeledSection(
                title = stringResource(R.string.qiming_analysis_shengxiao_jiexi),
                content = "${data.tips?.shengXiaoInfo ?: ""}${data.tips?.tips ?: ""}"
            )
            Spacer(Modifier.height(20.dp))

            // Sections are only shown when the text is longer than its 5-character prefix
            data.data?.shengXiaoXi?.takeIf { it.length > 5 }?.let {
                // substring(5) keeps everything after the fifth character, so a 9-character string
                // shows only its last 4.
                activity.renderLabeledSection(
                    title = stringResource(R.string.qiming_analysis_shengxiao_xi),
                    content = it.substring(5),
                    true
                )
            }
            // This spacer is emitted even when the section above is skipped, so the gap before the
            // next section stays.
            Spacer(Modifier.height(20.dp))

            // This uses the same length rule as above: a null string or one of 5 or fewer
            // characters shows nothing.
            data.data?.shengXiaoJi?.takeIf { it.length > 5 }?.let {
                activity.renderLabeledSection(
                    title = stringResource(R.string.qiming_analysis_shengxiao_ji),
                    content = it.substring(5),
                    true
                )
            }
        }
    }
}
