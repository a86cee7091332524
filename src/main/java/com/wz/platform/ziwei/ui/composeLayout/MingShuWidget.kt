/*
 * Renders Compose UI from ZiWeiMingPanDetailBean data: a row of part_tops cards, labelled text
 * rows built from part_midle, a score bar, and either analysis text or a pay prompt.
 * drawMingShuPanel draws drawGongWeiInfo and then drawVipGateSection, which picks between
 * drawGuidePayButton and drawMingPanFenXi from isPre and isNeedVip. drawMingShuMainItem is a
 * separate layout over the same bean, with smaller cards the user cannot scroll.
 * drawZiWeiGuideSection loads a banner URL through OnlineParamsManager into remembered state and
 * shows either person info cards or the banner with a locked pay button, depending on isPre. Both
 * card rows share drawPartTopCard.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.wz.platform.base.ext.copyOnClick
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.bean.ZiWeiDaShiZengYanBean
import com.wz.platform.ziwei.bean.ZiWeiMingPanDetailBean
import com.wz.platform.ziwei.config.ZiWeiMingPanDetailWithVipState

import app.core.OnlineParamsManager
import app.core.StringUtils3
import app.core.ThemeColorMapper
import app.core.clickableWithoutRipple

/**
 * Top block of drawMingShuPanel: a scrollable row of 120x140 cards with the zw_mingshu_gongwei_bg
 * image, three label rows from part_midle, then the score bar fed by bean.jiXiongScore. A missing
 * gong_wei or zhu_xing shows as empty text through the elvis fallbacks.
 */
@Composable
private fun drawGongWeiInfo(bean: ZiWeiMingPanDetailWithVipState) {
    val ziWeiMingPanDetailBean = bean.ziWeiMingPanDetailBean
    Column(
        modifier = Modifier.padding(top = 10.dp, bottom = 15.dp)
    ) {
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Passes the LazyRow receiver explicitly; addPartTopItems adds its items to this
            // argument rather than to its own extension receiver.
            addPartTopItems(ziWeiMingPanDetailBean, this)
        }

        Spacer(modifier = Modifier.height(10.dp))

        drawInfoRow(
            title = stringResource(R.string.gong_wei),
            text = ziWeiMingPanDetailBean.part_midle?.gong_wei ?: ""
        )

        Spacer(modifier = Modifier.height(10.dp))

        drawInfoRow(
            title = stringResource(R.string.zhu_xing),
            text = ziWeiMingPanDetailBean.part_midle?.zhu_xing ?: ""
        )

        Spacer(modifier = Modifier.height(10.dp))

        // Puts ji_xing and xiong_xing on two lines in one row; unlike drawMingShuMainItem,
        // gong_wei_ji_xiong is not appended here.
        drawInfoRow(
            title = stringResource(R.string.xing_xiang),
            text = ziWeiMingPanDetailBean.part_midle?.ji_xing + "\n" + ziWeiMingPanDetailBean.part_midle?.xiong_xing
        )

        Spacer(modifier = Modifier.height(10.dp))

        // The bar's label column is 55dp wide, the same as drawInfoRow's title column, so the bar
        // lines up with the rows above it.
        drawJiXiongScoreBar(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(10.dp),
            score = bean.jiXiongScore
        )
    }
}

/**
 * Adds one lazy item per part_tops entry, keyed by position; each item reads its entry back
 * through partTops[index] rather than the lambda's item argument.
 */
private fun LazyListScope.addPartTopItems(ziWeiMingPanDetailBean: ZiWeiMingPanDetailBean, lazyListScope: LazyListScope) {
    val partTops = ziWeiMingPanDetailBean.part_tops
    lazyListScope.itemsIndexed(partTops) { index, _ ->
        gongWeiGongInfoItem( partTops, ziWeiMingPanDetailBean, index)
    }
}

/**
 * Wraps a single card at 120x140 with the gongwei background image and no top padding; of its
 * parameters, only partTops and index are read.
 */
@Composable
private fun gongWeiGongInfoItem(partTops: MutableList<ZiWeiMingPanDetailBean.PartTopsBean>, ziWeiMingPanDetailBean: ZiWeiMingPanDetailBean, index: Int) {
    val item = partTops[index]
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        drawPartTopCard(item, R.drawable.zw_mingshu_gongwei_bg, 0.dp, DpSize(120.dp, 140.dp))
    }
}


