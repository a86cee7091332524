/*
 * Renders a home-feed card with two tabs, one for BaZi entry points and one for ZiWei entry
 * points, each showing a row of five icon buttons. Content holds the selected tab as local Compose
 * state seeded from the item. It passes that state down to drawTabSwitcher, which reports taps
 * back through onChange, and it uses the same value to pick which icon row to draw. Each icon
 * button leads to one of three private openers, which navigate through the activity passed to the
 * constructor; two of them log a tracking event first.
 */
package app.core

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.wz.platform.base.R
import com.wz.platform.base.ext.getFontFamily
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.home.R.drawable
import com.wz.platform.home.R.string
import com.wz.platform.home.bean.ConfigAdZwBzEnterCardBean
import com.wz.platform.home.controler.HomeJumpRouter
import com.wz.platform.ziwei.util.ZiWeiIntentHelper

//八字/紫微斗数入口卡片
class BaZiZiWeiEnterCard(private val activity: FragmentActivity) : BaseCardRenderer<ConfigAdZwBzEnterCardBean>() {
    /**
     * The tab index lives only in this composable: index 0 draws the BaZi row and any other value
     * draws the ZiWei row, and taps change the local state without writing back to item.
     */
    @Composable
    override fun Content(item: ConfigAdZwBzEnterCardBean) {
        // remember has no key, so item.selectedIndex is read only on first composition; if this
        // card is recomposed with an item holding a different selectedIndex, the shown tab stays
        // whatever the user last chose.
        val selectedState = remember {
            mutableIntStateOf(item.selectedIndex)
        }
        //当前选中的项
        var selectedIndex by selectedState
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp, top = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The switcher gets the current value and a setter lambda; assigning selectedIndex
            // here recomposes both the switcher and the body below.
            drawTabSwitcher(
                modifier = Modifier.fillMaxWidth(),
                selectedIndex = selectedIndex,
                onChange = { selectedIndex = it })
            // Only the bottom corners are rounded so this white panel joins the tab strip above,
            // whose top corners are rounded.
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(id = R.color.white),
                        shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                    )
            ) {
                if (selectedIndex == 0) {
                    drawBaZiEnterCards(Modifier.fillMaxWidth())
                } else {
                    drawZiWeiEnterCards(Modifier.fillMaxWidth())
                }
            }

        }

    }

    /**
     * Draws three stacked layers in a 35dp box: a 30dp colored strip pushed down 5dp, the
     * selected-tab image filling the full 35dp height so it stands 5dp above the strip, and a row
     * of two equal-width labels laid over the strip. It holds no state of its own; it only reads
     * selectedIndex and calls onChange.
     */
    @Composable
    private fun drawTabSwitcher(
        modifier: Modifier,
        selectedIndex: Int,
        onChange: (Int) -> Unit,
    ) {
        // Strip color follows the selection, a resource color under the BaZi tab and a fixed
        // literal color under ZiWei.
        val tabBgColor = if (selectedIndex == 0) {
            colorResource(R.color.color_E9EEFE)
        } else {
            Color(0xFFFFF1DD)
        }
        // The selected label is drawn at 15sp and the other at 12sp; for selectedIndex 0 BaZi gets
        // 15 and ZiWei 12, and any other value swaps them.
        val bzTextSize = if (selectedIndex == 0) {
            15.sp
        } else {
            12.sp
        }
        val ziweiTextSize = if (selectedIndex == 0) {
            12.sp
        } else {
            15.sp
        }
        Box(modifier = modifier.height(35.dp), contentAlignment = Alignment.TopStart) {
            //整体的底色
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp)
                    .height(30.dp)
                    .background(tabBgColor, shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
            )
            // The image is anchored to the start edge for index 0 and to the end edge otherwise,
            // and FillHeight scales it to the box height, so its width follows the drawable's
            // aspect ratio rather than half the row.
            Box(modifier = Modifier.fillMaxSize()) {
                //选中的Tab背景
                Image(
                    painter = painterResource(
                        id =
                        if (selectedIndex == 0) {
                            drawable.home_reommend_zwbz_tab_left
                        } else {
                            drawable.home_reommend_zwbz_tab_right
                        }
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxHeight()
                        .align(if (selectedIndex == 0) Alignment.TopStart else Alignment.TopEnd),
                    contentScale = ContentScale.FillHeight
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp)
                    .height(30.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clickableWithoutRipple {
                        // A tap only calls onChange when the other tab is selected, so tapping the
                        // already-active BaZi tab does nothing; the check is against 1 exactly, so
                        // the only switch made here is from 1 to 0.
                        if (selectedIndex == 1) {
                            onChange(0)
                        }
                    }) {
                    Text(
                        text = stringResource(id = string.home_recommend_zwbz_enter_tab_bazi),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color(0xFF946E3C),
                        fontSize = bzTextSize,
                        fontWeight = FontWeight.Bold,
                        fontFamily = getFontFamily()
                    )
                }
                Box(modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clickableWithoutRipple {
                        // Mirror of the BaZi handler: it fires only from index 0, switching to 1.
                        if (selectedIndex == 0) {
                            onChange(1)
                        }
                    }) {
                    Text(
                        text = stringResource(id = string.home_recommend_zwbz_enter_tab_ziwei),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(R.color.base_theme_color_paid),
                        fontSize = ziweiTextSize,
                        fontWeight = FontWeight.Bold,
                        fontFamily = getFontFamily()
                    )
                }

            }

        }

    }

    /**
     * Five equal-weight buttons; the first four pass their own key to openBaZiAnalysis, which uses
     * it as the tracking item and forwards it to the analysis screen, and the fifth opens a
     * different module.
     */
    @Composable
    private fun drawBaZiEnterCards(modifier: Modifier) {
        Row(
            modifier = modifier.padding(top = 15.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            drawEnterCard(modifier = Modifier.weight(1f),
                title = stringResource(id = string.home_recommend_zwbz_enter_bz_xingge),
                drawable.home_recommend_zwbz_bz_xingge,
                onClick = {
                    openBaZiAnalysis(xingge = "xingge")
                })
            drawEnterCard(
                modifier = Modifier.weight(1f),
                title = stringResource(id = string.home_recommend_zwbz_enter_bz_ganqing),
                drawable.home_recommend_zwbz_bz_ganqing,
                onClick = {
                    openBaZiAnalysis(xingge = "ganqing")
                })
            drawEnterCard(
                modifier = Modifier.weight(1f),
                title = stringResource(id = string.home_recommend_zwbz_enter_bz_shiye),
                drawable.home_recommend_zwbz_bz_shiye,
                onClick = {
                    openBaZiAnalysis(xingge = "shiye")
                })
            drawEnterCard(
                modifier = Modifier.weight(1f),
                title = stringResource(id = string.home_recommend_zwbz_enter_bz_caiyun),
                drawable.home_recommend_zwbz_bz_caiyun,
                onClick = {
                    openBaZiAnalysis(xingge = "caiyun")
                })
            // Unlike the other four, this button goes through openPraiseTeaList, which logs no
            // tracking event.
            drawEnterCard(
                modifier = Modifier.weight(1f),
                title = stringResource(id = string.home_recommend_zwbz_enter_bz_zixun),
                drawable.home_recommend_zwbz_bz_zixun,
                onClick = {
                    openPraiseTeaList()
                })
        }
    }

    /**
     * Each ZiWei button supplies a key for tracking and a palaceIndex for the analysis screen; the
     * keys and indexes are paired by hand here, so moving a button must keep its pair together.
     */
    @Composable
    private fun drawZiWeiEnterCards(modifier: Modifier) {
        Row(
            modifier = modifier.padding(top = 15.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            drawEnterCard(modifier = Modifier.weight(1f),
                title = stringResource(id = string.home_recommend_zwbz_enter_zw_zishen),
                drawable.home_recommend_zwbz_zw_zishen,
                onClick = {
                    openZiWeiAnalysis(xingge = "zishen", palaceIndex = 0)
                })
            drawEnterCard(
                modifier = Modifier.weight(1f),
                title = stringResource(id = string.home_recommend_zwbz_enter_zw_ganqing),
                drawable.home_recommend_zwbz_zw_ganqing,
                onClick = {
                    openZiWeiAnalysis(xingge = "ganqing", palaceIndex = 2)
                })
            drawEnterCard(
                modifier = Modifier.weight(1f),
                title = stringResource(id = string.home_recommend_zwbz_enter_zw_caiyun),
                drawable.home_recommend_zwbz_zw_caiyun,
                onClick = {
                    openZiWeiAnalysis(xingge = "caiyun", palaceIndex = 8)
                })
            drawEnterCard(
                modifier = Modifier.weight(1f),
                title = stringResource(id = string.home_recommend_zwbz_enter_zw_shiye),
                drawable.home_recommend_zwbz_zw_shiye,
                onClick = {
                    openZiWeiAnalysis(xingge = "shiye", palaceIndex = 7)
                })
            drawEnterCard(
                modifier = Modifier.weight(1f),
                title = stringResource(id = string.home_recommend_zwbz_enter_zw_fumu),
                drawable.home_recommend_zwbz_zw_fumu,
                onClick = {
                    openZiWeiAnalysis(xingge = "fumu", palaceIndex = 4)
                })
        }
    }


    /**
     * Shared button layout: a 42dp icon over a 12sp black title, with the whole column as the tap
     * target. The caller's modifier carries the Row weight, which is why each button takes an
     * equal share of the width.
     */
    @Composable
    private fun drawEnterCard(
        modifier: Modifier,
        title: String,
        @DrawableRes icon: Int,
        onClick: () -> Unit,
    ) {
        Column(
            modifier = modifier.clickableWithoutRipple {
                onClick()
            },
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.size(42.dp)
            )
            Text(
                text = title,
                modifier = Modifier.padding(top = 9.dp),
                color = colorResource(id = R.color.black),
                fontSize = 12.sp
            )
        }

    }

    /**
     * Logs the event with xingge as its item first, then hands the same xingge to the BaZi helper
     * along with the activity and a null second argument.
     */
    private fun openBaZiAnalysis(xingge: String) {
        EventTracker.trackEventWithItem(
            "v102_shouye_bazi|首页进入八字分析人数",
            xingge
        )
        BaZiIntentHelper.goMingShuAnalysis(activity, null, xingge)
    }

    /**
     * xingge is used only for the tracking item here; which part of the analysis opens is chosen
     * by palaceIndex, passed as the fourth argument alongside fixed zeros in the third and fifth
     * positions.
     */
    private fun openZiWeiAnalysis(xingge: String, palaceIndex: Int) {
        EventTracker.trackEventWithItem(
            "v102_shouye_ziwei|首页进入紫微分析人数",
            xingge
        )
        ZiWeiIntentHelper.instance.openAnalysis(activity, null, 0, palaceIndex, 0)
    }

    /**
     * Opens the module by its route key with an empty string and a null final argument, using the
     * same activity as the other openers.
     */
    private fun openPraiseTeaList(){
        HomeJumpRouter.getInstance().openModule(activity, "bounty_chat_praise_tea_list", "", null)
    }
}
