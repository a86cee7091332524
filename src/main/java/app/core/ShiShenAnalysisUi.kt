/*
 * Draws a white card with rounded corners for the ShiShen analysis. The card holds a title bar, a
 * section for the four pillars and a DiShi section. Both sections take the same isUnlocked flag.
 * Every entry always shows its bold label, but its content appears only when unlocked; otherwise a
 * locked overlay takes its place. The pillar section reads its content from
 * ArchiveAnalysisShiShenXiangJieBean. The DiShi section reads its text from
 * ArchiveAnalysisDiShiMiMiBean and places an intro before its entries and a closing line after
 * them.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.ArchiveAnalysisDiShiMiMiBean
import com.wz.platform.bazi.bean.ArchiveAnalysisShiShenXiangJieBean

object ShiShenAnalysisUi {

    /**
     * Public entry point; the caller's modifier sizes and places the whole card.
     */
    @Composable
    fun ShiShenAnalysis(
        modifier: Modifier,
        data: ArchiveAnalysisShiShenXiangJieBean,
        diShiMiMiBean: ArchiveAnalysisDiShiMiMiBean,
        isUnlocked: Boolean
    ) {
        // background comes before padding, so the 10dp inset sits inside the white rounded shape
        // rather than outside it.
        Column(
            modifier = modifier
                .background(colorResource(com.wz.platform.base.R.color.white), shape = RoundedCornerShape(8.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The order of these three children sets the vertical order on screen: title bar,
            // pillars, then DiShi.
            app.core.renderTitleBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.minggong_shishen_shishen_title)
            )
            ShiShenZhuSection(
                modifier = Modifier.fillMaxWidth(),
                data = data,
                isUnlocked = isUnlocked
            )
            DiShiSection(
                modifier = Modifier.fillMaxWidth(),
                bean = diShiMiMiBean,
                isUnlocked = isUnlocked
            )
        }
    }

    /**
     * Lays out the intro text, six labelled entries and the closing text, in that order.
     */
    @Composable
    private fun DiShiSection(modifier: Modifier, bean: ArchiveAnalysisDiShiMiMiBean, isUnlocked: Boolean) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            app.core.renderSectionHeader(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(
                    id = R.string.minggong_shishen_dishi
                )
            )
            // The intro text is shown whatever the lock state is; only the labelled entries are
            // gated.
            renderContentText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                content = bean.yinDaoYu
            )
            // Label and content pairs in display order: four life stages, then the lucky colour
            // and the unlucky colour.
            val labels = listOf(
                stringResource(id = R.string.minggong_shishen_dishi_younian) to bean.youNianTime,
                stringResource(id = R.string.minggong_shishen_dishi_qingnian) to bean.qingNianTime,
                stringResource(id = R.string.minggong_shishen_dishi_zhongnian) to bean.zhongNianTime,
                stringResource(id = R.string.minggong_shishen_dishi_wannian) to bean.wanNianTime,
                stringResource(id = R.string.minggong_shishen_dishi_good_luck_color) to bean.kaiYunColor,
                stringResource(id = R.string.minggong_shishen_dishi_bad_luck_color) to bean.meiYunColor
            )
            labels.forEach { (label, content) ->
                Text(
                    text = label,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    color = colorResource(id = com.wz.platform.base.R.color.base_theme_color_paid),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                if (isUnlocked) {
                    // Each DiShi value is a single item, so it is wrapped in a one-element list
                    // for renderSection, with the label reused as its title.
                    app.core.renderSection(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp),
                        list = listOf(content),
                        title = label
                    )
                } else {
                    // When locked, each of the six entries gets its own overlay, so six overlays
                    // are stacked under their labels.
                    app.core.renderLockedOverlay(modifier = Modifier.fillMaxWidth())
                }
            }
            // The closing text, like the intro, is not gated by isUnlocked.
            renderContentText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                content = bean.jieShuYu
            )
        }
    }

    /**
     * Renders a header followed by one labelled block for each of the four pillars.
     */
    @Composable
    private fun ShiShenZhuSection(
        modifier: Modifier,
        data: ArchiveAnalysisShiShenXiangJieBean,
        isUnlocked: Boolean
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header uses the same string resource as the card's title bar.
            app.core.renderSectionHeader(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.minggong_shishen_shishen_title)
            )
            // The order of the year, month, day and hour pillars here is the order in which they
            // are drawn.
            val sections = listOf(
                stringResource(id = R.string.minggong_shishen_year_zhu) to data.nianZhu,
                stringResource(id = R.string.minggong_shishen_month_zhu) to data.yueZhu,
                stringResource(id = R.string.minggong_shishen_day_zhu) to data.riZhu,
                stringResource(id = R.string.minggong_shishen_hour_zhu) to data.shiZhu
            )
            sections.forEach { (title, content) ->
                Text(
                    text = title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    color = colorResource(id = com.wz.platform.base.R.color.base_theme_color_paid),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                if (isUnlocked) {
                    // Pillar content goes to renderSection as it is, unlike the DiShi values,
                    // which are wrapped into a list first.
                    app.core.renderSection(
                        modifier = Modifier.fillMaxWidth().padding(top = 5.dp),
                        list = content,
                        title = title
                    )
                } else {
                    // The overlay stands in for the pillar's content, while the title above it
                    // stays visible.
                    app.core.renderLockedOverlay(
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}
