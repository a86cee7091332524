package com.weldano.platform.name.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import util.JsonUtils
import util.clickableWithoutRipple
import com.weldano.platform.name.bean.SanCaiData
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.name.R

/**
 *description: 起名分析页，展示五格与三才。
 */
class QiMingNameAnalysisActivity : BaseWzComposeActivity() {

    companion object {

        /**
         * Returns integers as it stands, without copying it.
         */
        fun getIntegerList(): List<Int> {
            return integers
        }
    }

    /**
     * 渲染列表内容。
     */
    @Composable
    private fun renderAnalysis(data: SanCaiData?) {
        // A null payload shows only the empty state and returns before any scrolling content is
        // built.
        if (data == null) {
            showEmptyState()
            return
        }

        showScrollableColumn {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 15.dp)
                    .background(Color.White, RoundedCornerShape(6.dp))
                    .padding(15.dp)
            ) {
                // The whole title row, including the question icon, reloads the analysis on tap,
                // with no ripple feedback.
                Row(
                    modifier = Modifier.clickableWithoutRipple { reloadAnalysis() },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    showTextBlock(stringResource(R.string.qiming_analysis_wuge_chart_title))

                    // The empty contentDescription leaves this icon without a spoken label.
                    Image(
                        painter = painterResource(R.drawable.name_analysis_wuge_question),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(19.dp)
                    )
                }

                Spacer(modifier = Modifier.height(12.dp))

                showSanCai(data)

                Spacer(modifier = Modifier.height(12.dp))

                showTextBlock(stringResource(R.string.qiming_analysis_wuge_title))

                Spacer(modifier = Modifier.height(12.dp))

                // takeIf drops an empty list as well as a null one, so no Wu Ge rows are drawn in
                // either case; each row is followed by a 5dp gap, so the last row also leaves one
                // before the intro text.
                data.data?.wuGe?.takeIf { it.isNotEmpty() }?.forEach {
                    showWuGe(it)

                    Spacer(modifier = Modifier.height(5.dp))
                }

                showTextBlock(stringResource(R.string.qiming_analysis_sancai_intro))

                Spacer(modifier = Modifier.height(12.dp))

                // A null analysis text becomes an empty string, so this entry is still drawn
                // rather than skipped, keeping the section layout fixed.
                val sanCaiFenXi = data.data?.sanCaiFenXi.orEmpty()

                showStringEntry(sanCaiFenXi)

                Spacer(modifier = Modifier.height(15.dp))

                showTextLine(stringResource(R.string.qiming_analysis_sancai_type))

                // Each type gets a 12dp gap even when its type is null; the title, the 10dp gap
                // and its analysis text are drawn only when type is present.
                data.data?.sanCaiLeiXing?.takeIf { it.isNotEmpty() }?.forEach {
                    Spacer(modifier = Modifier.height(12.dp))

                    it.type?.let { title ->
                        Text(
                            text = title,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            color = colorResource(com.wz.platform.name.R.color.base_color_333)
                        )

                        Spacer(modifier = Modifier.height(10.dp))

                        val fenXi = it.fenXi.orEmpty()

                        showStringEntry(fenXi)
                    }
                }


                Spacer(modifier = Modifier.height(15.dp))

                showTextLine(stringResource(R.string.qiming_analysis_sancai_wuxing))

                Spacer(modifier = Modifier.height(12.dp))

                // When this list is null or empty, the Wu Xing heading and its 12dp gap still
                // show, with nothing under them.
                val sanCaiWuXing = data.data?.sanCaiWuXing?.takeIf { it.isNotEmpty() }

                sanCaiWuXing?.let {
                    // Each item becomes "sanCai：wuXing" with a full-width colon, missing parts as
                    // empty strings; for example sanCai "木火土" and wuXing "吉" give "木火土：吉". The
                    // list of lines is then joined by JsonUtils.listToString into one string for a
                    // single entry.
                    showStringEntry(JsonUtils.listToString(it.map {
                        val sanCai = it.sanCai.orEmpty()
                        val wuXing = it.wuXing.orEmpty()

                        "${sanCai}：${wuXing}"
                    }))
                }
            }
        }
    }

    /**
     * 渲染带标题内容区块。
     */
    @Composable
    private fun renderLabeledSection(
        title: String,
        content: String,
        isHtml: Boolean = false
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            renderTitleText(title)

            Spacer(modifier = Modifier.height(12.dp))

            // HTML content goes through showHtmlText; plain text uses the 16sp body style, so
            // isHtml must match the content's real format.
            if (isHtml) {
                showHtmlText(content)
            } else {
                renderContentText(content)
            }
        }
    }

    /**
     * 渲染正文文本。
     */
    @Composable
    private fun renderContentText(content: String) {
        Text(
            text = content,
            fontSize = 16.sp,
            lineHeight = 24.sp,
            color = colorResource(com.wz.platform.base.R.color.base_color_333),
        )
    }

    /**
     * 渲染小标题文本。
     */
    @Composable
    private fun renderTitleText(title: String) {
        Text(
            text = title,
            fontSize = 19.sp,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(com.wz.platform.base.R.color.base_color_333),
        )
    }
}
