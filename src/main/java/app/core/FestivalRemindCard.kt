/*
 * Renders a ConfigAdFestivalRemindCardBean through BaseCardRenderer as Compose content: a
 * full-width box, padded on the sides and top, holding a FestivalList built from the bean's
 * calendar and data. The list's go-more action is routed to PageRouter with the activity given at
 * construction.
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
import com.wz.platform.home.bean.ConfigAdFestivalRemindCardBean

/**
 * 节假日提醒卡片渲染器
 */
class FestivalRemindCard(
    private val activity: FragmentActivity,
) : BaseCardRenderer<ConfigAdFestivalRemindCardBean>() {

    @Composable
    override fun Content(item: ConfigAdFestivalRemindCardBean) {
        val weatherData = item.data
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 5.dp, end = 15.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The FestivalList receives an empty Modifier, so its size and placement inside the
            // box come from its own code and the box's top-start alignment.
            FestivalList(
                modifier = Modifier,
                currentDate = item.calendar,
                data = weatherData,
                goMoreCallback = { dismissCard() }
            )
        }
    }

    /**
     * Only calls PageRouter.navigate with the held activity; nothing in this method changes the
     * card's own state.
     */
    private fun dismissCard() {
        PageRouter.navigate(activity)
    }
}
