/*
 * Shows a monthly zodiac fortune screen built with Jetpack Compose on top of a base activity.
 * onCreate starts two loads on the view model: the fortune for position 0, under a loading
 * indicator, and the ad data. ComposeContent observes both LiveData results and redraws as they
 * arrive. The only screen-level state is the selected grid position. It drives the highlighted
 * cell, the next fortune load and which ad content each ad slot asks the view model for. The other
 * composables draw the title bar, fortune card, star ratings, topic sections and ad blocks, and ad
 * taps go to handleAdClick, which parses the ad's JSON content.
 */
package com.wz.platform.tools.shengxiaoyunshi.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.livedata.observeAsState
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.wz.platform.base.R
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.tools.R as ToolsR
import com.wz.platform.tools.shengxiaoyunshi.bean.MonthlyYunShi
import com.wz.platform.tools.shengxiaoyunshi.viewmodel.ShengXiaoYunShiViewModel
import oms.mmc.repository.dto.model.AdContentModel
import org.json.JSONObject
import app.core.ModuleServiceLocator
import app.core.StatusBarUtils
import app.core.clickableWithoutRipple

/**
 * Both opt-ins are needed because GlideImage and FlowRow are marked experimental in their
 * libraries, and the class uses both.
 */
@OptIn(ExperimentalGlideComposeApi::class, ExperimentalLayoutApi::class)
class ShengXiaoYunShiActivity : BaseWzComposeActivity() {
    /**
     * The viewModels delegate creates the view model lazily on first access and ties it to this
     * activity, so the data it holds outlives configuration changes while the activity is
     * recreated.
     */
    internal val viewModel by viewModels<ShengXiaoYunShiViewModel>()
    
