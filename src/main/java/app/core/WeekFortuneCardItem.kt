/*
 * Draws the weekly fortune card as a full-width column. A title row from a string resource sits
 * above a WeekFortuneCard, which is fed the bean's week info and calendar.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdNewWeekFortuneCardBean

/**
 * 描述：每周运势
 */
class WeekFortuneCardItem(private val activity: FragmentActivity) :
    BaseCardRenderer<ConfigAdNewWeekFortuneCardBean>() {

    @Composable
    override fun Content(item: ConfigAdNewWeekFortuneCardBean) {
        // Padding is set on the start, top and end sides only, so the card has no bottom spacing
        // of its own.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 15.dp, end = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingsItem(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(id = R.string.bazi_yunshi_week_title)
            )
            // The 15 dp top padding sets the card apart from the title row above it.
            WeekFortuneCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                weekBean = item.weekInfo,
                calendar = item.calendar
            )
        }
    }
}
