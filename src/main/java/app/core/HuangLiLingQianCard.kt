/*
 * Renders a home-screen card as one row split into two equal halves: an almanac half with a lunar
 * date and lists of favorable and unfavorable items, and a divination half with two tappable
 * images. Content overrides BaseCardRenderer's method and receives the card bean; it lays out the
 * row and hands each half to renderHuangLiTab or renderLingqianTab. Both of those wrap their body
 * in renderTabCard, which draws the shared gradient frame and the title. Each tap records an event
 * through EventTracker before navigating, and every navigation call is given the held
 * FragmentActivity.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text as MaterialText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.R as BaziR
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdHuangLiAndLingQianCardBean
import com.wz.platform.home.controler.HomeJumpRouter
import com.wz.platform.home.util.HomeIntentHelper
import java.util.Locale

/**
 * 首页"黄历 & 灵签"卡片
 */
class HuangLiLingQianCard(
    private val activity: FragmentActivity
) : BaseCardRenderer<ConfigAdHuangLiAndLingQianCardBean>() {

    /**
     * Both divination variants land here and differ only in the flag passed on to
     * HomeIntentHelper.openHuangliTab: true for the Taiwan-locale variant, false for the other.
     */
    private fun openLingqianPage(isMazu: Boolean) {
        HomeIntentHelper.openHuangliTab(activity, isMazu)
    }

    /**
     * Reads the page address from OnlineParamsManager, so it can be changed without a new build,
     * and uses the built-in default when the "h5_bugua_url" parameter is not set; the page then
     * opens through HomeJumpRouter with no extra argument.
     */
    private fun openBuguaPage() {
        val url = OnlineParamsManager.getInstance().getParam(
            "h5_bugua_url",
            "https://hd.example/appone/overseas/bugua/index"
        )
        HomeJumpRouter.getInstance().openWebUrl(activity, url, null)
    }

    /**
     * The row is 88dp tall with 15dp margins on the left, right and top; the two tabs share the
     * remaining width equally around a 15dp gap.
     */
    @Composable
    override fun Content(item: ConfigAdHuangLiAndLingQianCardBean) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp, top = 15.dp)
                .height(88.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The whole almanac half is one tap target, and the event is recorded before the
            // almanac page opens. The divination half gets no click handler here because its two
            // images handle taps on their own.
            renderHuangLiTab(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickableWithoutRipple {
                        EventTracker.trackEvent("v102_shouye_huangli|首页进入黄历页人数")
                        HuangliNavigator.INSTANCE.openHuangli(activity)
                    },
                bean = item
            )
            Box(modifier = Modifier.width(15.dp))
            renderLingqianTab(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                bean = item
            )
        }
    }

    /**
     * Fills the almanac half: a 24dp lunar-date strip with rounded top corners sits above a white
     * area with rounded bottom corners that holds the favorable and unfavorable lines. For
     * example, the 88dp row minus the 2dp padding on top and bottom leaves 84dp, and after the
     * 24dp strip and a 2dp gap 58dp remain. The two 20dp icon rows plus their 5dp gap use 45dp of
     * that, centered vertically.
     */
    @Composable
    private fun renderHuangLiTab(modifier: Modifier, bean: ConfigAdHuangLiAndLingQianCardBean) {
        renderTabCard(
            modifier = modifier,
            tabTitle = stringResource(R.string.home_recommend_huangli_tab_huangli)
        ) {
            // The 2dp padding leaves a thin band of the gradient from renderTabCard visible as a
            // border around the strip and the white area.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(2.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(24.dp)
                        .background(
                            color = Color(0xFFFFF5EB),
                            shape = RoundedCornerShape(topStart = 7.dp, topEnd = 7.dp)
                        )
                ) {
                    val lunar = bean.huangLi.lunar
                    // The lunar date comes straight from the bean on each recomposition; the
                    // formatting is left to CalendarUtils.
                    val lunarText = CalendarUtils.formatLunarDate(lunar, false)
                    Text(
                        text = lunarText,
                        modifier = Modifier.align(Alignment.Center),
                        color = Color(0xFFBE7531),
                        fontSize = 14.sp
                    )
                }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 2.dp)
                        .weight(1f)
                        .background(
                            color = Color.White,
                            shape = RoundedCornerShape(bottomStart = 7.dp, bottomEnd = 7.dp)
                        )
                        .padding(start = 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // AlmanacProvider turns the bean's item lists into one display string per
                    // line; each line is then cut to a single line with an ellipsis, so long lists
                    // never grow the card past its fixed height.
                    val yiText = AlmanacProvider.getInstance().formatItems(bean.huangLi.yidata)
                    val jiText = AlmanacProvider.getInstance().formatItems(bean.huangLi.jidata)

                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = BaziR.drawable.bazi_fortune_icon_yi),
                            contentDescription = "",
                            modifier = Modifier.size(20.dp)
                        )
                        MaterialText(
                            text = yiText,
                            modifier = Modifier.padding(start = 8.dp),
                            color = colorResource(id = BaseR.color.base_color_373),
                            fontSize = 13.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    Row(
                        modifier = Modifier.padding(top = 5.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = BaziR.drawable.bazi_fortune_icon_ji),
                            contentDescription = "",
                            modifier = Modifier.size(20.dp)
                        )
                        Text(
                            text = jiText,
                            modifier = Modifier.padding(start = 8.dp),
                            color = colorResource(id = BaseR.color.base_color_373),
                            fontSize = 13.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                }
            }
        }
    }

    /**
     * The country of the default locale decides the variant when this composes. "TW" selects the
     * Mazu background and flag, and any other country, including an empty one, selects the other
     * background. The tab title stays the same in both cases.
     */
    @Composable
    private fun renderLingqianTab(modifier: Modifier, bean: ConfigAdHuangLiAndLingQianCardBean) {
        val isTaiwan = Locale.getDefault().country == "TW"
        val bgRes: Int
        val tabTitle = stringResource(R.string.home_recommend_huangli_tab_qiangua)
        // The click action is chosen together with the background, so the event name, the image
        // and the target page always stay matched.
        val clickEvent0: () -> Unit
        if (isTaiwan) {
            bgRes = R.drawable.home_recommend_mazu_card_bg
            clickEvent0 = {
                EventTracker.trackEvent("v102_shouye_lingqian_mazu|首页进入妈祖灵签页人数")
                openLingqianPage(true)
            }
        } else {
            bgRes = R.drawable.home_recommend_lingqian_card_bg
            clickEvent0 = {
                EventTracker.trackEvent("v102_shouye_lingqian_hdx|首页进入黄大仙灵签页人数")
                openLingqianPage(false)
            }
        }
        renderTabCard(modifier, tabTitle) {
            // The two images split the width equally around a 2dp spacer. FillBounds stretches
            // each image to its slot without keeping its aspect ratio.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = bgRes),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .clickableWithoutRipple {
                            clickEvent0.invoke()
                        },
                    contentScale = ContentScale.FillBounds
                )
                Spacer(modifier = Modifier.width(2.dp))
                // The second image is the same in every locale and always opens the web page from
                // openBuguaPage.
                Image(
                    painter = painterResource(id = R.drawable.home_recommend_bugua_card_bg),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .clickableWithoutRipple {
                            EventTracker.trackEvent("v102_shouye_lingqian_bugua|首页进入周易卜卦页人数")
                            openBuguaPage()
                        },
                    contentScale = ContentScale.FillBounds
                )
            }
        }
    }

    /**
     * Shared frame for both tabs: a row with a rounded horizontal gradient, a narrow title column
     * on the left, and the caller's content in the remaining space. Content runs in a BoxScope so
     * callers can use Box alignment, and it fills the full height.
     */
    @Composable
    private fun renderTabCard(
        modifier: Modifier,
        tabTitle: String,
        content: @Composable BoxScope.() -> Unit
    ) {
        Row(
            modifier = modifier.background(
                brush = Brush.horizontalGradient(
                    colors = listOf(
                        Color(0xFFBE7531),
                        Color(0xFFD8995D)
                    )
                ),
                shape = RoundedCornerShape(8.dp)
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The text is held to 15dp wide after 2dp of start padding, so at 14sp a longer title
            // wraps onto stacked lines spaced 18sp apart instead of running across.
            Text(
                text = tabTitle,
                modifier = Modifier
                    .padding(start = 2.dp)
                    .width(15.dp),
                color = Color.White,
                fontSize = 14.sp,
                lineHeight = 18.sp
            )
            // Weight 1f gives the content all the width the title column does not take, so this
            // Box fixes the size that renderHuangLiTab and renderLingqianTab lay out in.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            ) {
                content()
            }
        }
    }
}
