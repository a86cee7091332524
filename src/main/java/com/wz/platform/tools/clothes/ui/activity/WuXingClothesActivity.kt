/*
 * Renders a clothing-by-five-elements guide screen with three stacked areas: a top bar, a paged
 * week strip for picking a date, and a scrolling list. The list holds a card of per-element
 * clothing entries followed by a fixed knowledge card. All changing data comes from
 * WuXingClothesViewModel LiveData, read through observeAsState, so a change in the view model
 * recomposes only the parts that read it. User input flows the other way: swiping or pressing the
 * arrows calls selectIndex, and tapping a day calls selectDate. The view model's start and finish
 * callbacks drive the loading indicator, and refresh starts the first load once content is set.
 * Colors and icons come from small getter functions, so theming is kept in one place at the end of
 * the class.
 */
package com.wz.platform.tools.clothes.ui.activity

import android.graphics.Color
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.tools.R
import com.wz.platform.tools.clothes.bean.ClothesDec
import com.wz.platform.tools.clothes.bean.ColorBean
import com.wz.platform.tools.clothes.bean.HuangLiData
import com.wz.platform.tools.clothes.viewmodel.WuXingClothesViewModel
import app.core.StatusBarUtils
import app.core.TopBarCompose
import app.core.WuXingColors
import app.core.StringUtils3
import kotlinx.coroutines.launch

/**
 * Registers the screen with ARouter under this path, so other modules can open it by path without
 * a direct class reference.
 */
@Route(path = "/tools/clothes_guide")
class WuXingClothesActivity : BaseWzComposeActivity() {

    /**
     * Activity-scoped view model, created lazily on first access by the viewModels delegate; every
     * composable below reads from and writes to this same instance.
     */
    protected val viewModel by viewModels<WuXingClothesViewModel>()

    /**
     * Decides whether titleRow draws the round element badge before each entry title; it always
     * returns true here.
     */
    open fun showBadge() = true

