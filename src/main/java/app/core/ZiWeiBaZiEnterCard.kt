/*
 * Renders a home entry card: a SettingsItem title above one row of five tappable icon shortcuts,
 * padded 15dp on the left, top and right. Content picks the title from item.isZiWei, then asks
 * buildEnterEntries for (label, drawable, action) triples and hands each one to MenuItemView,
 * which gives every shortcut an equal share of the row width. The title follows the bean, while
 * the shortcut set follows AppContext's module config. Every shortcut action opens its target with
 * the activity passed to the constructor.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.wz.platform.base.R.color
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdZiWeiMingGeEnterCardBean
import com.wz.platform.home.controler.HomeJumpRouter
import com.wz.platform.ziwei.util.ZiWeiIntentHelper

/**
 * 功能描述：首页-紫微/八字-入口
 *
 */
class ZiWeiBaZiEnterCard(private val activity: FragmentActivity) :
    BaseCardRenderer<ConfigAdZiWeiMingGeEnterCardBean>() {
    //首页-紫微/八字-入口
    @Composable
    override fun Content(item: ConfigAdZiWeiMingGeEnterCardBean) {
        // stringResource is read during composition, so a recomposition that sees a different
        // isZiWei on the item shows the other title.
        val menuName = if (item.isZiWei) {
            stringResource(R.string.home_zwbz_analysis_enter_title_ziwei)
        } else {
            stringResource(R.string.home_zwbz_analysis_enter_title_bazi)
        }
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 15.dp, end = 15.dp)

        Column(modifier = modifier) {
            SettingsItem(
                title = menuName,
            )
            // The item's year is used only as a format argument in the two fortune labels. Nothing
            // is remembered, so the list is rebuilt on every recomposition.
            val menuList = buildEnterEntries(item.year)
            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp)) {
                // Entries render left to right in list order. Because MenuItemView applies
                // weight(1f), five entries each take a fifth of the row width.
                menuList.forEach {
                    MenuItemView(title = it.first, icon = it.second, onClick = it.third)
                }
            }
        }
    }

    @Composable
    private fun RowScope.MenuItemView(
        title: String,
        icon: Int,
        onClick: () -> Unit,
    ) {
        // Being in RowScope lets the column take weight(1f), and the whole column, icon plus
        // label, is the tap target for onClick.
        Column(modifier = Modifier
            .weight(1f)
            .clickableWithoutRipple(onClick),
            horizontalAlignment = Alignment.CenterHorizontally) {
            // The icon is drawn in a fixed 53dp square whatever the drawable's own size.
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                modifier = Modifier.size(53.dp),
            )
            Text(text = title, modifier = Modifier.padding(top = 3.dp),
                color = colorResource(id = color.base_color_373), fontSize = 13.sp)
        }
    }

    @Composable
    private fun buildEnterEntries(year: Int): List<Triple<String, Int, () -> Unit>> {
        // The branch is decided by the module config's showZiWei(), not by item.isZiWei, and it is
        // re-read on each call.
        val isCurrentZiWei = AppContext.instance.moduleConfig().showZiWei()
        // In the true branch the wealth entry goes through HomeJumpRouter.openModule with a module
        // key, while the other four use ZiWeiIntentHelper. In the false branch the second and
        // third entries both call goMingShuAnalysis and differ only in the "caiyun" or "shiye"
        // key.
        return if (isCurrentZiWei) {
            // 紫微：命盘 / 分析 / 流年运势 / 财运 / 合盘
            listOf(
                Triple(
                    stringResource(R.string.home_zwbz_analysis_enter_zw_mingpan),
                    R.drawable.home_zwbz_analysis_enter_zw_mingpan,
                    { ZiWeiIntentHelper.instance.openPaiPan(activity, null, -1) }
                ),
                Triple(
                    stringResource(R.string.home_zwbz_analysis_enter_zw_analysis),
                    R.drawable.home_zwbz_analysis_enter_zw_shiye,
                    { ZiWeiIntentHelper.instance.openAnalysis(activity, null, 0, 0, 0) }
                ),
                Triple(
                    stringResource(R.string.home_zwbz_analysis_enter_zw_fortune, year),
                    R.drawable.home_zwbz_analysis_enter_zw_fortune,
                    { ZiWeiIntentHelper.instance.openYearFortune(activity, null) }
                ),
                Triple(
                    stringResource(R.string.home_zwbz_analysis_enter_zw_caiyun),
                    R.drawable.home_zwbz_analysis_enter_zw_caiyun,
                    { HomeJumpRouter.getInstance().openModule(activity, "ziwei_caiyun_analysis", "", null) }
                ),
                Triple(
                    stringResource(R.string.home_zwbz_analysis_enter_zw_hepan),
                    R.drawable.home_zwbz_analysis_enter_zw_hepan,
                    { ZiWeiIntentHelper.instance.openHePan(activity) }
                ),
            )
        } else {
            // 八字详批：排盘 / 财运 / 事业 / 合婚 / 流年
            listOf(
                Triple(
                    stringResource(R.string.home_zwbz_analysis_enter_bz_mingpan),
                    R.drawable.home_zwbz_analysis_enter_bz_mingpan,
                    { BaZiIntentHelper.goPaiPan(activity, null, 1) }
                ),
                Triple(
                    stringResource(R.string.home_zwbz_analysis_enter_bz_caiyun),
                    R.drawable.home_zwbz_analysis_enter_bz_caiyun,
                    { BaZiIntentHelper.goMingShuAnalysis(activity, null, "caiyun") }
                ),
                Triple(
                    stringResource(R.string.home_zwbz_analysis_enter_bz_shiye),
                    R.drawable.home_zwbz_analysis_enter_bz_shiye,
                    { BaZiIntentHelper.goMingShuAnalysis(activity, null, "shiye") }
                ),
                Triple(
                    stringResource(R.string.home_zwbz_analysis_enter_bz_hehun),
                    R.drawable.home_zwbz_analysis_enter_bz_ganqing,
                    { BaZiIntentHelper.goHeHunInput(activity) }
                ),
                Triple(
                    stringResource(R.string.home_zwbz_analysis_enter_bz_fortune, year),
                    R.drawable.home_zwbz_analysis_enter_bz_fortune,
                    { BaZiIntentHelper.goYearAnalysis(activity, null) }
                ),
                )
        }
    }

}
