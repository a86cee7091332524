package com.wz.platform.compass.ui.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.compass.R
import com.wz.platform.compass.viewmodel.HourJiXiongViewModel

/**
 * 十二时辰吉凶：每个时辰的地支和吉凶，当前时辰高亮，右上角可刷新
 */
@Composable
fun HourJiXiong(modifier: Modifier = Modifier, viewModel: HourJiXiongViewModel, onRefresh: () -> Unit) {
    val title by viewModel.hourTitle.observeAsState("")
    val branches by viewModel.earthlyBranches.observeAsState(emptyList())
    val fortunes by viewModel.hourFortunes.observeAsState(emptyList())
    val currentIndex by viewModel.currentHourIndex.observeAsState(0)
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = title.ifEmpty { stringResource(R.string.fortune_hours_title) },
                modifier = Modifier.weight(1f),
                color = Color(0xFF373737),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(R.string.oms_mmc_web_refresh_text),
                modifier = Modifier.clickable { onRefresh() },
                color = Color(0xFFBF8236),
                fontSize = 13.sp
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            branches.forEachIndexed { index, branch ->
                val isCurrent = index == currentIndex
                val fortune = fortunes.getOrNull(index) ?: ""
                Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(
                        text = branch,
                        color = if (isCurrent) Color(0xFFBF8236) else Color(0xFF373737),
                        fontSize = 14.sp,
                        fontWeight = if (isCurrent) FontWeight.Bold else FontWeight.Normal
                    )
                    Text(
                        text = fortune,
                        modifier = Modifier.padding(top = 4.dp),
                        color = if (fortune == "吉") Color(0xFFD0021B) else Color(0xFF999999),
                        fontSize = 12.sp
                    )
                }
            }
        }
    }
}