    /**
     * The order matters: title and DateView take their natural height, and DataListView is given
     * the remaining space through weight inside this Column.
     */
    @Composable
    override fun ComposeContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.base_color_f5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            title()
            DateView()
            DataListView()
        }
    }

    /**
     * Wires the view model's load lifecycle to the activity, so that each load started by refresh
     * shows the loading indicator and then hides it when finished.
     */
    override fun initCompose() {
        super.initCompose()
        StatusBarUtils.setStatusBar(this)
        viewModel.onStartCallback = { showLoading() }
        viewModel.onFinishCallback = { dismissLoading() }
    }

    /**
     * Triggers the data load once the Compose content exists, so the observers in the composables
     * below are already in place when results arrive.
     */
    override fun onContentSet() {
        super.onContentSet()
        viewModel.refresh()
    }

    // ============ UI 组件 ============

    @Composable
    open fun title() {
        TopBarCompose.TopBar(stringResource(R.string.wuxing_clothes_title))
    }

    /**
     * Declared on ColumnScope so it can use weight(1f); that gives the scroll area a bounded
     * height, which verticalScroll needs in order to scroll instead of growing past the screen.
     */
    @Composable
    private fun ColumnScope.DataListView() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .padding(15.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            clothesCard()
            Spacer(modifier = Modifier.height(15.dp))

            // 服装知识科普卡片
            knowledgeCard()
        }
    }

    /**
     * Always draws the date header; the entries appear only after huangLiData holds a value. While
     * it is null, the card shows just the header.
     */
    @Composable
    private fun clothesCard() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ComposeColor.White, RoundedCornerShape(8.dp))
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            dateHeader()
            val data: HuangLiData? = viewModel.huangLiData.observeAsState().value
            if (data != null) {
                // A missing wuXingClothing section is treated as no entries, so the card shows
                // only the header.
                val decList = data.data.wuXingClothing?.dec ?: emptyList()
                val colors = data.color
                // 按五行 id 取对应的颜色列表
                decList.forEachIndexed { index, clothesDec ->
                    clothesDecItem(index, clothesDec, colors[clothesDec.wuXingId])
                }
            }
        }
    }

    /**
     * Week strip: each pager page is one WeekData, and the page index is kept in step with the
     * view model's selectedIndex.
     */
    @Composable
    private fun DateView() {
        val weekList by viewModel.weeks.observeAsState(initial = emptyList())
        val targetPage by viewModel.selectedIndex.observeAsState(initial = 0)
        val coroutineScope = rememberCoroutineScope()

        // Returning early while the week list is empty means the pager state is first created only
        // when there are pages. Its initialPage therefore takes the selectedIndex current at that
        // moment.
        if (weekList.isEmpty()) return

        // initialPage is read only when this state is first remembered, so later changes to
        // selectedIndex do not move the pager by themselves.
        val pagerState = rememberPagerState(
            initialPage = targetPage,
            pageCount = { weekList.size }
        )

        // Runs on first composition and again on every page change, whether from a swipe or a
        // button. For example, going from page 2 to page 1 calls selectIndex(1).
        LaunchedEffect(pagerState.currentPage) {
            viewModel.selectIndex(pagerState.currentPage)
        }

        // 70dp height minus 20dp top and 20dp bottom padding leaves 30dp, the same size as the
        // arrow buttons and the day cells.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(70.dp)
                .background(getTextColorOnPrimary(), RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp))
                .padding(start = 15.dp, top = 20.dp, end = 15.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The left arrow asks for the page before the current one, and the right arrow for the
            // one after. The pager's own state change then reaches the view model through the
            // LaunchedEffect above.
            navButton(true) {
                coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
            }
            Spacer(modifier = Modifier.width(3.dp))
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.weight(1f)
            ) { page ->
                weekRow(weekList[page])
            }
            Spacer(modifier = Modifier.width(3.dp))
            navButton(false) {
                coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
            }
        }
    }

    open fun getDateLeftIcon() = R.drawable.clothes_date_left

    open fun getDateRightIcon() = R.drawable.clothes_date_right

    /**
     * A 30dp tappable square showing the left or right arrow icon. isLeft chooses which icon
     * getter is used, and onClick is run as given.
     */
    @Composable
    fun navButton(isLeft: Boolean = true, onClick: () -> Unit) {
        val iconRes = if (isLeft) getDateLeftIcon() else getDateRightIcon()
        Box(
            modifier = Modifier
                .size(30.dp)
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    /**
     * Spreads the week's days evenly across the page width, one dayCell per entry in weekDays, in
     * list order.
     */
    @Composable
    private fun weekRow(weekData: WuXingClothesViewModel.WeekData) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            weekData.weekDays.forEach { dayData ->
                dayCell(dayData)
            }
        }
    }

    /**
     * Each cell observes selectedDate on its own and compares it with its date through isSameDay.
     * A null selection marks no cell as selected.
     */
    @Composable
    fun dayCell(dayData: WuXingClothesViewModel.DayData) {
        val calendar by viewModel.selectedDate.observeAsState()
        val isSelected = calendar?.let { viewModel.isSameDay(it, dayData.date) } ?: false

        val bgColor = if (isSelected) getSelectedColor() else ComposeColor.Transparent
        val textColor = if (isSelected) getSelectedTextColor() else getMutedColor()
        // The label for today shows "今" only while today is not selected. For example, if today is
        // the 15th, it reads "今" until tapped and then "15" on the selected background.
        val text = if (dayData.isToday && !isSelected) "今" else dayData.dayOfMonth.toString()

        // A 30dp corner radius on a 30dp box makes the selected background a full circle. Tapping
        // calls selectDate, and the highlight then follows from selectedDate.
        Box(
            modifier = Modifier
                .size(30.dp)
                .background(bgColor, RoundedCornerShape(30.dp))
                .clickable { viewModel.selectDate(dayData.date) },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = text,
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Each value starts as an empty string, so the header lays out with blank text before the
     * first load fills it in.
     */
    @Composable
    private fun dateHeader() {
        val day by viewModel.dayText.observeAsState("")
        val month by viewModel.dateTitle.observeAsState("")
        val week by viewModel.lunarText.observeAsState("")
        val color by viewModel.wuXingText.observeAsState("")

        // Left side: the large day number with a small "日" on a shared baseline, then a thin
        // vertical rule. Right side: dateTitle on top, with lunarText and wuXingText below it,
        // separated by a short rule.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(55.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // 日
            Box(
                contentAlignment = Alignment.BottomCenter
            ) {
                Row {
                    Text(
                        text = day,
                        modifier = Modifier.alignByBaseline(),
                        color = getThemeColor(),
                        fontSize = 48.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = "日",
                        modifier = Modifier.alignByBaseline(),
                        color = getThemeColor(),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            // 分隔线
            Box(
                modifier = Modifier
                    .padding(start = 12.dp, end = 12.dp)
                    .size(width = 0.5.dp, height = 34.dp)
                    .background(colorResource(R.color.base_color_ddd))
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(text = month, color = colorResource(R.color.black), fontSize = 13.sp)
                Spacer(modifier = Modifier.height(8.dp))
                Row {
                    Text(text = week, color = colorResource(R.color.base_color_999), fontSize = 13.sp)

                    // 分隔线
                    Box(
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                            .size(width = 0.8.dp, height = 15.dp)
                            .background(colorResource(R.color.base_color_ddd))
                    )

                    Text(text = color, color = colorResource(R.color.base_color_999), fontSize = 13.sp)
                }
            }
        }
    }

    /**
     * A static explainer built only from string and drawable resources, so it does not change with
     * the selected date or the loaded data.
     */
    @Composable
    open fun knowledgeCard() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ComposeColor.White, RoundedCornerShape(8.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.wuxing_clothes_knowledge_top),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.wuxing_clothes_color_title),
                    modifier = Modifier.padding(top = 20.dp),
                    color = colorResource(R.color.black),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Image(
                    painter = painterResource(id = R.drawable.wuxing_clothes_knowledge_colors),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.FillWidth
                )
                Text(
                    text = stringResource(R.string.wuxing_clothes_shengke_title),
                    modifier = Modifier.padding(top = 20.dp),
                    color = colorResource(R.color.black),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = stringResource(R.string.wuxing_clothes_shengke_relation),
                    modifier = Modifier.padding(top = 15.dp),
                    color = colorResource(R.color.base_color_666),
                    fontSize = 14.sp
                )
                // A width of 250dp with aspectRatio(1f) gives a 250 by 250 square.
                // ContentScale.Fit keeps the whole image visible inside it.
                Image(
                    painter = painterResource(id = R.drawable.wuxing_clothes_knowledge_shengke),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .width(250.dp)
                        .aspectRatio(1f)
                        .align(Alignment.CenterHorizontally),
                    contentScale = ContentScale.Fit
                )
            }
        }
    }

    /**
     * One clothing entry has a title row with the element badge, then a description card, then the
     * color swatches. The element name for the badge comes from getWuXingName applied to the
     * entry's wuXingId.
     */
    @Composable
    open fun clothesDecItem(index: Int, dec: ClothesDec, colors: List<ColorBean>) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            titleRow(dec.title, viewModel.getWuXingName(dec.wuXingId))
            Spacer(modifier = Modifier.height(10.dp))
            // The tag and dec values are each joined with StringUtils3.joinLines into one block of
            // text. A null value becomes an empty string, so the card still draws with an empty
            // section.
            descCard(dec.tag?.let { StringUtils3.joinLines(it) } ?: "", dec.dec?.let { StringUtils3.joinLines(it) } ?: "")
            Spacer(modifier = Modifier.height(10.dp))
            colorRow(colors)
        }
    }

    /**
     * The badge color is looked up from the element name through WuXingColors. A shape of
     * RoundedCornerShape(100) means 100 percent corners, which turns the 18dp box into a circle.
     */
    @Composable
    protected fun titleRow(title: String, wuXing: String) {
        val colorRes = WuXingColors.INSTANCE.getWuXingColor(wuXing)
        return Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (showBadge()) {
                Box(
                    modifier = Modifier
                        .size(18.dp)
                        .background(colorResource(colorRes), RoundedCornerShape(100)),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = wuXing,
                        modifier = Modifier.align(Alignment.Center),
                        color = ComposeColor.White,
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
            // The 10dp start padding applies whether or not the badge is shown, so titles keep the
            // same indent in both cases.
            Text(
                text = title,
                modifier = Modifier.padding(start = 10.dp),
                color = colorResource(R.color.black),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * A two-part grey card: the first text on top, a 0.5dp divider with 10dp above and below, then
     * the second text in a muted color.
     */
    @Composable
    open fun descCard(title: String, desc: String) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(R.color.color_F1F2F6), RoundedCornerShape(8.dp))
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = colorResource(R.color.black),
                fontSize = 14.sp
            )
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 10.dp)
                    .height(0.5.dp),
                color = colorResource(R.color.base_color_ddd)
            )
            Text(
                text = desc,
                modifier = Modifier.fillMaxSize(),
                color = colorResource(R.color.base_color_666),
                fontSize = 14.sp
            )
        }
    }

    /**
     * Places the swatches in one row, 10dp apart, in the order of the list.
     */
    @Composable
    protected fun colorRow(colors: List<ColorBean>) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            for (item in colors) {
                colorCircle(item)
            }
        }
    }

    @Composable
    private fun colorCircle(bean: ColorBean) {
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so each
        // bean's color must be a valid Android color string.
        val colorInt = ComposeColor(Color.parseColor(bean.color))
        // 白色色块需要描边，否则看不出边界
        val isWhite = bean.color.uppercase() == "#FFFFFF"
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .background(colorInt, CircleShape)
                    .then(
                        if (isWhite) Modifier.border(0.5.dp, colorResource(R.color.base_color_ddd), CircleShape)
                        else Modifier
                    )
            )
            Text(
                text = bean.dec,
                modifier = Modifier.padding(top = 10.dp),
                color = colorResource(R.color.base_color_999),
                fontSize = 14.sp
            )
        }
    }

    /**
     * The selected day background reuses the theme color, which also colors the large day number
     * in the header.
     */
    @Composable
    open fun getSelectedColor() = getThemeColor()

    @Composable
    open fun getMutedColor() = colorResource(R.color.base_color_373)

    /**
     * Used as the background of the week strip, behind the arrow buttons and the day cells.
     */
    @Composable
    open fun getTextColorOnPrimary() = ComposeColor.White

    /**
     * Text color for the selected day, drawn on top of the theme-colored circle.
     */
    @Composable
    open fun getSelectedTextColor() = ComposeColor.White

    @Composable
    open fun getThemeColor() = colorResource(R.color.base_theme_color_paid)
}