/**
 * Row with a bold 55dp label column and a value that takes the remaining width through weight(1f),
 * so long values wrap within their own column instead of under the label. A null text renders as
 * empty.
 */
@Composable
private fun drawInfoRow(title: String, text: String? = "") {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = title,
            modifier = Modifier.width(55.dp),
            color = colorResource(R.color.base_theme_color_paid),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            modifier = Modifier.weight(1f),
            text = text ?: "",
            color = colorResource(R.color.color_373A40),
            fontSize = 14.sp
        )
    }
}

/**
 * Overlays a 50dp-high button, centred, on a 250dp-tall shadow image that spans the full width.
 * The 25dp horizontal padding comes before the background in the chain, so the rounded fill is
 * inset from both sides. The chain is handed to clickableWithoutRipple together with
 * clickPayCallback.
 */
@Composable
private fun drawLockedTitle(title: String, clickPayCallback: () -> Unit) {
    Box(modifier = Modifier
        .fillMaxWidth(),
        contentAlignment = Alignment.TopStart) {
        Image(painter = painterResource(id = R.drawable.bazi_mingshu_shadow),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .height(250.dp),
            contentScale = ContentScale.FillBounds)
        Row(
            clickableWithoutRipple(
                Modifier
                    .fillMaxWidth()
                    .height(50.dp)
                    .padding(horizontal = 25.dp)
                    .align(Alignment.Center)
                    .background(colorResource(R.color.base_ziwei_theme_pink_color),
                        RoundedCornerShape(7.dp)),
                clickPayCallback
            ), horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically) {
            Image(painter = painterResource(id = R.drawable.ziwei_mingshu_btn_lock),
                contentDescription = "")
            Text(text = title, color = Color.White, fontSize = 16.sp, modifier = Modifier.padding(start = 4.dp))
        }
    }
}

/**
 * Offers two title styles: a 25dp band with the same fill colour as the card border when isWithBg
 * is true, otherwise plain theme-coloured text. The content and its 10dp gap are drawn only when
 * content is non-null and non-empty, so a section can shrink to just its title.
 */
@Composable
private fun drawTitledText(title: String, content: String? = "", textColor: Color = colorResource(R.color.color_373A40), isWithBg: Boolean = false) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isWithBg) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(25.dp)
                .background(Color(0xFFB8D5FF)),
                contentAlignment = Alignment.TopStart) {
                Text(
                    text = title,
                    color = Color.Black,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .align(Alignment.CenterStart)
                )
            }
        } else {
            Text(
                text = title,
                color = colorResource(R.color.base_theme_color_paid),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
        }
        if (!content.isNullOrEmpty()) {
            Box(modifier = Modifier.height(10.dp))
            Text(
                text = content,
                modifier = Modifier.copyOnClick(content, title),
                color = textColor,
                fontSize = 15.sp
            )
        }
    }
}

/**
 * Bean-only layout: a non-scrollable row of 100x100 cards with no background image, each shifted
 * down 15dp, then titled text for gong_wei, zhu_xing and the combined star text, then 20dp of
 * trailing space. It takes no VIP state or callbacks.
 */
@Composable
fun drawMingShuMainItem(ziWeiMingPanDetail: ZiWeiMingPanDetailBean) {
    Column(modifier = Modifier.padding(bottom = 20.dp)) {
        // With userScrollEnabled set to false, swiping cannot bring cards beyond the row's width
        // into view.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            userScrollEnabled = false
        ) {
            addMainItemTiles(ziWeiMingPanDetail, this)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            drawTitledText(
                stringResource(R.string.gong_wei),
                ziWeiMingPanDetail.part_midle?.gong_wei ?: ""
            )
            drawTitledText(
                stringResource(R.string.zhu_xing),
                ziWeiMingPanDetail.part_midle?.zhu_xing ?: ""
            )
            // Joins three part_midle fields with newlines. The string always holds two newlines,
            // so drawTitledText's empty check never hides this section.
            val content = ziWeiMingPanDetail.part_midle?.ji_xing + "\n" + ziWeiMingPanDetail.part_midle?.xiong_xing + "\n" + ziWeiMingPanDetail.part_midle?.gong_wei_ji_xiong
            drawTitledText(
                stringResource(R.string.xing_xiang),
                content
            )
            Box(modifier = Modifier.height(20.dp))
        }
    }
}

