package com.weldano.platform.name.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.activity.viewModels
import com.weldano.platform.name.bean.WuGeItem
import com.weldano.platform.name.viewmodel.QiMingViewModel
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.name.R

class QiMingNameAnalysisActivity: BaseWzComposeActivity() {
    private var familyName: String? = null

    private var givenName: String? = null

    /**
     * Zero means no birth time has been set.
     */
    private var birthTime: Long = 0

    private var gender: String? = null


    /**
     * String resource ids, in tab order, for the analysis page tabs.
     */
    companion object {
        // 分析页签标题
        val integerList: List<Int> =
            listOf(
                R.string.qiming_analysis_tab_sancai,
                R.string.qiming_analysis_tab_zixing,
                R.string.qiming_analysis_tab_shengxiao
            )
    }

    private val viewModel: QiMingViewModel by viewModels()

    /**
     * 标题（加粗）
     */
    @Composable
    private fun drawTitle(titleStr: String) {
        Text(
            titleStr,
            color = Color(0xFFBC975E),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }


    /**
     * Detail card for one WuGeItem: a filled title tag, a summary line of number, element and
     * verdict, an optional introduction, then HTML content.
     */
    @Composable
    private fun drawItemCard(data: WuGeItem) {
        Column(
            modifier = Modifier.fillMaxWidth(),

            verticalArrangement = Arrangement.Top,
        ) {
            Box(
                Modifier
                    .background(Color(0xFFBC975E), RoundedCornerShape(4.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = data.tvTitle ?: "",
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    color = Color.White,
                    fontSize = 16.sp,
                )

            }
            Text(
                text = "${data.tvNumber ?: ""} 【${data.tvWuxing?.take(1) ?: ""}】 【${data.tvJiXiong ?: ""}】",
                Modifier.padding(top = 10.dp),
                color = Color(0xFFBC975E),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // The introduction line is skipped entirely when tvJieShao is null or empty, so no
            // empty Text or top padding is added.
            data.tvJieShao?.takeIf { it.isNotEmpty() }?.also { text ->
                Text(
                    text = text,
                    modifier = Modifier.padding(top = 10.dp),
                    color = colorResource(com.wz.platform.base.R.color.base_color_666),
                    fontSize = 13.sp,
                )
            }
            (data.tvContent ?: "").replace("\t", "")
                .also { tvContent ->
                    Spacer(modifier = Modifier.height(10.dp))
                    // Tabs are stripped before the content is handed to the HTML renderer. A null
                    // tvContent still gets the spacer and an empty render.
                    showHtmlText(tvContent,)
                }
        }
    }

    /**
     * 五格单元格：标题、数字方框与吉凶，分隔线在左侧或右侧
     */
    @Composable
    private fun drawWuGeCell(data: WuGeItem?, ifSmallW: Boolean = false) {
        // A missing item draws nothing, not even the divider, so the surrounding layout loses this
        // cell's 50dp.
        if (data == null)return
        Row(
            modifier = Modifier.width(50.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Divider goes before the column unless ifSmallW is set, and after it otherwise. So
            // exactly one side of the 50dp cell carries the line, and it takes whatever width the
            // 28dp column leaves.
            if (!ifSmallW) {
                Divider(
                    Modifier.weight(1f),
                    color = colorResource(R.color.qiming_module_theme_color)
                )
            }

            Column(
                modifier = Modifier.width(28.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = data.tvTitle ?: "",
                    color = colorResource(R.color.base_color_333),
                    fontSize = 10.sp,

                    )

                // 中间部分
                Box(
                    modifier = Modifier
                        .padding(vertical = 2.dp)
                        .size(28.dp)
                        .border(1.dp, colorResource(R.color.qiming_module_theme_color))
                    ,
                    contentAlignment = Alignment.TopStart
                ) {
                    // The number is centred inside the fixed 28dp bordered square regardless of
                    // the box's TopStart alignment.
                    Text(
                        text = data.tvNumber ?: "",
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(R.color.base_color_333),
                        fontSize = 17.sp
                    )
                }
                (data.tvJiXiong ?: "").also { txt ->
                    Text(
                        text = txt,
                        color = Color(0xFFCE4D4D),
                        fontSize = if (txt.length > 2)  7.sp else  10.sp
                    )
                }

            }
            if (ifSmallW) {
                Divider(
                    Modifier.weight(1f),
                    color = colorResource(R.color.qiming_module_theme_color)
                )
            }

        }
    }

}
