package com.weldano.platform.name.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.WuXingColors
import com.weldano.platform.name.bean.ZiXingData
import com.weldano.platform.name.bean.ZiXingDetailItem
import com.wz.platform.base.R
import com.wz.platform.base.ui.activity.BaseWzComposeActivity

class QiMingNameAnalysisActivity : BaseWzComposeActivity() {

    // ======================================================
    //  UI Helpers
    // ======================================================

    /** 单个汉字 + 拼音 + 五行 */
    @Composable
    private fun renderZiXingDetail(item: ZiXingDetailItem) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 行1：汉字 + 拼音 + 五行
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = item.tvTitle ?: "",
                    fontSize = 19.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = colorResource(R.color.base_color_333)
                )

                Spacer(modifier = Modifier.width(2.dp))

                // The pinyin Text is skipped when pinyin is null or empty, but the 2.dp spacer
                // after it still renders, so the wuxing badge sits 4.dp from the character.
                item.tvPinyin?.takeIf { it.isNotEmpty() }?.let {
                    Text(
                        text = it,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = colorResource(R.color.base_color_333)
                    )
                }

                Spacer(modifier = Modifier.width(2.dp))

                // The badge is fixed at 35×17.dp, so a longer wuxing label can overflow it. A null
                // wuxing is looked up and shown as an empty string.
                Box(
                    modifier = Modifier
                        .size(35.dp, 17.dp)
                        .background(
                            color = colorResource(
                                WuXingColors.getWuXingColor(item.tvWuxing ?: "")
                            ),
                            shape = RoundedCornerShape(9.dp)
                        )
                ) {
                    Text(
                        text = item.tvWuxing ?: "",
                        fontSize = 12.sp,
                        color = Color.White,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }

            // 行2：内容
            item.tvContent?.takeIf { it.isNotEmpty() }?.let { content ->
                Spacer(Modifier.height(10.dp))

                // 说明标题
                Text(
                    text = item.tvJieShao
                        ?: stringResource(com.wz.platform.name.R.string.qiming_analysis_han_zi_explain),
                    fontSize = 16.sp,
                    color = colorResource(R.color.base_color_333)
                )
                Spacer(Modifier.height(10.dp))

                // 内容（富文本）
                showHtmlText(content)
            }
        }
    }

    /** 字形寓意信息 */
    @Composable
    private fun renderZiXingData(data: ZiXingData?) {
        // A null result shows the empty state and returns early, so ZiXingResultContent is never
        // built without data.
        if (data == null) {
            showEmptyState()
            return
        }

        showScrollableColumn {
            // The activity is passed in so the content can use its composable helpers.
            ZiXingResultContent(
                data = data,
                activity = this@QiMingNameAnalysisActivity
            ).content()
        }
    }

    /** 五星条 */
    @Composable
    private fun renderFiveSegmentBar(value: Float) {
        Row(
            verticalAlignment = Alignment.Top,
            modifier = Modifier.height(12.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp), // 间距 2
        ) {
            repeat(5) { index ->
                val remaining = (value - index).coerceIn(0f, 1f)

                showStarBar(remaining)
            }
        }
    }

    companion object {

        /**
         * The list is always empty and never reassigned, so getIntegerList always returns an empty
         * list.
         */
        private val integerList: List<Int> = emptyList()

        fun getIntegerList(): List<Int> {
            return integerList
        }
    }
}
