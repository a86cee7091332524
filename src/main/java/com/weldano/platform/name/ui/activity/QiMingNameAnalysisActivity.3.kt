package com.weldano.platform.name.ui.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.weldano.platform.name.bean.NameWordInfo
import com.weldano.platform.name.bean.SanCaiData
import com.weldano.platform.name.bean.WuGeItem
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.name.R

class QiMingNameAnalysisActivity : BaseWzComposeActivity() {


    // ==========================================
    // 核心：五格剖象可视化 Compose 组件绘制
    // ==========================================

companion object {
        /**
         * Returns whatever getIntegerList gives, with no copying or filtering here.
         */
        fun getNumbers(): List<Int>{
            return getIntegerList()
        }


    }

    @Composable
    private fun WuGeChartView(data: SanCaiData) {
        // Stays null until loadWuGeChartData fills it, so the whole chart body is skipped until
        // the first load finishes; the three states live across recompositions.
        val parsedItems = remember { mutableStateOf<List<NameWordInfo?>?>(null) }
        val wuGeLeft = remember { mutableStateOf<List<WuGeItem>?>(null) }
        val wuGeRight = remember { mutableStateOf<List<WuGeItem>?>(null) }

        // 数据变化时重新计算汉字与左右五格列表
        LaunchedEffect(data) {
            // Runs again whenever data changes; the previous run is cancelled first, so only the
            // latest SanCaiData fills the three states.
            loadWuGeChartData(data , this@QiMingNameAnalysisActivity , parsedItems , wuGeLeft ,wuGeRight)

        }

        // 绘制基础框架
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(275.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Only parsedItems gates the drawing; the left and right lists may still be null here,
            // and their columns then stay empty.
            val items = parsedItems.value
            if (items != null) {

                // --- 左竖分割线 ---
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxHeight()
                        .padding(vertical = 24.dp)
                        .padding(start = 50.dp)
                ) {
                    VerticalDivider(modifier = Modifier.fillMaxHeight() ,
                        color = colorResource(R.color.qiming_module_theme_color),
                        thickness = 1.dp )
                    // The start padding places the second vertical line 50.dp right of the first,
                    // and the two dividers below join them top and bottom into a bracket 50.dp
                    // wide.
                    VerticalDivider(modifier = Modifier.fillMaxHeight().padding(start = 50.dp) ,
                        color = colorResource(R.color.qiming_module_theme_color),
                        thickness = 1.dp )

                    Divider(
                        modifier = Modifier.align(Alignment.TopStart).width(50.dp),
                        color = colorResource(R.color.qiming_module_theme_color)
                    )
                    Divider(
                        modifier = Modifier.align(Alignment.BottomStart).width(50.dp),
                        color = colorResource(R.color.qiming_module_theme_color)
                    )
                }

                // --- 右竖分割线 ---
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .padding(vertical = 24.dp)
                        .padding(end = 50.dp)
                ) {
                    VerticalDivider(
                        modifier = Modifier.fillMaxHeight().align(Alignment.CenterEnd),
                        color = colorResource(R.color.qiming_module_theme_color),
                        thickness = 1.dp
                    )
                    // SpaceBetween spreads the four 15.dp ticks evenly from the top to the bottom
                    // of the right line, the first at the top edge and the last at the bottom
                    // edge.
                    Column(
                        modifier = Modifier.fillMaxHeight().width(15.dp),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Divider(color = colorResource(R.color.qiming_module_theme_color), modifier = Modifier.fillMaxWidth())
                        Divider(color = colorResource(R.color.qiming_module_theme_color), modifier = Modifier.fillMaxWidth())
                        Divider(color = colorResource(R.color.qiming_module_theme_color), modifier = Modifier.fillMaxWidth())
                        Divider(color = colorResource(R.color.qiming_module_theme_color), modifier = Modifier.fillMaxWidth())
                    }
                }

                // === 中间的 Badge 汉字树 ===
                Column(
                    modifier = Modifier.align(Alignment.Center).fillMaxHeight(),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // A null entry still draws an empty badge, so the badge count and spacing
                    // always follow the list length.
                    items.forEach{ word ->
                        if(word==null){
                            // The stroke count 1 here matches the fallback used below when a word
                            // has no traditional-form stroke count.
                            renderBadge("", 1, "")
                        }else{
                            val txt = word.zi ?: ""
                            // With no traditional-form stroke data the badge shows 1 stroke rather
                            // than 0.
                            val ftStroke = word.wordInfo?.fanTi?.biHua ?: 1
                            val ftWuXing = word.wordInfo?.wuXing ?: ""
                            renderBadge(txt, ftStroke, ftWuXing)
                        }
                    }
                }

                // === 左右列表输出 ===
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .fillMaxHeight()
                        .padding(vertical = 54.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The 54.dp vertical padding on the left list and 36.dp on the right list set
                    // different vertical spacing for the two sides against the same 275.dp box.
                    wuGeLeft.value?.forEach { item ->
                        drawWuGeCell(item, true)
                    }
                }

                Column(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .fillMaxHeight()
                        .padding(vertical = 36.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    wuGeRight.value?.forEach { item ->
                        drawWuGeCell(item, false)
                    }
                }
            }
        }
    }

}