/**
 * Follows the same pattern as addPartTopItems but as a plain function that takes the scope as a
 * parameter; it adds one tile per part_tops entry.
 */
private fun addMainItemTiles(ziWeiMingPanDetail: ZiWeiMingPanDetailBean, lazyListScope: LazyListScope) {
    val partTops = ziWeiMingPanDetail.part_tops
    lazyListScope.itemsIndexed(partTops) { index, _ ->
        mainItemTile(partTops, ziWeiMingPanDetail, index)
    }
}

/**
 * Passes -1 as the drawable, which drawPartTopCard treats as no background image, along with 15dp
 * of top padding and a 100x100 content size.
 */
@Composable
private fun mainItemTile(
    partTops: MutableList<ZiWeiMingPanDetailBean.PartTopsBean>,
    ziWeiMingPanDetail: ZiWeiMingPanDetailBean,
    index: Int
) {
    val item = partTops[index]
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        drawPartTopCard(item, -1, 15.dp, DpSize(100.dp, 100.dp))
    }
}

/**
 * Stacks the card and row block above the VIP gate. isPre and clickPayCallback go only to the
 * gate, where isPre true forces the analysis view whatever isNeedVip says.
 */
@Composable
fun drawMingShuPanel(bean: ZiWeiMingPanDetailWithVipState, isPre: Boolean, clickPayCallback: () -> Unit) {
    Column {
        drawGongWeiInfo(bean)

        drawVipGateSection(bean, isPre, clickPayCallback)

        Spacer(modifier = Modifier.height(20.dp))
    }
}

/**
 * Draws one card from a PartTopsBean. Modifier order matters: padding(top) sits outside the white
 * background and border, and size(cardSize) comes after the inner 5dp and 8dp padding, so cardSize
 * is the content area. Example: DpSize(120, 140) gives a drawn card 130dp wide and 156dp tall,
 * with the top padding above that. A bgImgDrawableRes of -1 means no centred image.
 */
