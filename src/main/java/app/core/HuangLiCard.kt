/*
 * Renders a home card from a ConfigAdHuangLiCardBean: a full-width box, padded 15dp on the left,
 * top and right, shows DayInfo with the bean's calendar and huangLi values, and a tap on the card
 * opens HuangliNavigator with the hosting activity.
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
import com.wz.platform.home.bean.ConfigAdHuangLiCardBean

/**
 * 功能描述：首页老黄历入口间
 *
 */
class HuangLiCard(private val activity: FragmentActivity) :
    BaseCardRenderer<ConfigAdHuangLiCardBean>() {

    @Composable
    override fun Content(item: ConfigAdHuangLiCardBean) {
        // The click handler sits on the outer modifier, so the whole padded area, DayInfo
        // included, is a single tap target.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 15.dp, end = 15.dp)
            .clickableWithoutRipple {
                HuangliNavigator.INSTANCE.openHuangli(activity)
            }
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            DayInfo(
                modifier = Modifier.fillMaxWidth(),
                item.calendar,
                item.huangLi,
            )
        }
    }

}
