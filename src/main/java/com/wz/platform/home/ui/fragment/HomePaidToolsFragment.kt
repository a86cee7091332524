/*
 * Shows the paid tools home tab as a Compose screen: a four-column grid of tool entries from the
 * view model's ad list, a row of archive actions with group chips, and the archives of the
 * selected group, all inside one pull-to-refresh LazyColumn. Three known extend keys make a tool
 * entry a target of a guide overlay, which appears when the global guide check passes and the
 * running product id equals the fixed id tied to that key. Archive actions branch on whether the
 * app is the ZiWei app and route to the ZiWei or BaZi helpers. The fragment registers with
 * ContactArchiveManager in onCreateView and unregisters in onDestroyView. Change events stamp the
 * view model's refreshTime, refresh events reload archives, and onLazyInit starts the first view
 * model refresh.
 */
package com.wz.platform.home.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.lt.compose_views.refresh_layout.RefreshContentStateEnum
import com.lt.compose_views.refresh_layout.VerticalRefreshableLayout
import com.lt.compose_views.refresh_layout.rememberRefreshLayoutState
import com.wz.platform.archive.R
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.base.R as BaseR
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.home.R as HomeR
import com.wz.platform.home.ui.activity.HomeGuide
import com.wz.platform.home.util.GuideConfigHelper
import com.wz.platform.home.util.HomeIntentHelper
import com.wz.platform.home.viewmodel.HomeToolsViewModel
import com.wz.platform.ziwei.R as ZiweiR
import com.wz.platform.ziwei.util.ZiWeiIntentHelper
import com.wz.showcaseview.compose.highlight.ShowcaseHighlight
import com.wz.showcaseview.compose.sequence.SequenceShowcase
import com.wz.showcaseview.compose.sequence.SequenceShowcaseScope
import com.talvavan.pay.model.RecordGroupModel
import app.core.EventTracker
import app.core.AppContext
import app.core.ArchiveListItemView
import app.core.ContactArchiveManager
import app.core.InfoText
import app.core.SequenceShowcaseState
import app.core.TipArrowPosition
import app.core.clickableWithoutRipple
import app.core.observeValue
import app.core.rememberSequenceShowcaseState
import oms.mmc.repository.dto.model.AdContentModel

/**
 * 功能：首页-付费工具
 */