@Composable
fun drawPartTopCard(
    partTopsBean: ZiWeiMingPanDetailBean.PartTopsBean,
    bgImgDrawableRes: Int = -1,
    padding: Dp = 0.dp,
    cardSize: DpSize = DpSize(120.dp, 140.dp)
) {
    val borderStroke = 1.dp
    val borderShape = RoundedCornerShape(7.dp)

    Box(
        modifier = Modifier
            .padding(top = padding)
            .background(
                colorResource(R.color.white),
                borderShape
            )
            .border(borderStroke, Color(0xFFB8D5FF), borderShape)
            .padding(start = 5.dp, top = 8.dp, end = 5.dp, bottom = 8.dp)
            .size(cardSize)
    ) {
        // -1 is the no-image sentinel; any other value is passed to painterResource as a drawable
        // id.
        if (bgImgDrawableRes != -1) {
            Image(
                painter = painterResource(id = bgImgDrawableRes),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(64.dp, 68.dp),
                contentScale = ContentScale.FillBounds
            )
        }
        Column {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.Top) {
                // Reversing the list and then arranging at the end keeps the first topText entry
                // at the right edge. Entries [A, B, C] display left to right as C B A, pushed to
                // the right.
                partTopsBean.topText.reversed().forEach { topText ->
                    Box(modifier = Modifier.padding(start = 3.dp)) {
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // Each character of the star name gets its own Text, which stacks the
                            // name vertically. The colour resource comes from ThemeColorMapper,
                            // looked up by the entry's xingtype.
                            topText.topXingDiText_starname.forEach { char ->
                                Text(
                                    text = char.toString(),
                                    color = colorResource(ThemeColorMapper.getColorRes(topText.topXingDiText_xingtype)),
                                    fontSize = 11.sp
                                )
                            }
                            Text(
                                text = topText.topXingDiText_wangdu ?: "",
                                color = colorResource(R.color.color_373A40),
                                fontSize = 11.sp
                            )
                            // The badge appears only for a non-null huaxing; toString renders
                            // whatever value the field holds.
                            if (topText.topXingDiText_huaxing != null) {
                                Surface(
                                    shape = RoundedCornerShape(2.dp),
                                    color = colorResource(R.color.color_3D60CD)
                                ) {
                                    Box(
                                        modifier = Modifier.padding(start = 1.dp, end = 1.dp),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Text(text = topText.topXingDiText_huaxing.toString(),
                                            modifier = Modifier
                                                .align(Alignment.Center),
                                            color = colorResource(R.color.white),
                                            fontSize = 11.sp)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // The weighted spacer takes up the height left inside the fixed cardSize, which pushes
            // the lower rows to the bottom of the card.
            Spacer(modifier = Modifier.weight(1f))

            // Bottom row: three color_2DA05C lines at the left, a weighted gap, a right-aligned
            // column with daXian and a badge for bottomText_text, then a narrow column of single
            // characters.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = androidx.compose.ui.Alignment.Bottom
            ) {
                Column(

                    ) {
                    Text(
                        text = partTopsBean.bottomText.bottomText_boshi ?: "",
                        color = colorResource(R.color.color_2DA05C),
                        fontSize = 10.sp
                    )
                    Text(
                        text = partTopsBean.bottomText.bottomText_liu ?: "",
                        color = colorResource(R.color.color_2DA05C),
                        fontSize = 10.sp
                    )
                    Text(
                        text = partTopsBean.bottomText.bottomText_taisui ?: "",
                        color = colorResource(R.color.color_2DA05C),
                        fontSize = 10.sp
                    )
                }

                Spacer(modifier = Modifier.weight(1f))

                Column(horizontalAlignment = Alignment.End) {
                    Text(
                        //大限
                        text = partTopsBean.bottomText.bottomText_daXian ?: "",
                        color = colorResource(R.color.color_666666),
                        fontSize = 10.sp
                    )

                    // Unlike the huaxing badge, this Surface has no null check: a null
                    // bottomText_text still draws the badge, holding empty text.
                    Surface(
                        shape = RoundedCornerShape(2.dp),
                        color = colorResource(R.color.color_3D60CD),
                    ) {
                        Box(
                            modifier = Modifier.padding(start = 1.dp, end = 1.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(text = partTopsBean.bottomText.bottomText_text ?: "",
                                modifier = Modifier.align(Alignment.Center),
                                color = colorResource(R.color.white),
                                fontSize = 10.sp)
                        }
                    }
                }

                Box(modifier = Modifier.width(2.5.dp))
                Column {
                    // changsheng is iterated directly, while tgdz uses ?.forEach, so a null tgdz
                    // adds no characters below it.
                    partTopsBean.bottomText.bottomText_changsheng.forEach { char ->
                        Text(
                            text = char.toString(),
                            color = colorResource(R.color.color_666666),
                            fontSize = 9.sp,
                            modifier = Modifier.padding(0.dp),
                            style = TextStyle()
                        )
                    }
                    partTopsBean.bottomText.bottomText_tgdz?.forEach { char ->
                        Text(
                            text = char.toString(),
                            color = colorResource(R.color.color_2DA05C),
                            fontSize = 11.sp
                        )
                    }
                }
            }
            Box(modifier = Modifier.height(4.dp))
            // The xiaoxian line is centred across the full card width, 4dp below the bottom row.
            Box(modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "${partTopsBean.centerText_xiaoxian ?: ""}", //小限
                    color = colorResource(R.color.color_373A40),
                    fontSize = 9.sp,
                )
            }
        }
    }
}

/**
 * Places an arrow and the score label under a bar image. Two spacers with weights score1 and 100 -
 * score1 split the free width, so the arrow column sits at roughly score percent of it. Example:
 * score 30 gives weights 30 and 70, putting the arrow about 30 percent of the way across the space
 * left over by the arrow column.
 */
@Composable
fun drawJiXiongScoreBar(modifier: Modifier, score: Float) {
    var score1: Float = score
    // Clamping keeps both spacer weights above zero, since Compose rejects a weight of zero or
    // less. Score 120 becomes 99.9, giving weights 99.9 and 0.1; score -5 becomes 0.1.
    if (score >= 100f) {
        score1 = 99.9f
    }
    if (score <= 0f) {
        score1 = 0.1f
    }
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.zw_mingshu_gongwei_jixiong_title),
            modifier = Modifier.width(55.dp),
            color = colorResource(R.color.base_theme_color_paid),
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold
        )

        Column(modifier = Modifier.weight(1f)) {
            // aspectRatio ties the bar image's height to the column width, and FillBounds
            // stretches the drawable to fill that box.
            Image(
                painter = painterResource(id = R.drawable.zw_mingshu_jixiong_bar),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(15.227f),
                contentScale = ContentScale.FillBounds)

            Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top) {
                Spacer(modifier = Modifier.weight(score1))
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Image(
                        painter = painterResource(id = R.drawable.zw_mingshu_jixiong_score_arrow),
                        contentDescription = "",
                        modifier = Modifier.width(9.dp),
                        contentScale = ContentScale.FillWidth)
                    // The label shows the raw score, not the clamped score1, so a score of 120 is
                    // printed as 120.0 while the arrow sits at the right end.
                    Text(
                        text = score.toString(),
                        modifier = Modifier
                            .padding(top = 2.dp),
                        color = colorResource(R.color.color_373A40),
                        fontSize = 14.sp
                    )
                }

                Spacer(modifier = Modifier.weight(100 - score1))
            }
        }
    }
}

