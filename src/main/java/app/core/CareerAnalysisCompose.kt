/*
 * Draws a career analysis card from a ShiYeQinPiBean: a white rounded card with a title bar and
 * four sections stacked below it, each 10.dp apart. The same isUnlocked flag goes to every
 * section. Section headers, item titles and tables always show, but body text appears only when
 * isUnlocked is true; otherwise a locked overlay takes its place. Tables come from
 * MingShuFormatter.buildTableViewBean, and a null result leaves the table out.
 */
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.base.R
import com.wz.platform.bazi.bean.CommonTgdzSingleItemBean
import com.wz.platform.bazi.bean.CommonZongJieTitleDecBeanListBean
import com.wz.platform.bazi.bean.ShiYeQinPiBean
import com.wz.platform.bazi.bean.ShiYeQinPiGeJuBean
import com.wz.platform.bazi.bean.ShiYeQinPiNengLiBean

@Composable
fun CareerAnalysis(modifier: Modifier, data: ShiYeQinPiBean, isUnlocked: Boolean) {
    Column(
        modifier = modifier
            .background(colorResource(R.color.white), RoundedCornerShape(8.dp))
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // 标题
        renderTitleBar(Modifier.fillMaxWidth(), data.title)

        // One spacing value is used as the top padding for all four sections, so changing it moves
        // them together.
        val spaHeight: Dp = 10.dp

        NengLiSection(Modifier.fillMaxWidth().padding(top = spaHeight), data.zhiYeNengLi, isUnlocked)

        GeJuSection(Modifier.fillMaxWidth().padding(top = spaHeight), data.shiYeGeJu, isUnlocked)

        // shenShaYingXiang has the same ShiYeQinPiGeJuBean shape as shiYeGeJu, so it reuses the
        // pattern layout with no changes.
        GeJuSection(Modifier.fillMaxWidth().padding(top = spaHeight), data.shenShaYingXiang, isUnlocked)

        ZongJieSection(Modifier.fillMaxWidth().padding(top = spaHeight), data.shiYeZongJie, isUnlocked)
    }
}

@Composable
private fun NengLiSection(modifier: Modifier, data: ShiYeQinPiNengLiBean, isUnlocked: Boolean){
    // Flattens the bean into one line list: shiShen lines, a single-space entry as a blank
    // separator, then content. For example, shiShen ["a","b"] and content ["c"] give ["a","b","
    // ","c"].
    val list = ArrayList<String>()
    list.addAll(data.shiShen)
    list.add(" ")
    list.addAll(data.content)
    // The merged list goes in as firstList with secondList null, so InfoSection copies it
    // unchanged.
    InfoSection(modifier, data.title, data.tianGanDiZhi, list, null, isUnlocked)
}

@Composable
private fun GeJuSection(modifier: Modifier, data: ShiYeQinPiGeJuBean, isUnlocked: Boolean) {
    Column(
        modifier = Modifier.then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val spaHeight = 10.dp
        val sectionSpaHeight = 15.dp
        renderSectionHeader(Modifier.fillMaxWidth(), data.title)
        // Each item draws a bold title, an optional table built from its dec and shenSha, and then
        // either its remark or the locked overlay.
        for (item in data.dec) {
            Text(
                text = item.title,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.base_theme_color_paid),
                fontSize = 15.sp,
                modifier = Modifier.padding(top = spaHeight)
            )

            val tableView = MingShuFormatter.buildTableViewBean(item.dec, item.shenSha)
            tableView?.let {
                renderTableView(Modifier.fillMaxWidth().padding(top = spaHeight), tableView)
            }

            if (isUnlocked) {
                // 内容
                val content = item.remark ?: ""
                // This local modifier hides the section's modifier parameter inside this block
                // only. The outer Column has already used the parameter.
                val modifier = Modifier.fillMaxWidth().padding(top = sectionSpaHeight)
                // A null remark becomes an empty string, so renderSection always gets a
                // one-element list.
                renderSection(modifier, arrayListOf(content), data.title)
            } else {
                renderLockedOverlay(Modifier.fillMaxWidth())
            }
        }
    }
}

// 共用的信息区块：标题、干支表格与内容
@Composable
private fun InfoSection(
    modifier: Modifier,
    title: String,
    tgdzList: List<List<CommonTgdzSingleItemBean>>,
    firstList: List<String>?,
    secondList: List<String>?,
    isUnlocked: Boolean
) {
    Column(
        modifier = Modifier.then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val spaHeight = 10.dp
        val sectionSpaHeight = 15.dp
        renderSectionHeader(Modifier.fillMaxWidth(), title)

        val tableView = MingShuFormatter.buildTableViewBean(tgdzList)
        tableView?.let {
            renderTableView(Modifier.fillMaxWidth().padding(top = spaHeight), tableView)
        }

        // Concatenates firstList then secondList and skips any that are null. If both are null the
        // list is empty, and renderSection still runs when unlocked.
        val content = ArrayList<String>()
        firstList?.let { content.addAll(it) }
        secondList?.let { content.addAll(it) }

        if (isUnlocked) {
            // 内容
            renderSection(Modifier.fillMaxWidth().padding(top = sectionSpaHeight), content, title)
        } else {
            renderLockedOverlay(Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun ZongJieSection(modifier: Modifier, data: CommonZongJieTitleDecBeanListBean, isUnlocked: Boolean) {
    Column(
        modifier = Modifier.then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderSectionHeader(Modifier.fillMaxWidth(), data.title)

        // Unlike the pattern sections, summary items have no table. Each one shows only a title,
        // 20.dp below the previous block, and its text.
        for (item in data.dec) {
            // A null item title shows as empty text but still takes up its top padding.
            Text(
                text = item.title ?: "",
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.base_theme_color_paid),
                fontSize = 15.sp,
                modifier = Modifier.padding(top = 20.dp)
            )

            if (isUnlocked) {
                // 内容
                val content = StringUtils3.joinLines(item.dec)
                val modifier = Modifier.fillMaxWidth()
                renderContentText(modifier, content, title = item.title)
            } else {
                renderLockedOverlay(Modifier.fillMaxWidth())
            }
        }
    }
}