class HomePaidToolsFragment : BaseLoadingComposeFragment(), ContactArchiveManager.RefreshListener,
    ContactArchiveManager.ChangeListener {

    /**
     * Created lazily on first access and scoped to this fragment, so the composables and listener
     * callbacks below all share one HomeToolsViewModel instance.
     */
    private val viewModel by viewModels<HomeToolsViewModel>()

    /**
     * 档案菜单点击
     */
    private fun onAddArchiveClick() {
        // Each of the three archive menu handlers records its tracking event first and only then
        // navigates, so the event is logged even if the opened screen fails to start.
        EventTracker.trackEvent("v102_gongju_add|\u5de5\u5177_\u70b9\u51fb\u65b0\u589e\u6863\u6848")
        openArchiveCreate()
    }

    /**
     * Same pattern as the add handler: track, then open the archive list in search mode through
     * ArchiveIntentHelper.
     */
    private fun onSearchArchiveClick() {
        EventTracker.trackEvent("v102_gongju_search|\u5de5\u5177_\u70b9\u51fb\u641c\u7d22\u6863\u6848")
        openArchiveSearch()
    }

    /**
     * Same pattern: track, then open the archive list screen for management.
     */
    private fun onManageArchiveClick() {
        EventTracker.trackEvent("v102_gongju_manage|\u5de5\u5177_\u70b9\u51fb\u6863\u6848\u7ba1\u7406")
        openArchiveManage()
    }

    /**
     * 八字引导
     */
    @Composable
    fun GuideBaziView(onClickNext: () -> Unit) {
        // Guide bubble for the bazi tool: a short pointer line above a white card with a title and
        // description, and a translucent button below that calls onClickNext; the pointer sits
        // near the left edge (start padding 15 dp) so it lines up with a tool in the left part of
        // the grid.
        Column(
            modifier = Modifier
                .width(325.dp)
                .padding(start = 15.dp)
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp)
                ) {
                    // ContentScale.FillWidth scales the pointer image to the fixed 12 dp width and
                    // lets its height follow the image's aspect ratio.
                    Image(
                        painter = painterResource(HomeR.drawable.guide_line_short),
                        contentDescription = null,
                        modifier = Modifier
                            .width(12.dp)
                            .align(Alignment.TopStart),
                        contentScale = ContentScale.FillWidth
                    )
                }
                // Background is applied before padding, so the white rounded fill covers the 15 dp
                // padding too; width(325) comes after the padding and sizes only the text area,
                // and like any width modifier it is clamped by the parent's incoming constraints.
                Column(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .padding(15.dp)
                        .width(325.dp)
                ) {
                    Text(
                        text = stringResource(HomeR.string.guide_bazi_title),
                        color = colorResource(ZiweiR.color.color_3D60CD),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.W600,
                    )
                    // Empty box used as a 7 dp vertical spacer between title and description.
                    Box(modifier = Modifier.height(7.dp))
                    Text(
                        text = stringResource(HomeR.string.guide_bazi_title_description),
                        color = colorResource(ZiweiR.color.color_373A40),
                        fontSize = 14.sp,
                    )
                }

                // Centers the next button 35 dp below the card across the full bubble width.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 35.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Fill and border use the same 18 dp corner radius so the border follows the
                    // 20% white fill; tapping it only calls onClickNext, so closing the guide is
                    // decided by the caller.
                    Box(
                        modifier = Modifier
                            .size(105.dp, 35.dp)
                            .background(Color.White.copy(0.2f), RoundedCornerShape(18.dp))
                            .border(1.dp, Color.White, RoundedCornerShape(18.dp))
                            .clickableWithoutRipple {
                                onClickNext()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(HomeR.string.home_draw_prize_resule_button),
                            color = Color.White,
                            fontSize = 15.sp,
                        )
                    }
                }
            }
        }

    }

    /**
     * 罗盘引导
     */
    @Composable
    fun GuideLuopanView(onClickNext: () -> Unit) {
        // Guide bubble for the luopan tool; unlike the bazi bubble the pointer is aligned to
        // TopEnd with 110 dp end padding, placing it toward the right of the bubble.
        Column(modifier = Modifier.width(325.dp)) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 110.dp)
                ) {
                    Image(
                        painter = painterResource(HomeR.drawable.guide_line_short),
                        contentDescription = null,
                        modifier = Modifier
                            .width(12.dp)
                            .align(Alignment.TopEnd),
                        contentScale = ContentScale.FillWidth
                    )
                }

                Column(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .padding(15.dp)
                        .width(325.dp)
                ) {
                    Text(
                        text = stringResource(HomeR.string.guide_luopan_title),
                        color = colorResource(ZiweiR.color.color_3D60CD),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.W600,
                    )
                    Box(modifier = Modifier.height(7.dp))
                    // The description is built from three string resources in order a, b, c; a and
                    // c share one color, and b gets a different color, so the middle phrase stands
                    // out inside one Text.
                    Text(buildAnnotatedString {
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(ZiweiR.color.color_373A40),
                                fontSize = 14.sp,
                            )
                        ) {
                            append(stringResource(HomeR.string.guide_luopan_title_description_a))
                        }
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(ZiweiR.color.color_F24A3E),
                                fontSize = 14.sp,
                            )
                        ) {
                            append(stringResource(HomeR.string.guide_luopan_title_description_b))
                        }
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(ZiweiR.color.color_373A40),
                                fontSize = 14.sp,
                            )
                        ) {
                            append(stringResource(HomeR.string.guide_luopan_title_description_c))
                        }
                    }
                    )
                }

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 35.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Same translucent next button as in the bazi bubble; any change to its size
                    // or radius should be made in all three guide views to keep them alike.
                    Box(
                        modifier = Modifier
                            .size(105.dp, 35.dp)
                            .background(Color.White.copy(0.2f), RoundedCornerShape(18.dp))
                            .border(1.dp, Color.White, RoundedCornerShape(18.dp))
                            .clickableWithoutRipple {
                                onClickNext()
                            },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(HomeR.string.home_draw_prize_resule_button),
                            color = Color.White,
                            fontSize = 15.sp,
                        )
                    }
                }
            }
        }

    }

    /**
     * 您的 AD 配置可点击，如果有扩展 key，可按 key 分流
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun SequenceShowcaseScope.TopToolsItemView(
        index: Int,
        item: AdContentModel,
        onePartHeight: Dp,
        sequenceShowcaseState: SequenceShowcaseState
    ) {
        // A null extend is mapped to an empty string so it falls into the else branch; only the
        // exact keys below get a guide target, and any other or misspelled key renders a plain
        // clickable tile.
        when (item.extend ?: "") {
            "bazi_paipn" -> {
                // True only when the running product id equals this branch's fixed id string; it
                // decides both the showcase index and whether the guide may start from this tile.
                var isTriangularDirection = AppContext.getInstance().appConfig().productId() == "1007"

                // Highlight frame around the tile: an 8 dp corner value followed by four offsets
                // converted from dp to pixels with the current density, so they scale with the
                // screen; the same values are used in all three guide branches.
                val rectangular = ShowcaseHighlight.Rectangular(
                    8.dp,
                    with(LocalDensity.current) { 2.dp.toPx() },
                    -with(LocalDensity.current) { 2.dp.toPx() },
                    -with(LocalDensity.current) { 10.dp.toPx() },
                    -with(LocalDensity.current) { 10.dp.toPx() },
                )

                // Modifier order matters: size is fixed first, then the tile is registered as a
                // showcase target with its guide content, and the click handler is outermost; the
                // index is 0 when the product matches and -1 otherwise.
                var onClick =
                    Modifier
                        .height(onePartHeight).fillMaxWidth()
                        .sequenceShowcaseTarget(
                            index = if (isTriangularDirection) 0 else -1,
                            highlight = rectangular,
                            tipOffsetY = 56.dp,
                            imageOffsetY = (-18).dp,
                            arrowPosition = TipArrowPosition.Start,
                        ) {
                            // Ending the guide resets the shared showcase state, then calls
                            // HomeGuide's finish callback only if one is present, since the safe
                            // call skips a null callback.
                            GuideBaziView(onClickNext = {
                                sequenceShowcaseState.reset()
                                // 关闭引导并回调
                                HomeGuide.accessFinishCallback()?.invoke()
                            })
                        }
                        .clickableWithoutRipple {
                            // Tapping the tile hands the item and the hosting activity to the view
                            // model, which decides where the ad entry leads.
                            viewModel.onAdClick(_mActivity, item)
                        }

                Column(
                    modifier = onClick,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The icon is loaded by Glide from item.img at a fixed 42 dp square, with an
                    // empty content description.
                    GlideImage(model = item.img, "", modifier = Modifier.size(42.dp))
                    Text(
                        item.title,
                        modifier = Modifier.padding(top = 5.dp),
                        color = colorResource(BaseR.color.black),
                        fontSize = 13.sp
                    )
                }

                // 全局引导判断
                if (GuideConfigHelper.Companion.getInstance().shouldShowGuide() && isTriangularDirection) {
                    // This runs during composition: the overlay is started and the guide is marked
                    // as displayed in the same pass, and it can only happen for the tile whose
                    // product id matched.
                    sequenceShowcaseState.showAt()
                    GuideConfigHelper.Companion.getInstance().markGuideDisplayed()
                }

            }

            "ziwei_paipan" -> {
                // Same structure as the bazi branch, but the match is against a different fixed
                // product id.
                var isCircleDirection = AppContext.getInstance().appConfig().productId() == "111116"

                val rectangular = ShowcaseHighlight.Rectangular(
                    8.dp,
                    with(LocalDensity.current) { 2.dp.toPx() },
                    -with(LocalDensity.current) { 2.dp.toPx() },
                    -with(LocalDensity.current) { 10.dp.toPx() },
                    -with(LocalDensity.current) { 10.dp.toPx() },
                )

                // Differs from the bazi target only in placement: the tip arrow sits at the end
                // and the tip is shifted 80 dp left, and the tip content is the ziwei guide
                // bubble.
                var onClick =
                    Modifier
                        .height(onePartHeight).fillMaxWidth()
                        .sequenceShowcaseTarget(
                            index = if (isCircleDirection) 0 else -1,
                            highlight = rectangular,
                            tipOffsetY = 56.dp,
                            imageOffsetY = (-18).dp,
                            arrowPosition = TipArrowPosition.End,
                            tipOffsetX = (-80).dp,
                        ) {
                            // Same close behavior as the bazi guide: reset the showcase state,
                            // then run the finish callback if present.
                            GuideZiweiView(onClickNext = {
                                sequenceShowcaseState.reset()
                                // 关闭引导并回调
                                HomeGuide.accessFinishCallback()?.invoke()
                            })
                        }
                        .clickableWithoutRipple {
                            viewModel.onAdClick(_mActivity, item)
                        }

                Column(
                    modifier = onClick,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    GlideImage(model = item.img, "", modifier = Modifier.size(42.dp))
                    Text(
                        item.title,
                        modifier = Modifier.padding(top = 5.dp),
                        color = colorResource(BaseR.color.black),
                        fontSize = 13.sp
                    )
                }

                // 全局引导判断
                if (GuideConfigHelper.Companion.getInstance().shouldShowGuide() && isCircleDirection) {
                    // Shows and marks the guide in one step, only when the global check passes and
                    // this product matched.
                    sequenceShowcaseState.showAt()
                    GuideConfigHelper.Companion.getInstance().markGuideDisplayed()
                }

            }

            "fengshui_luopan" -> {
                // Same structure again, matched against a third fixed product id.
                var isCircleDirection = AppContext.getInstance().appConfig().productId() == "1003"
                val rectangular = ShowcaseHighlight.Rectangular(
                    8.dp,
                    with(LocalDensity.current) { 2.dp.toPx() },
                    -with(LocalDensity.current) { 2.dp.toPx() },
                    -with(LocalDensity.current) { 10.dp.toPx() },
                    -with(LocalDensity.current) { 10.dp.toPx() },
                )
                // Here the arrow is centered and the tip is shifted 80 dp right, the mirror of the
                // ziwei offset.
                var onClick =
                    Modifier.height(onePartHeight).fillMaxWidth()
                        .sequenceShowcaseTarget(
                            index = if (isCircleDirection) 0 else -1,
                            highlight = rectangular,
                            tipOffsetY = 56.dp,
                            imageOffsetY = (-18).dp,
                            arrowPosition = TipArrowPosition.Center,
                            tipOffsetX = 80.dp,
                        ) {
                            GuideLuopanView(onClickNext = {
                                sequenceShowcaseState.reset()
                                // 关闭引导并回调
                                HomeGuide.accessFinishCallback()?.invoke()
                            })
                        }.clickableWithoutRipple {
                            viewModel.onAdClick(_mActivity, item)
                        }

                Column(
                    modifier = onClick,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    GlideImage(model = item.img, "", modifier = Modifier.size(42.dp))
                    Text(
                        item.title,
                        modifier = Modifier.padding(top = 5.dp),
                        color = colorResource(BaseR.color.black),
                        fontSize = 13.sp
                    )
                }

                // 全局引导判断
                if (GuideConfigHelper.Companion.getInstance().shouldShowGuide() && isCircleDirection) {
                    sequenceShowcaseState.showAt()
                    GuideConfigHelper.Companion.getInstance().markGuideDisplayed()
                }
            }

            else -> {
                // Fallback tile: same 42 dp icon and title layout and the same click, but never a
                // showcase target and never starts the guide.
                Column(
                    modifier = Modifier
                        .height(onePartHeight).fillMaxWidth()
                        .clickableWithoutRipple {
                            viewModel.onAdClick(_mActivity, item)
                        },
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    GlideImage(model = item.img, "", modifier = Modifier.size(42.dp))
                    Text(
                        item.title,
                        modifier = Modifier.padding(top = 5.dp),
                        color = colorResource(BaseR.color.black),
                        fontSize = 13.sp
                    )
                }
            }
        }
    }


    /**
     * 首页-顶部工具，每行四个
     */
    @Composable
    internal fun SequenceShowcaseScope.TopToolsView(
        modifier: Modifier,
        sequenceShowcaseState: SequenceShowcaseState
    ) {
        // A null ad list is treated as empty, which leaves a grid with no rows.
        val toolsList = viewModel.adList.value ?: emptyList()
        // 获取数据大小
        val size = toolsList.size
        // 获取总行数
        val totalRows = (size / 4) + (if ((size % 4) == 0) 0 else 1)
        // 每一个总高度
        val totalHeight = (totalRows * 75 + 12).dp
        // The grid's height is set by hand because a lazy grid nested inside the LazyColumn cannot
        // be measured with unbounded height; rows are size divided by 4 rounded up, each 75 dp,
        // plus 12 dp that the top padding uses up, e.g. 6 items give 2 rows and 2 × 75 + 12 = 162
        // dp, and 0 items give 12 dp.
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = modifier
                .then(
                    Modifier
                        .height(totalHeight)
                        .padding(top = 12.dp)
                )
        ) {
            // Each cell gets the same 75 dp height used in the height calculation above; changing
            // one without the other would clip or leave a gap.
            itemsIndexed(toolsList) { index, item ->
                TopToolsItemView(
                    index,
                    item,
                    75.dp,
                    sequenceShowcaseState
                )
            }
        }
    }

    /**
     * 档案列表
     */
    @Composable
    internal fun ArchiveItemView(
        modifier: Modifier,
        archive: ContactArchive
    ) {

        // ArchiveListItemView gets a content slot for the row of archive actions and a trailing
        // lambda for taps on the item itself.
        ArchiveListItemView(modifier, archive, content = {
            val isZiWei = AppContext.getInstance().isZiWeiApp()
            val fortuneMenuTitle = if (isZiWei) {
                // The fourth menu title names the other product: the bazi title in the ZiWei app
                // and the ziwei title otherwise, matching the branch in that menu's action.
                stringResource(R.string.archive_list_item_menu_bazi)
            } else {
                stringResource(R.string.archive_list_item_menu_ziwei)
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(0.5f.dp)
                    .background(colorResource(BaseR.color.base_color_eee))
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .height(21.dp)
            ) {
                // Each menu is a Triple of icon, title and click action, so the loop below can lay
                // out any number of entries the same way.
                val menus = listOf(
                    Triple(
                        R.drawable.archive_menu_paipan_bazi,
                        stringResource(R.string.archive_list_item_menu_paipan)
                    ) {
                        openPaipanArchive(archive)
                    },
                    Triple(
                        R.drawable.archive_menu_mingshu_bazi,
                        stringResource(R.string.archive_list_item_menu_mingshu)
                    ) {
                        openMingshuArchive(archive)
                    },
                    Triple(
                        R.drawable.archive_menu_fortune,
                        stringResource(R.string.archive_list_item_menu_fortune_total)
                    ) {
                        openFortuneArchive(archive)
                    },
                    Triple(
                        R.drawable.archive_menu_fortune_bazi,
                        fortuneMenuTitle
                    ) {
                        // 打开另一产品的排盘
                        if (AppContext.getInstance().isZiWeiApp()) {
                            // In the ZiWei app this opens BaZi analysis for the archive; in any
                            // other app it opens ZiWei analysis with three zero arguments.
                            BaZiIntentHelper.goAnalysis(_mActivity, archive)
                        } else {
                            ZiWeiIntentHelper.instance.openAnalysis(_mActivity, archive, 0, 0, 0)
                        }
                    }
                )
                // Every entry takes an equal weight of the row width and is tapped as a whole,
                // calling the Triple's third element.
                menus.forEachIndexed { index, menu ->
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickableWithoutRipple { menu.third() },
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = menu.first),
                            contentDescription = "",
                            modifier = Modifier.size(21.dp)
                        )
                        Text(
                            menu.second,
                            modifier = Modifier.padding(start = 5.dp),
                            color = colorResource(BaseR.color.black),
                            fontSize = 14.sp
                        )
                    }
                    // A 30 dp gap is added after every entry except the last, so four entries get
                    // three gaps.
                    if (index < menus.size - 1) {
                        Box(modifier = Modifier.width(30.dp))
                    }
                }
            }
        }) {
            // Tapping the archive item opens its detail screen with the value ArchiveListItemView
            // passes to this lambda.
            HomeIntentHelper.openArchiveDetail(_mActivity, it)
        }


    }

    /**
     * 紫微引导
     */
    @Composable
    fun GuideZiweiView(onClickNext: () -> Unit) {
        // Guide bubble for the ziwei tool; the pointer uses TopStart with 109 dp start padding,
        // placing it further right than in the bazi bubble.
        Column(modifier = Modifier.width(325.dp)) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 109.dp)
                ) {
                    Image(
                        painter = painterResource(HomeR.drawable.guide_line_short),
                        contentDescription = null,
                        modifier = Modifier
                            .width(12.dp)
                            .align(Alignment.TopStart),
                        contentScale = ContentScale.FillWidth
                    )
                }
                Column(
                    modifier = Modifier
                        .background(Color.White, RoundedCornerShape(8.dp))
                        .padding(15.dp)
                        .width(325.dp)
                ) {
                    Text(
                        text = stringResource(HomeR.string.guide_ziwei_title),
                        color = colorResource(ZiweiR.color.color_3D60CD),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.W600,
                    )
                    Box(modifier = Modifier.height(7.dp))
                    Text(
                        text = stringResource(HomeR.string.guide_ziwei_title_description),
                        color = colorResource(ZiweiR.color.color_373A40),
                        fontSize = 14.sp,
                    )
                }
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 35.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Box(
                        modifier = Modifier
                            .size(105.dp, 35.dp)
                            .background(Color.White.copy(0.2f), RoundedCornerShape(18.dp))
                            .border(1.dp, Color.White, RoundedCornerShape(18.dp))
                            .clickableWithoutRipple { onClickNext() },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(HomeR.string.home_draw_prize_resule_button),
                            color = Color.White,
                            fontSize = 15.sp
                        )
                    }
                }
            }
        }
    }

    /**
     * 档案菜单
     */
    @Composable
    private fun ArchiveMenuItem(
        modifier: Modifier,
        @DrawableRes resourceId: Int,
        @StringRes stringId: Int,
        clickCallback: () -> Unit
    ) {
        // Shared button shape for the archive menu: a white 17 dp rounded row with a 20 dp icon
        // and a label, filling the height given by the caller and using the weight the caller
        // passes in.
        Row(
            modifier = modifier
                .fillMaxHeight()
                .background(colorResource(BaseR.color.white), RoundedCornerShape(17.dp))
                .clickableWithoutRipple { clickCallback() },
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = resourceId),
                contentDescription = "",
                modifier = Modifier.size(20.dp)
            )
            Text(
                stringResource(stringId),
                modifier = Modifier.padding(start = 5.dp),
                color = colorResource(BaseR.color.base_color_373),
                fontSize = 14.sp,
            )
        }
    }


    @Composable
    private fun ArchiveMenuView(
        modifier: Modifier,
        currentSelectedGroupId: String,
        changeGroupCallback: (String) -> Unit
    ) {
        // Holds the three archive action buttons and, under them, the horizontal strip of group
        // chips.
        Column(modifier = modifier.padding(top = 5.dp, bottom = 5.dp), horizontalAlignment = Alignment.Start) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp, bottom = 5.dp)
                    .height(34.dp)
            ) {
                // The three buttons get equal weight with 12 dp gaps, so they split the row width
                // evenly.
                ArchiveMenuItem(Modifier.weight(1f), HomeR.drawable.home_tools_archive_menu_add, HomeR.string.home_tools_archive_menu_add) {
                    onAddArchiveClick()
                }
                Box(modifier = Modifier.width(12.dp))
                ArchiveMenuItem(Modifier.weight(1f), HomeR.drawable.home_tools_archive_menu_search, HomeR.string.home_tools_archive_menu_search) {
                    onSearchArchiveClick()
                }
                Box(modifier = Modifier.width(12.dp))
                ArchiveMenuItem(Modifier.weight(1f), HomeR.drawable.home_tools_archive_menu_manager, HomeR.string.home_tools_archive_menu_manager) {
                    onManageArchiveClick()
                }
            }
            // The groups are read directly from the archive manager during composition. The chips
            // show the group's name as their label.
            val groupList = ContactArchiveManager.getInstance().getGroupList().map { it.id }
            // The unselected chip background is a fixed color literal while the other three colors
            // come from resources.
            val normalBgColor = Color(0xFFEAEAEB)
            val selectedBgColor = colorResource(BaseR.color.base_theme_color_paid)
            val normalTextColor = colorResource(BaseR.color.base_color_919)
            val selectedTextColor = colorResource(BaseR.color.white)
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .height(30.dp)
            ) {
                // Chips are keyed by group id; tapping any chip, including the selected one,
                // passes its id to changeGroupCallback, so reselecting just sets the same id
                // again.
                items(groupList) { groupId ->
                    val selected = groupId == currentSelectedGroupId
                    // The first padding lies outside the background and leaves a 10 dp gap after
                    // each chip; the horizontal padding after the click modifier is inside it, so
                    // the inner margin is drawn and tappable.
                    Box(
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .fillMaxHeight()
                            .background(if (selected) selectedBgColor else normalBgColor, RoundedCornerShape(15.dp))
                            .clickableWithoutRipple { changeGroupCallback(groupId) }
                            .padding(horizontal = 12.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The label is looked up from the manager by id for each chip on every
                        // composition of that chip.
                        Text(
                            ContactArchiveManager.getInstance().getGroupName(groupId),
                            color = if (selected) selectedTextColor else normalTextColor,
                            fontSize = 13.sp
                        )
                    }
                }
            }
        }

    }

    private fun openPaipanArchive(archive: ContactArchive) {
        // Opens the chart screen for the archive with ZiWei or BaZi depending on the app, each
        // with its own fixed extra argument.
        if (AppContext.getInstance().isZiWeiApp()) {
            // 排盘
            ZiWeiIntentHelper.instance.openPaiPan(_mActivity, archive, -1)
        } else {
            BaZiIntentHelper.goPaiPan(_mActivity, archive, 1)
        }
    }

    private fun openMingshuArchive(archive: ContactArchive) {
        // ZiWei opens its book screen with an empty string and true; the BaZi side uses analysis
        // with no extra argument.
        if (AppContext.getInstance().isZiWeiApp()) {
            // 命书
            ZiWeiIntentHelper.instance.openMingShu(_mActivity, archive, "", true)
        } else {
            // 八字命书
            BaZiIntentHelper.goAnalysis(_mActivity, archive)
        }
    }

    private fun openFortuneArchive(archive: ContactArchive) {
        // Both branches open analysis, with 2 passed as the ZiWei mode argument and as the BaZi
        // extra argument.
        if (AppContext.getInstance().isZiWeiApp()) {
            // 运势
            ZiWeiIntentHelper.instance.openAnalysis(_mActivity, archive, 2, 0, 0)
        } else {
            BaZiIntentHelper.goAnalysis(_mActivity, archive, 2)
        }
    }

    /**
     * The three archive navigation helpers each hand the hosting activity to ArchiveIntentHelper
     * and return its result.
     */
    private fun openArchiveCreate() = ArchiveIntentHelper.goArchiveAddOrSelect(_mActivity)

    private fun openArchiveManage() = ArchiveIntentHelper.goArchiveList(_mActivity)

    private fun openArchiveSearch() = ArchiveIntentHelper.openArchiveListWithSearch(_mActivity)

    // ============================================================================
    // ComposeContent
    // ============================================================================
    @Composable
    override fun ComposeContent() {
        // One showcase state is created here and passed down to every tool tile, so showAt from a
        // tile and reset from a guide bubble act on the same overlay.
        val sequenceShowcaseState = rememberSequenceShowcaseState()

        // Everything is wrapped in SequenceShowcase so tiles inside the scrolling list can
        // register as targets through its scope.
        SequenceShowcase(sequenceShowcaseState) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorResource(BaseR.color.base_color_f5)),
                horizontalAlignment = Alignment.Start
            ) {
                InfoText(
                    Modifier.fillMaxWidth(),
                    stringResource(HomeR.string.home_tabs_paid_ziwei),
                    true,
                    showBottomLine = false
                )
                // 读取刷新时间，使其变化时重组
                val refreshTime = viewModel.refreshTime.observeValue()
                // Selected group starts at id "1" and is kept with remember, so it lives only as
                // long as this composition; changing it recomposes the list below with that
                // group's archives.
                var currentSelectedGroupId by remember { mutableStateOf("1") }
                val listState = rememberLazyListState()
                val scrollIndex = remember { derivedStateOf { listState.firstVisibleItemIndex } }
                // 下拉刷新状态，加载完成后停止刷新
                val refreshLayoutState =
                    rememberRefreshLayoutState {
                        // Pulling down calls viewModel.load and passes a callback that stops the
                        // refresh indicator, so the spinner stays until load reports completion.
                        viewModel.load { setRefreshState(RefreshContentStateEnum.Stop) }
                    }
                // 加载更多状态
                val loadMoreLayoutState = rememberRefreshLayoutState { }
                // Only the top pull is enabled for the user; the bottom state has an empty handler
                // and bottomUserEnable is false, so load-more never starts from a gesture.
                VerticalRefreshableLayout(
                    refreshLayoutState,
                    loadMoreLayoutState,
                    Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    topUserEnable = true,
                    bottomUserEnable = false
                ) {
                    // The first two items are the tools grid and the archive menu; the archives
                    // follow as separate lazy items so long lists are composed on demand.
                    LazyColumn(
                        state = listState,
                        modifier = Modifier.fillMaxSize()
                    ) {
                        item {
                            TopToolsView(Modifier.fillMaxWidth(), sequenceShowcaseState)
                        }
                        item {
                            ArchiveMenuView(Modifier.fillMaxWidth(), currentSelectedGroupId) { groupId ->
                                currentSelectedGroupId = groupId
                            }
                        }
                        // The archive list is fetched from the view model for the current group on
                        // each composition of this block, so a new selection shows that group's
                        // archives.
                        items(viewModel.getContactsByGroup(currentSelectedGroupId)) { archive ->
                            ArchiveItemView(Modifier.fillMaxWidth().padding(start = 15.dp, top = 10.dp, end = 15.dp), archive)
                        }
                    }
                }
            }
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // The first data refresh runs only after the base class's lazy init, not in onCreateView.
        viewModel.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing both listeners here pairs with the adds in onCreateView, so a view rebuilt from
        // the back stack registers again and a destroyed view stops receiving events.
        ContactArchiveManager.getInstance().removeRefreshListener(this)
        ContactArchiveManager.getInstance().removeChangeListener(this)
    }

    override fun onChanged() {
        // A change event writes the current time into refreshTime; ComposeContent reads that
        // value, so a new stamp drives recomposition.
        viewModel.refreshTime.value = System.currentTimeMillis()
    }

    override fun onRefresh() {
        // A refresh event from the archive manager reloads the archives through the view model.
        viewModel.refreshArchives()
    }

    /**
     * Click on an archive group chip: tapping the selected group again hands back null, any other
     * group is handed back as the new selection.
     */
    class GroupChangeAction(
        private val group: RecordGroupModel.GroupInfo,
        private val currentSelectedGroupId: String,
        private val changeGroupCallback: (RecordGroupModel.GroupInfo?) -> Unit
    ) : () -> Unit {
        /**
         * Works as a () -> Unit click action; e.g. with "2" selected, tapping group "2" passes
         * null and tapping group "3" passes group "3".
         */
        override fun invoke() = changeGroupCallback(if (group.id == currentSelectedGroupId) null else group)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both listeners are added before the base view is created, so events that arrive while
        // the view is being built still reach this fragment.
        ContactArchiveManager.getInstance().addRefreshListener(this)
        ContactArchiveManager.getInstance().addChangeListener(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }
}
