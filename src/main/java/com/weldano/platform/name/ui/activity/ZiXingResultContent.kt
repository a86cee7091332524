/*
 * Renders the ZiXing result card as a white rounded column, handing each detail row and each
 * labeled section to the owning analysis activity. Detail items come first, each followed by a
 * 20dp gap. An optional tip section follows, then a fixed master section built from string
 * resources.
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
import com.weldano.platform.name.bean.ZiXingData
import com.wz.platform.name.R

/**
 * @Description: 字型结果区域。
 */
internal class ZiXingResultContent(
    private val data: ZiXingData,
    private val activity: QiMingNameAnalysisActivity,
) {

    @Composable
    fun content() {
        // Padding before the background leaves a 15dp outer margin. The padding after it insets
        // the content 15dp inside the white shape.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 15.dp)
                .background(Color.White, RoundedCornerShape(6.dp))
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A null list renders no detail rows, and the spacer follows every item, including the
            // last.
            data.data?.forEach { item ->
                activity.renderZiXingDetail(item)
                Spacer(Modifier.height(20.dp))
            }
            // 添加注释
            val tips = data.tips?.tipValue?.takeIf { it.isNotEmpty() }
            // The tip section appears only when tipValue is non-null and non-empty, and a null
            // tipText falls back to the default comment label.
            tips?.let {
                activity.renderLabeledSection(data.tips?.tipText
                    ?: stringResource(R.string.qiming_analysis_comment), tips)
            }
            // This gap is drawn whether or not the tip section appeared.
            Spacer(Modifier.height(20.dp))
            // 添加大师说明
            activity.renderLabeledSection(
                stringResource(R.string.qiming_analysis_master_title),
                stringResource(R.string.qiming_analysis_master_content)
            )
        }
    }
}
