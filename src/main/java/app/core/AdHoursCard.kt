/*
 * Renders a home-screen card by wrapping HoursFortune in a full-width padded Box and passing it
 * the calendar and huangLi from the bound ConfigAdHoursCardBean. The direction callback goes
 * through openCompassPage, which asks the module service locator's homeService to open
 * "compass_index" for the hosting activity.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.wz.platform.home.bean.ConfigAdHoursCardBean

class AdHoursCard(private val activity: FragmentActivity) : BaseCardRenderer<ConfigAdHoursCardBean>() {
    private fun openCompassPage() {
        // Because of ?., the open request is skipped when homeService is null, and the tap then
        // does nothing.
        ModuleServiceLocator.getInstance().homeService?.openUrl(
            activity,
            "compass_index",
            ""
        )
    }

    @Composable
    override fun Content(item: ConfigAdHoursCardBean) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 5.dp, end = 15.dp),
            contentAlignment = Alignment.TopStart
        ) {
            HoursFortune(
                modifier = Modifier.fillMaxWidth(),
                calendar = item.calendar,
                huangLi = item.huangLi,
                goMoreDirectionCallback = { openCompassPage() }
            )
        }
    }
}