    /**
     * Starts work before any content is observed. The first fortune load uses index 0, which
     * matches the initial value of selectedPosition in ComposeContent, so the first highlighted
     * cell and the first loaded data agree.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //通知栏
        StatusBarUtils.setTransparent(this)
        // Light mode keeps the status bar icons dark over the light page; the title bar makes room
        // for the transparent bar with statusBarsPadding.
        StatusBarUtils.setLightMode(this)
        // The indicator shown here is dismissed only from the callback passed to
        // loadMonthlyYunShi, so whether it closes depends on the view model calling that callback.
        showLoading()
        viewModel.loadMonthlyYunShi(0) {
            dismissLoading()
        }
        // The banner images, the whole zodiac grid section and every ad slot read from this ad
        // data, so that section is not drawn until the data arrives.
        viewModel.loadAdData()
        // The safe call records the event only when the home service is available; otherwise
        // nothing is recorded.
        ModuleServiceLocator.getInstance().homeService?.recordEvent("everyday_shengxiao_yunshi")
    }
    
    /**
     * Reads three sources of state: the remembered selection, and the ad data and fortune LiveData
     * turned into Compose state. A change to any of them recomposes this tree.
     */
    @Composable
    override fun ComposeContent() {
        // Holds the index of the tapped zodiac cell. The same value is passed to every
        // renderAdBlock call, so changing the selection also changes which ad content is looked
        // up.
        var selectedPosition = remember { mutableStateOf(0) }
        val adDataModel by viewModel.adData.observeAsState()
        val yunShi by viewModel.monthlyYunShi.observeAsState()
        // The outer box paints the page background. Only the inner column below the title scrolls,
        // so the title bar stays fixed at the top.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.base_color_f5)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Tapping the back arrow finishes the activity.
                renderTitleBar("生肖运势") {
                    finish()
                }
                //容器
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(id = ToolsR.color.color_FFF6EC))
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The boolean chooses between two banners from the same ad data: false here
                    // for the top image, true further down for the bottom one.
                    val backUrl = viewModel.findBannerImage(adDataModel, false)
                    GlideImage(
                        model = backUrl,
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, end = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The title image, grid, fortune card and topic sections are drawn only
                        // when the ad data has a non-empty data list. With null or empty ad data
                        // only the two banners remain.
                        if (adDataModel?.data?.isNotEmpty() == true) {
                            //鼠牛虎兔龙蛇马羊猴鸡狗猪选择器
                            Image(
                                painter = painterResource(id = ToolsR.drawable.shengxiao_tiitle),
                                contentDescription = null,
                                modifier = Modifier
                                    .width(230.dp)
                                    .padding(top = 10.dp, bottom = 10.dp),
                                contentScale = ContentScale.FillWidth
                            )
                            // The grid sits inside a vertically scrolling column, where a lazy
                            // grid needs a bounded height, hence the fixed 273 dp. With four
                            // columns, twelve items form three rows.
                            LazyVerticalGrid(
                                columns = GridCells.Fixed(4),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(273.dp)
                                    .background(
                                        colorResource(id = ToolsR.color.color_FFEFDC),
                                        RoundedCornerShape(5.dp)
                                    )
                                    .border(
                                        2.dp,
                                        colorResource(id = ToolsR.color.color_E9AA42),
                                        RoundedCornerShape(5.dp)
                                    )
                                    .padding(10.dp),
                                verticalArrangement = Arrangement.spacedBy(10.dp),
                                horizontalArrangement = Arrangement.spacedBy(10.dp),
                            ) {
                                // Each block's first ad image is used as the cell picture. A block
                                // with no ads gives a null model and shows no image.
                                if (viewModel.shengXiaoBlocks.isNotEmpty()) {
                                    val list = viewModel.shengXiaoBlocks
                                    // The cell index is what gets selected and passed to
                                    // loadMonthlyYunShi, so the order of shengXiaoBlocks must
                                    // match the indexes the view model expects.
                                    itemsIndexed(list) { index, item ->
                                        Box(
                                            modifier = Modifier
                                                .size(62.dp)
                                                .background(
                                                    colorResource(id = if (index == selectedPosition.value) ToolsR.color.color_FF9E00 else ToolsR.color.color_FFEFDC),
                                                    RoundedCornerShape(62.dp)
                                                )
                                                .clip(RoundedCornerShape(62.dp))
                                                .clickableWithoutRipple {
                                                    // The selection is set before loading so the
                                                    // highlight moves at once. The loading indicator
                                                    // then stays until the view model runs the callback.
                                                    selectedPosition.value = index
                                                    showLoading()
                                                    viewModel.loadMonthlyYunShi(index) {
                                                        dismissLoading()
                                                    }
                                                },
                                            contentAlignment = Alignment.Center,
                                        ) {
                                            GlideImage(
                                                model = item.adList?.firstOrNull()?.img,
                                                contentDescription = null,
                                                modifier = Modifier
                                                    .size(62.dp)
                                                    .padding(
                                                        start = 2.dp,
                                                        top = 3.dp,
                                                        end = 4.dp,
                                                        bottom = 6.dp
                                                    ),
                                                contentScale = ContentScale.FillWidth
                                            )
                                        }
                                    }
                                }
                            }
                            // Heading row for the loaded fortune: a marker bar, a gap, then the
                            // two-colored title.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        start = 0.dp,
                                        top = 17.dp,
                                        end = 0.dp,
                                        bottom = 14.dp
                                    ),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top,
                            ) {
                                // Narrow vertical bar used as a section marker; the same 8 by 20.5
                                // dp bar starts every topic heading in renderInfoItem.
                                Box(
                                    modifier = Modifier
                                        .size(8.dp, 20.5.dp)
                                        .background(colorResource(id = ToolsR.color.color_A84400))
                                )
                                // Empty box whose only job is the 10 dp gap after the marker bar.
                                Box(
                                    modifier = Modifier
                                        .padding(start = 10.dp)
                                )
                                yunShi?.animals?.let {
                                    // The length check makes sure at least one character remains
                                    // after the first is dropped, so the heading is never built
                                    // from an empty string.
                                    if (it.length >= 2) {
                                        val text = buildAnnotatedString {
                                            withStyle(
                                                style = SpanStyle(
                                                    color = colorResource(id = ToolsR.color.color_A84400),
                                                    fontSize = 20.sp,
                                                    fontWeight = FontWeight.SemiBold
                                                )
                                            ) {
                                                // Skips the first character. For a three-character
                                                // value, characters two and three are shown in the
                                                // accent color, followed by the fixed suffix string
                                                // in dark text.
                                                append(it.substring(1, it.length))
                                            }
                                            withStyle(
                                                style = SpanStyle(
                                                    color = colorResource(id = ToolsR.color.color_212121),
                                                    fontSize = 20.sp,
                                                    fontWeight = FontWeight.SemiBold
                                                )
                                            ) {
                                                append(stringResource(id = ToolsR.string.shengxiao_yuncheng))
                                            }
                                        }
                                        Text(
                                            text = text
                                        )
                                    }
                                }
                            }
                            // The card takes the possibly null fortune and falls back to empty
                            // texts and zero stars for missing fields.
                            renderYunShiCard(yunShi)
                            val dataSize = yunShi?.fenXi?.size ?: 0
                            // Ad slot 0 sits between the card and the first topic section, and
                            // each topic then asks for slot index + 1. For three topics the slots
                            // asked for are 0, 1, 2 and 3, all for the current selection.
                            renderAdBlock(selectedPosition.value , 0)
                            // Looping by index rather than forEach gives each section its 1-based
                            // ad position. A null fenXi gives a size of 0 and draws no sections.
                            for (index in 0 until dataSize) {
                                val item = yunShi?.fenXi?.get(index)
                                item?.let {
                                    // The description list is joined with the default separator, a
                                    // comma and a space, so ["a", "b"] becomes "a, b".
                                    renderInfoItem(
                                        it.title,
                                        it.dec.joinToString(),
                                        selectedPosition.value,
                                        index + 1
                                    )
                                }
                            }
                        }
                    }
                    // A 13 dp spacer keeps the bottom banner off the last section.
                    Box(modifier = Modifier.height(13.dp))
                    GlideImage(
                        model = viewModel.findBannerImage(adDataModel, true),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }
        }
    }

    @Composable
    fun renderAdBlock(selected:Int, position: Int) {
        // The lookup runs on every recomposition with the current selection and slot position.
        // When it returns null, the padded box is drawn empty.
        val currentPopInfo = viewModel.findAdContent(selected,position)
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(top = 15.dp)){
            currentPopInfo?.let {
                GlideImage(
                    model = it.img,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithoutRipple {
                            // The tapped ad is passed on whole; handleAdClick decides from its
                            // content whether anything opens.
                            handleAdClick(it)
                        },
                )
            }
        }
    }

    //月运势卡片：标签、综合评分、星级与说明
    @Composable
    fun renderYunShiCard(yunShi: MonthlyYunShi?) {
        // White card with a thin rounded border. Its parts read from yunShi.info and use an empty
        // string or 0 when a field is missing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(5.dp))
                .border(
                    1.dp,
                    colorResource(id = ToolsR.color.color_D07F24),
                    RoundedCornerShape(5.dp)
                )
                .padding(
                    start = 12.dp,
                    top = 13.dp,
                    end = 12.dp,
                    bottom = 15.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A fixed 285 by 38 dp pill holds the month's tag in centered white text. A missing
            // tag leaves the pill empty.
            Box(
                modifier = Modifier
                    .size(285.dp, 38.dp)
                    .background(
                        colorResource(id = ToolsR.color.color_D07F24),
                        RoundedCornerShape(17.dp)
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = yunShi?.info?.tag ?: "",
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
            Box(modifier = Modifier.height(14.5.dp))
            //红色区域：综合运势
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(id = ToolsR.color.color_D07F24).copy(0.1f),
                        RoundedCornerShape(5.dp)
                    )
                    .padding(13.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.height(60.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment =
                    Alignment.Top
                ) {
                    // A 60 dp circle with a 2 dp border holds the general score in large text.
                    Box(
                        modifier = Modifier
                            .size(60.dp)
                            .background(
                                colorResource(id = ToolsR.color.color_691C17),
                                RoundedCornerShape(60.dp)
                            )
                            .border(
                                2.dp,
                                colorResource(id = ToolsR.color.color_E9AA42),
                                RoundedCornerShape(60.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = "${yunShi?.info?.generalScore}",
                            color = colorResource(id = ToolsR.color.color_FFF0A9),
                            fontSize = 35.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(
                                start = 11.dp,
                                top = 3.dp,
                                bottom = 3.dp
                            ),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // firstOrNull() on the list is null-safe for an empty list: an empty yunShi
                        // list falls back to "".
                        // The same holds for the two reads below the box.
                        Text(
                            text = yunShi?.info?.yunShi?.firstOrNull()?.title ?: "",
                            modifier = Modifier.padding(start = 1.dp),
                            color = Color.Black,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold
                        )
                        // The general star value is rated against 10. With the divisor 10 / 5 = 2,
                        // a value of 7 lights 3 of the 5 stars and a value of 10 lights all 5.
                        renderStars(
                            yunShi?.info?.generalStar ?: 0,
                            10,
                            ToolsR.color.color_B54216,
                            30.dp
                        )
                    }
                }
                //橙色区域：其他运势
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(38.dp),
                    verticalArrangement = Arrangement.spacedBy(1.dp),
                    maxItemsInEachRow = 2,
                ) {
                    // The first entry of the yunShi list is the headline shown above and below
                    // this box, so only the remaining entries appear here. They are laid out two
                    // per row, and each is rated against 10 like the headline.
                    yunShi?.info?.yunShi?.drop(1)?.forEach {
                        renderStarItem(
                            it.title ?: "",
                            it.star ?: 0,
                            10,
                            ToolsR.color.color_B54216,
                            16.dp
                        )
                    }
                }
            }
            // Repeats the first entry's title as a heading for the description text under the
            // colored box.
            Text(
                text = yunShi?.info?.yunShi?.firstOrNull()?.title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp, bottom = 8.dp),
                color = colorResource(id = ToolsR.color.color_212121),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )
            // The first entry's description lines are joined with the default comma-and-space
            // separator.
            Text(
                text = yunShi?.info?.yunShi?.firstOrNull()?.dec?.joinToString() ?: "",
                modifier = Modifier
                    .fillMaxWidth(),
                color = colorResource(id = ToolsR.color.color_212121),
                fontSize = 15.sp,
            )
        }
    }

    //呈现一个单一的项目视图
    @Composable
    fun renderInfoItem(
        title: String,
        dec: String,
        info: Int,
        index: Int
    ) {
        // One topic section: a heading, a bordered description box, then the ad slot for this
        // section.
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 17.dp, bottom = 14.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .size(8.dp, 20.5.dp)
                        .background(colorResource(id = ToolsR.color.color_A84400))
                )
                // The first two characters of the title are drawn in the accent color and the rest
                // in dark text, so a four-character title splits two plus two. For a one-character
                // title, take returns it whole and drop returns an empty string, so no exception
                // occurs.
                Text(
                    text = title.take(2),
                    modifier = Modifier
                        .padding(start = 10.dp),
                    color = colorResource(id = ToolsR.color.color_A84400),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = title.drop(2),
                    color = colorResource(id = ToolsR.color.color_212121),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Text(
                text = dec,
                modifier = Modifier
                    .background(Color.White)
                    .border(1.dp, colorResource(id = ToolsR.color.color_D07F24), RoundedCornerShape(5.dp))
                    .padding(12.dp),
                color = colorResource(id = ToolsR.color.color_212121),
                fontSize = 15.sp
            )
            // info carries the selected grid position and index the 1-based section number;
            // together they pick this section's ad.
            renderAdBlock(info, index)
        }
    }

    /**
     * Draws starTotalCount stars, each tinted with the given color resource. Lit stars use full
     * alpha and the rest half alpha.
     */
    @Composable
    fun renderStars(
        context: Int,
        count:Int,
        color: Int,
        size: Dp,
        spacing: Dp = 8.dp,
        starTotalCount: Int = 5,
    ) {
        // stars lit in proportion to context out of count
        val greenCount = context / (count / 5)
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Stars are numbered from 1. A lit count of 3 gives stars 1 to 3 at full alpha and
            // stars 4 and 5 at half alpha, and a lit count above the total lights them all.
            for (i in 1..starTotalCount) {
                Image(
                    painter = painterResource(id = ToolsR.drawable.round_star),
                    contentDescription = null,
                    modifier = Modifier.size(size),
                    contentScale = ContentScale.FillWidth,
                    colorFilter = ColorFilter.tint(
                        colorResource(id = color).copy(if (i <= greenCount) 1f else 0.5f)
                    )
                )
            }
        }
    }

    //标题加星级
    @Composable
    fun renderStarItem(
        title: String,
        score: Int,
        total: Int,
        color: Int,
        size: Dp,
        starCount: Int = 5,
    ) {
        // Title text followed by its star row, centered vertically. Score and total go straight to
        // renderStars, so a score of 6 out of 10 lights 3 stars.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = title,
                color = colorResource(id = ToolsR.color.color_212121),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            renderStars(score, total, color, size)
        }
    }

    @Composable
    fun renderTitleBar(title: String, onBack: () -> Unit) {
        // statusBarsPadding pushes the bar below the transparent status bar set in onCreate. The
        // back arrow sits at the start, and the title is centered across the full width regardless
        // of the arrow.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .statusBarsPadding()
                .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The arrow is 24 dp wide, scales its height to match, and is centered vertically at
            // the start of the bar.
            Image(
                painter = painterResource(id = R.drawable.base_common_back_black),
                contentDescription = null,
                modifier = Modifier
                    .width(24.dp)
                    .align(Alignment.CenterStart)
                    .clickableWithoutRipple {
                        // Calls the caller's callback rather than finishing here, so the title bar
                        // itself does not decide what back does.
                        onBack()
                    },
                contentScale = ContentScale.FillWidth
            )
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = Color.Black,
                fontSize = 17.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }

    //处理广告点击
    private fun handleAdClick(it: AdContentModel) {
        // Ad content is read as a JSON object. openUrl is called only when it has a modulename
        // key, with that name and the data value; optString gives an empty string when data is
        // absent.
        try {
            val jsonObject = JSONObject(it.content)
            if (jsonObject.has("modulename")) {
                ModuleServiceLocator.getInstance().homeService?.openUrl(
                    this,
                    jsonObject.getString("modulename"),
                    jsonObject.optString("data")
                )
            }
        } catch (e: Exception) {
            // Any exception from parsing or from the open call is caught and printed, so a
            // malformed ad payload leaves the screen as it was.
            e.printStackTrace()
        }
    }
}
