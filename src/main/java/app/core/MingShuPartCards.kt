package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.base.R
import com.wz.platform.bazi.bean.CaiYunQinPiBean
import com.wz.platform.bazi.bean.CommonTitleAndDecListBean
import com.wz.platform.bazi.bean.MingPanZhenDuanBean
import com.wz.platform.bazi.bean.MingZhuXingGePartBean
import com.wz.platform.bazi.bean.MingZhuXingGeTeDianBean

// 财运
@Composable
fun CaiYunQinPiView(modifier: Modifier, bazi: CaiYunQinPiBean, isPayed: Boolean) {
    Column(
        modifier = modifier
            .background(colorResource(R.color.white), RoundedCornerShape(8.dp))
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderTitleBar(Modifier.fillMaxWidth(), bazi.title)
        val partModifier = Modifier.fillMaxWidth().padding(top = 10.dp)
        PartSection(partModifier, bazi.caiFuGeJu, isPayed)
        PartSection(partModifier, bazi.zhengCai, isPayed)
        PartSection(partModifier, bazi.pianCai, isPayed)
        PartSection(partModifier, bazi.liuCai, isPayed)
        // 财运总结：每组一个标题，组内各条各自带标题与内容
        Column(modifier = partModifier) {
            renderSectionHeader(Modifier.fillMaxWidth(), bazi.caiYunZongJie.title)
            for (group in bazi.caiYunZongJie.dec) {
                val groupTitle = group.title
                if (!groupTitle.isNullOrEmpty()) {
                    Text(
                        text = groupTitle,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(R.color.base_theme_color_paid),
                        fontSize = 15.sp,
                        modifier = Modifier.padding(top = 10.dp)
                    )
                }
                for (item in group.dec) {
                    DecItem(Modifier.fillMaxWidth(), item, isPayed)
                }
            }
        }
    }
}

// 性格
@Composable
fun XingGeTeDianView(modifier: Modifier, bazi: MingZhuXingGeTeDianBean, isPayed: Boolean) {
    Column(
        modifier = modifier
            .background(colorResource(R.color.white), RoundedCornerShape(8.dp))
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        bazi.title?.let { renderTitleBar(Modifier.fillMaxWidth(), it) }
        val partModifier = Modifier.fillMaxWidth().padding(top = 10.dp)
        PartSection(partModifier, bazi.riZhu, isPayed)
        PartSection(partModifier, bazi.yueZhi, isPayed)
        PartSection(partModifier, bazi.yinYang, isPayed)
        PartSection(partModifier, bazi.shengXiao, isPayed)
        Column(modifier = partModifier) {
            renderSectionHeader(Modifier.fillMaxWidth(), bazi.xingGeTeDian.title)
            if (isPayed) {
                renderSection(Modifier.fillMaxWidth().padding(top = 15.dp), bazi.xingGeTeDian.content, bazi.xingGeTeDian.title)
            } else {
                renderLockedOverlay(Modifier.fillMaxWidth())
            }
        }
    }
}

// 命盘诊断总结
@Composable
fun MingPanCard(modifier: Modifier, data: MingPanZhenDuanBean, isPayed: Boolean = false) {
    Column(
        modifier = modifier
            .background(colorResource(R.color.white), RoundedCornerShape(8.dp))
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderTitleBar(Modifier.fillMaxWidth(), data.title)
        Text(
            text = listOf(data.year, data.month, data.day).filter { it.isNotEmpty() }.joinToString(" "),
            color = colorResource(R.color.base_color_373),
            fontSize = 15.sp,
            modifier = Modifier.padding(top = 10.dp)
        )
        for (item in data.dec) {
            DecItem(Modifier.fillMaxWidth(), item, isPayed)
        }
    }
}

// 标题、干支表格与内容；未解锁时表格仍显示，只遮住内容
@Composable
private fun PartSection(modifier: Modifier, item: MingZhuXingGePartBean, isPayed: Boolean) {
    Column(modifier = modifier) {
        renderSectionHeader(Modifier.fillMaxWidth(), item.title)
        MingShuFormatter.buildTableViewBean(item.tianGanDiZhi)?.let {
            renderTableView(Modifier.fillMaxWidth().padding(top = 10.dp), it)
        }
        if (isPayed) {
            val content = ArrayList<String>()
            item.content?.let { content.addAll(it) }
            item.remark?.let { content.add(it) }
            renderSection(Modifier.fillMaxWidth().padding(top = 15.dp), content, item.title)
        } else {
            renderLockedOverlay(Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun DecItem(modifier: Modifier, item: CommonTitleAndDecListBean, isPayed: Boolean) {
    Column(modifier = modifier) {
        val title = item.title
        if (!title.isNullOrEmpty()) {
            renderSectionHeader(Modifier.fillMaxWidth(), title)
        }
        if (isPayed) {
            renderSection(Modifier.fillMaxWidth().padding(top = 15.dp), item.dec, item.title)
        } else {
            renderLockedOverlay(Modifier.fillMaxWidth())
        }
    }
}
