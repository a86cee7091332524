/*
 * Renders a white rounded card with a title, an analysis paragraph and two headed sections. Each
 * section's text appears only when unlocked is true; otherwise it shows a locked overlay in its
 * place. Text comes from the bean's fields. The analysis paragraph and the first section fall back
 * to an empty string when their field is null. Titles and section headers come from the bazi
 * string resources.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.wz.platform.base.R
import com.wz.platform.bazi.R as BaziR
import com.wz.platform.bazi.bean.ArchiveAnalysisMingGongXiangJieBean

@Composable
fun mingGongCard(modifier: Modifier, data: ArchiveAnalysisMingGongXiangJieBean, unlocked: Boolean) {
    // Background comes before padding, so the white rounded fill also covers the 10dp inset.
    Column(
        modifier = modifier
            .background(
                colorResource(R.color.white),
                RoundedCornerShape(8.dp)
            )
            .padding(10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        renderTitleBar(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(BaziR.string.minggong_shishen_minggong_title)
        )

        // A null analysis renders as an empty paragraph; the paragraph is still laid out.
        renderContentText(
            modifier = Modifier.fillMaxWidth(),
            content = data.mingGongJieXi ?: ""
        )

        renderSectionHeader(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(BaziR.string.minggong_shishen_minggong_gongheng_title)
        )

        // Only the body is gated; the section header above is shown in both states.
        if (unlocked) {
            renderContentText(
                modifier = Modifier.fillMaxWidth(),
                content = data.xingYao ?: ""
            )
        } else {
            renderLockedOverlay(modifier = Modifier.fillMaxWidth())
        }

        renderSectionHeader(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(BaziR.string.minggong_shishen_minggong_gongwei_title)
        )

        // Uses the same single flag as the first section, so both sections lock and unlock
        // together.
        if (unlocked) {
            renderContentText(
                modifier = Modifier.fillMaxWidth(),
                content = data.gongWeiMiMi
            )
        } else {
            renderLockedOverlay(modifier = Modifier.fillMaxWidth())
        }
    }
}
