/*
 * Shows a festival screen: a title bar over a tabbed pager whose pages list festival rows, each
 * with a date badge, name, formatted date and days remaining. initCompose fills the tabs list
 * through fetchTabs, and ComposeContent passes that list via drawList to TabAndPagerView, which
 * calls drawItem for each entry. Because tabs is a plain list, drawList sees whatever it holds
 * when it composes. Subclasses can override fetchTabs, drawItem and getItemModifier to change the
 * data, the row layout or the row background without touching the pager setup.
 */
package com.wz.platform.tools.festival.activity

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.InfoText
import app.core.ResourceUtils
import app.core.StatusBarUtils
import app.core.observeValue
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.tools.R
import com.wz.platform.tools.festival.bean.FestivalShowBean
import com.wz.platform.tools.festival.viewmodel.FestivalViewModel
import oms.mmc.compose.fast.bean.SingleTabInfo
import oms.mmc.compose.fast.components.TabAndPagerView

/**
 * 节日页面
 */
open class FestivalActivity: BaseWzComposeActivity() {

    /**
     * Activity-scoped view model, obtained lazily by viewModels(); it supplies the tab data and
     * lastUpdateTime.
     */
    private val viewModel: FestivalViewModel by viewModels()

    /**
     * Pager data: one SingleTabInfo per tab, each carrying its FestivalShowBean entries; it is
     * filled in initCompose and read by drawList as pageList.
     */
    private var tabs: ArrayList<SingleTabInfo<FestivalShowBean>> = ArrayList()
    /**
     * Holds the last tab that TabAndPagerView reported through onSelectedChange; it stays null
     * until the first report.
     */
    private var selectedTab: SingleTabInfo<FestivalShowBean>? = null

    @Composable
    override fun ComposeContent() {
        // Full-screen grey column: the title sits at the top and the list takes the remaining
        // height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            InfoText(
                modifier =  Modifier.fillMaxWidth(),
                infoTitle = stringResource(id = R.string.alc_festival),
            )

            // weight(1f) lets the list fill the space left below the title bar inside this Column.
            drawList(
                modifier = Modifier
                    .padding(15.dp)
                    .fillMaxWidth()
                    .weight(1f)
            )
        }
    }

    /**
     * super.initCompose runs before the status bar is set up and before the tabs are loaded.
     */
    override fun initCompose() {
        super.initCompose()
        StatusBarUtils.setup(this)

        // Clearing first means a repeated call replaces the tabs instead of appending a second
        // copy.
        tabs.clear()
        tabs.addAll(fetchTabs())
    }

    @Composable
    open fun drawItem(item: FestivalShowBean) {
        // One is added to solarMonth before display, so a solarMonth of 4 appears as "5" followed
        // by the month string resource.
        val month = (item.almanacData.solarMonth + 1).toString() + ResourceUtils.getString(R.string.oms_mmc_month)
        val day = item.almanacData.solarDay.toString()

        // Colours and the tip string are resolved once here and reused by several Text calls
        // below.
        val text333 = colorResource(id = R.color.base_color_373)
        val fireColor = colorResource(id = R.color.base_wuxing_color_fire)
        val remainTip = stringResource(id = R.string.festival_item_remain_day_tip)
        // Builds the remaining-days label as the tip text, then offsetDay in the fire colour, then
        // "天"; for example, an offsetDay of 3 gives the tip, a coloured "3" and "天".
        val txt = buildAnnotatedString {
            append(remainTip)
            withStyle(style = SpanStyle(color = fireColor)) {
                append(item.offsetDay.toString())
            }

            append("天")
        }

        // Fixed 60dp row; the Box lets the bottom divider overlay the content row at BottomCenter.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)) {

            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 12.dp, 0.dp, 12.dp, 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // 日期
                Column(
                    modifier = Modifier
                        .size(42.dp)
                        .border(0.8.dp, colorResource(id = R.color.color_F1F2F6), RoundedCornerShape(4.dp)),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    // The day number is the large gold figure in the 42dp badge, with the month
                    // shown beneath it.
                    Text(day, color = Color(0xFFE6B476), fontSize = 16.sp, fontWeight = FontWeight.Medium)

                    Spacer(modifier = Modifier.height(3.dp))

                    Text(month, color = text333, fontSize = 10.sp)
                }

                // 名字/日期
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp),
                ) {
                    // Long festival names are cut to one line with an ellipsis, so the row height
                    // stays fixed.
                    Text(item.showName, modifier = Modifier.fillMaxWidth(), color = text333, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)

                    // formatShowDate is shown as given by the bean, with no formatting done here.
                    Text(item.formatShowDate, modifier = Modifier.padding(top = 8.dp), color = colorResource(id = R.color.base_color_919), fontSize = 12.sp)
                }

                // 剩余天数
                Text(txt, color = text333, fontSize = 14.sp)
            }

            // 底部分割线
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 70.dp, 0.dp, 12.dp, 0.dp)
                .align(Alignment.BottomCenter)
                .height(0.8.dp)
                .background(colorResource(id = R.color.base_color_e5)))
        }
    }

    @Composable
    fun drawList(modifier: Modifier) {
        Column(modifier = Modifier.fillMaxSize()) {
            val time = viewModel.lastUpdateTime.observeValue()

            // Scrollable titles with a 15dp indicator; each page item is drawn by drawItem and
            // wrapped in getItemModifier's modifier.
            TabAndPagerView(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                pageList = tabs,
                pageTitleHeight = 40.dp,
                pageTitleScrollable = true,
                pageTitlePadding = 10.dp,
                selectedTitleSize = 13.sp,
                unselectedTitleSize = 13.sp,
                unselectedTitleColor = colorResource(id = R.color.base_color_919),
                selectedTitleColor = colorResource(id = R.color.base_color_373),
                indicatorHeight = 4.dp,
                indicatorColor = colorResource(id = R.color.base_theme_color_paid),
                indicatorWidth = 15.dp,
                showTitleDivider = false,
                pageUserScrollEnabled = true,
                onSelectedChange = {
                    selectedTab = it
                },
                itemContent = { item ->
                    drawItem(item)
                },
                itemModifier = getItemModifier()
            )
        }
    }

    @Composable
    open fun getItemModifier(): Modifier {
        return Modifier.background(Color.White)
    }

    /**
     * Called from initCompose; by default it asks the view model to build the tabs, passing this
     * activity.
     */
    open fun fetchTabs(): List<SingleTabInfo<FestivalShowBean>> {
        return viewModel.createTabs(this)
    }
}