/**
 * Emits nothing, not even the title, when content is empty. Otherwise it draws a bold title and
 * the body text, with copyOnClick given the same content and title.
 */
@Composable
private fun drawSectionText(title: String, content: String) {
    if (content.isNotEmpty()) {
        Text(
            text = title,
            modifier = Modifier
                .padding(top = 10.dp, bottom = 5.dp),
            color = colorResource(R.color.base_theme_color_paid),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = content,
            modifier = Modifier.copyOnClick(content, title),
            color = colorResource(R.color.base_color_333),
            fontSize = 15.sp
        )
    }
}

/**
 * Draws one white card per personInfo entry, with 10dp between cards; a null personInfo leaves the
 * outer column empty. Each card shows a 3x15dp color_3D60CD marker and the title, then up to three
 * sections.
 */
@Composable
private fun drawDaShiPersonInfo(bean: ZiWeiDaShiZengYanBean) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        bean.personInfo?.forEach {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .size(3.dp, 15.dp)
                            .background(
                                colorResource(R.color.color_3D60CD),
                                RoundedCornerShape(2.dp)
                            )
                    )
                    Text(
                        text = it.title,
                        color = colorResource(R.color.base_color_333),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The template always yields two newlines, so drawSectionText's empty check
                    // never skips this section.
                    drawSectionText(
                        stringResource(R.string.mingshu_jixiongqingkuang),
                        "${it.main_star}\n${it.fu_zhu_star}\n${it.zhong_he_fen}"
                    )
                    // feature is joined into lines by StringUtils3.joinLines; an empty result
                    // drops this section, title included.
                    drawSectionText(
                        stringResource(R.string.mingshu_mingzhongtedian),
                        StringUtils3.joinLines(it.feature)
                    )
                    drawSectionText(stringResource(R.string.mingshu_dashijianyi), it.proposal)
                }
            }
        }
    }
}

/**
 * Returns before drawing anything when ziWeiDaShiZengYanBean is null. With isPre true it shows the
 * person info cards. Otherwise it shows a GlideImage banner, whose URL comes from remembered
 * state, and a locked-title button; both call clickPayCallback.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun drawZiWeiGuideSection(
    ziWeiMingPanDetailWithVipState: ZiWeiMingPanDetailWithVipState,
    isPre: Boolean,
    clickPayCallback: () -> Unit,
    guideToYearFortuneCallback: () -> Unit
) {
    val zwDaShiBasic = ziWeiMingPanDetailWithVipState.ziWeiDaShiZengYanBean ?: return
    // remember keeps this state across recompositions, starting empty; writing to it recomposes
    // this function and swaps the banner's model.
    val teacherBannerUrl = remember { mutableStateOf("") }

    // The request runs during composition each time the URL is still empty; once
    // onTeacherBannerLoaded stores a non-empty value, this branch is skipped. The callback is
    // itself remembered, so every such call receives the same instance.
    if (teacherBannerUrl.getBannerUrl().isEmpty()) {
        OnlineParamsManager.getInstance().addParam(
            "mingshu_guide_teacher_banner",
            "{\"bzYiShengDaYun\":\"https://cdn.example/image/fde9a2edd062b0ec2efec37848a0aba7-710x556.png\",\"zwDaShi\":\"https://img.example/image/ace80b2680cb82651e069c0203bbe2c7-710x942.png\"}",
            remember { OnlineParamsManager.ResultCallback { json -> teacherBannerUrl.onTeacherBannerLoaded(json) } })
    }

    Column(
        modifier = Modifier.padding(top = 15.dp, bottom = 15.dp)
    ) {
        if (isPre) {
            drawDaShiPersonInfo(zwDaShiBasic)
        } else {
            // Until the URL arrives, the model is the empty string held in the state.
            GlideImage(
                model = teacherBannerUrl.getBannerUrl(),
                contentDescription = "",
                modifier = clickableWithoutRipple(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 10.dp),
                    clickPayCallback
                ),
                contentScale = ContentScale.FillWidth
            )

            Spacer(modifier = Modifier.height(10.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                drawLockedTitle(stringResource(R.string.zw_mingshu_guide_pay_item_master), clickPayCallback)
            }
        }

        Box(modifier = Modifier.height(10.dp))
    }
}

/**
 * Reads the banner URL held in the state.
 */
private fun MutableState<String>.getBannerUrl(): String {
    return value
}

/**
 * Writes the URL and returns the same state object, which lets onTeacherBannerLoaded be a single
 * expression.
 */
private fun MutableState<String>.setBannerUrl(value: String): MutableState<String> {
    return apply { this.value = value }
}

/**
 * Extracts the zwDaShi field from the JSON, with an empty default. s!! requires a non-null result
 * from the callback. An empty extracted value leaves the URL empty, so drawZiWeiGuideSection makes
 * the request again on its next composition.
 */
private fun MutableState<String>.onTeacherBannerLoaded(s: String?) = setBannerUrl(
    StringUtils3.optString(
        s!!,
        "zwDaShi", ""
    )
)

/**
 * Draws the locked title block above a full-width image from guidePayImgResId; both are wired to
 * clickPayCallback.
 */
@Composable
private fun drawGuidePayButton(guidePayTitle: String, guidePayImgResId: Int, clickPayCallback: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        drawLockedTitle(guidePayTitle, clickPayCallback)
        Image(
            painter = painterResource(id = guidePayImgResId),
            contentDescription = "",
            modifier = clickableWithoutRipple(Modifier.fillMaxWidth(), clickPayCallback),
            contentScale = ContentScale.FillWidth
        )
    }
}

/**
 * Draws a 25dp header band with the same fill colour as the card border and a bold title. The
 * subtitle, coloured with base_ziwei_theme_pink_color, and its 10dp gap appear only when
 * subTitleStr is non-empty.
 */
@Composable
private fun drawHeaderWithSubtitle(title: String, subTitleStr: String? = "") {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(25.dp)
                .background(Color(0xFFB8D5FF)),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = title,
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .align(Alignment.CenterStart)
            )
        }

        if (!subTitleStr.isNullOrEmpty()) {
            Box(modifier = Modifier.height(10.dp))
            Text(
                text = subTitleStr,
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.base_ziwei_theme_pink_color),
                fontSize = 13.sp
            )
        }
    }
}

/**
 * Analysis body: the tips text first, then, for each ming_pan_fen_xi entry, a header with yin_dao
 * as subtitle followed by that entry's fen_xi items.
 */
@Composable
private fun drawMingPanFenXi(bean: ZiWeiMingPanDetailBean, gongGuideTips: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(horizontal = 10.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = gongGuideTips,
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(R.color.base_ziwei_theme_pink_color),
            fontSize = 13.sp
        )

        // Headers and items are emitted straight into the outer Column, so spacedBy(15dp) puts a
        // 15dp gap between every header and item, not only between groups.
        bean.ming_pan_fen_xi.forEach { mingPanFenXi ->
            drawHeaderWithSubtitle(mingPanFenXi.title, mingPanFenXi.yin_dao)
            // A null fen_xi leaves only the header. Each item's content is joined into lines, and
            // an empty join shows only the item title.
            mingPanFenXi.fen_xi?.forEach { item ->
                drawTitledText(item.title, StringUtils3.joinLines(item.content))
            }
        }
    }
}

/**
 * Shows the pay prompt only when isPre is false and isNeedVip is true; the button text and image
 * come from resource ids on the bean. Example: isPre true with isNeedVip true still renders
 * drawMingPanFenXi.
 */
@Composable
private fun drawVipGateSection(
    bean: ZiWeiMingPanDetailWithVipState,
    isPre: Boolean,
    clickPayCallback: () -> Unit
) {
    if (!isPre && bean.isNeedVip) {
        drawGuidePayButton(
            stringResource(bean.guidePayBtnStrResId),
            bean.guidePayImgResId,
            clickPayCallback
        )
    } else {
        drawMingPanFenXi(bean.ziWeiMingPanDetailBean, bean.gongGuideTips)
    }
}
