/*
 * Builds Compose pieces for a chart screen: a row of four tappable relation tiles, a panel for
 * browsing books with their sub-items, and a block of stem and branch relation tips. Each
 * composable reports taps through callbacks and never changes its inputs. In the book panel, the
 * caller owns which book is selected through selectedBookFlag, while the chosen sub-item index is
 * local state. A book tap resets that index and then calls back, and the caller is expected to
 * recompose with the new flag. The grid height comes from gridHeight and the measured width, so
 * the grid lays out every item and does not scroll.
 */
package com.wz.platform.bazi.ui.component.paipan

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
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

import com.wz.platform.base.R
import com.wz.platform.base.ext.getFontFamily
import com.wz.platform.bazi.R as BaziR
import com.wz.platform.bazi.bean.GuJiBookBean
import com.wz.platform.bazi.bean.PaiPanDataMingPanBean

import app.core.clickableWithoutRipple
import app.core.joinToText
import app.core.showTitle
import app.core.StringUtils3
import kotlin.math.ceil

// Height of a grid holding this many items: rows rounded up, times the row height.
private fun Int.gridHeight(columns: Int, rowHeight: Int): Dp {
    // Integer division counts the full rows. Example: 9 items in 4 columns gives rows = 2 with
    // remainder 1, so 3 rows are used; 8 items gives exactly 2. An empty list gives 0 rows and a
    // zero height.
    val rows = this / columns
    return ((if (this % columns != 0) rows + 1 else rows) * rowHeight).dp
}

/**
 * Shows four tiles of equal width, each with a vertical label on a stretched background image. A
 * tap passes a fixed key such as "liutong" rather than the translated label, so callers do not
 * depend on the locale.
 */
@Composable
fun GanzhiRelationRow(modifier: Modifier  , clickCallback : (name : String) -> Unit){
    // The caller's modifier is chained after an empty Modifier, so whatever it sets applies to the
    // whole row.
    Row(
        modifier = Modifier.then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // In each pair, first is the localized label that is displayed and second is the key sent
        // to clickCallback. List order sets the tile order from left to right.
        listOf(
            Pair(stringResource(BaziR.string.pan_ganzhi_relation_ganzhi), "ganzhi"),
            Pair(stringResource(BaziR.string.pan_ganzhi_relation_liutong), "liutong"),
            Pair(stringResource(BaziR.string.pan_ganzhi_relation_gongwei), "gongwei"),
            Pair(stringResource(BaziR.string.pan_ganzhi_relation_liuqin), "liuqin"),
        ).forEach {
            // The 8dp side padding comes first, so weight(1f) splits the row into four equal slots
            // and aspectRatio(0.833f) sizes the area inside the padding. That area is about 1.2
            // times as tall as it is wide, and the image is drawn stretched into it.
            Box(
                modifier = Modifier
                    .padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                    .weight(1f)
                    .aspectRatio(0.833f, false)
                    .paint(painterResource(BaziR.drawable.pan_paipan_ganzhi_relation_bg), contentScale = ContentScale.FillBounds)
                    .clickableWithoutRipple(onClick = {
                        clickCallback(it.second)
                    }),
                contentAlignment = Alignment.TopStart
            ){
                // The label goes through StringUtils3.toVerticalText before display. lineHeight
                // 25sp sets the spacing between its lines, and the text is pinned top-centre, 5dp
                // down.
                Text(
                    modifier = Modifier
                        .align(Alignment.TopCenter)
                        .padding(start = 0.dp, top = 5.dp, end = 0.dp, bottom = 0.dp),
                    text = StringUtils3.toVerticalText(it.first),
                    color = colorResource(R.color.color_CE994F),
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = getFontFamily(),
                    lineHeight = 25.sp
                )
            }
        }
    }
}

/**
 * Stacks three parts: a 4-column grid of book buttons, chips for the selected book's sub-items,
 * and then either that sub-item's text or a row linking to the source book. A tap on a book only
 * calls clickCallback and resets the local chip index. The highlight follows only when the caller
 * passes a new selectedBookFlag.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun MingPanGuJiAllContentView(modifier: Modifier, guJiBooks : List<GuJiBookBean>,
                       selectedBookFlag : String, clickCallback: (bookFlag: String) -> Unit,
                       goUrlCallback : (book : GuJiBookBean) -> Unit
) {
    // Filled from inside the grid items whenever an item's identifier equals selectedBookFlag, not
    // looked up from the flag directly. If no item matches, it keeps its earlier value, and while
    // it is null nothing below the grid is shown.
    val selectedBook = remember {
        mutableStateOf<GuJiBookBean?>(null)
    }
    // Index into the selected book's items. A book tap resets it to 0. An index left out of range
    // by a shorter list is still handled by getOrNull further down.
    val selectedSubItemIndex = remember {
        mutableIntStateOf(0)
    }

    Column(
        modifier = Modifier.then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // The grid sits inside a Column, so it is given a fixed height from gridHeight. The 4
        // passed there must match GridCells.Fixed(4), and the row height is worked out from the
        // measured width the same way the cells size themselves, or rows get clipped or leave a
        // gap. With this height the grid does not scroll by itself.
        val gridWidth = remember { mutableIntStateOf(0) }
        // Works in dp. onSizeChanged sits before the padding in the chain, so gridWidth includes
        // the 5.5dp side padding, and that is why 11dp is subtracted before dividing by the 4
        // columns.
        val density = LocalDensity.current
        // Before the first measure, gridWidth is 0 and a fallback of 60dp rows is used. The size
        // change then triggers a recompose with the real height.
        val rowHeight = if (gridWidth.intValue == 0) 60 else with(density) {
            // Each cell's width includes its 4.5dp side padding, so 9dp is removed before applying
            // the 13:10 aspect ratio, and the 9dp top padding is added back. Example: 360dp wide
            // gives a cell of 87.25, then 78.25 / 1.3 = 60.19, plus 9 = 69.19, rounded up to 70.
            val cellWidth = (gridWidth.intValue.toDp() - 11.dp) / 4
            ceil(((cellWidth - 9.dp) / (13f / 10f) + 9.dp).value).toInt()
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(4),
            modifier = Modifier
                .fillMaxWidth()
                .onSizeChanged { gridWidth.intValue = it.width }
                .padding(
                    start = 5.5.dp,
                    top = 0.dp,
                    end = 5.5.dp,
                    bottom = 0.dp
                )
                .height(guJiBooks.size.gridHeight(4, rowHeight)),
            content = {
                items(guJiBooks) { item ->
                    val selected = (selectedBookFlag == item.identifier)
                    // This write is what feeds the sub-item section below, because selection is
                    // decided per item during grid composition.
                    if (selected) {
                        selectedBook.value = item
                    }
                    // Text and background colours switch together, so the selected book is shown
                    // with both the paid theme text colour and the light blue fill.
                    val textColor = if(selected) R.color.base_theme_color_paid else R.color.base_color_919
                    val bgColor = if(selected) R.color.color_E9EEFE else R.color.color_F1F2F6
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 4.5.dp,
                                top = 9.dp,
                                end = 4.5.dp,
                                bottom = 0.dp
                            )
                            .aspectRatio(13f / 10f, false)
                            .background(colorResource(bgColor), shape = RoundedCornerShape(8.dp))
                            .clickableWithoutRipple{
                                // The reset runs before the callback, so the next book opens on
                                // its first sub-item instead of keeping the old book's index.
                                selectedSubItemIndex.value = 0
                                clickCallback(item.identifier)
                            }
                    ) {
                        Text(
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
                            text = item.bookName,
                            color = colorResource(textColor),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            },
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 10.dp,
                    top = 10.dp,
                    end = 10.dp,
                    bottom = 0.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Runs only after some grid item has matched the flag. Every part below reads the
            // book's fields through it.
            selectedBook.value?.let {
                FlowRow(
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // FlowRow wraps the chips onto new lines as needed. Every chip is 25dp high
                    // with 8dp of space after it and 5dp below. The selected chip is filled and
                    // the others are only outlined.
                    it.items.forEachIndexed { index, bean ->
                        val bgSelected = (selectedSubItemIndex.value == index)
                        // The branch's padding sits outside the fill or border, which spaces the
                        // chips apart. The 10dp padding chained after it sits inside the shape and
                        // pads the title.
                        Box(modifier = Modifier.then(
                            if (bgSelected) {
                                Modifier
                                    .padding(
                                        start = 0.dp,
                                        top = 0.dp,
                                        end = 8.dp,
                                        bottom = 5.dp
                                    )
                                    .height(25.dp)
                                    .background(
                                        colorResource(R.color.base_theme_color_paid),
                                        RoundedCornerShape(13.dp)
                                    )
                            } else {
                                Modifier
                                    .padding(
                                        start = 0.dp,
                                        top = 0.dp,
                                        end = 8.dp,
                                        bottom = 5.dp
                                    )
                                    .height(25.dp)
                                    .border(
                                        1.dp,
                                        colorResource(R.color.color_F1F2F6),
                                        RoundedCornerShape(13.dp)
                                    )
                            }
                        )
                            .padding(
                                start = 10.dp,
                                top = 0.dp,
                                end = 10.dp,
                                bottom = 0.dp
                            )
                            .clickableWithoutRipple {
                                // A chip tap changes only local state and fires no callback, so
                                // switching sub-items never reaches the caller.
                                selectedSubItemIndex.value = index
                            }, contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = bean.title,
                                color = colorResource(if (bgSelected) R.color.white else R.color.base_color_919),
                                fontSize = 15.sp,
                                fontWeight = if (bgSelected) FontWeight.Bold else FontWeight.Normal
                            )
                        }
                    }
                }

                // Null when the book has no items or the index is past the end of the list.
                val selectedSubItem = it.items.getOrNull(selectedSubItemIndex.value)
                // The fallback appears when there is no sub-item, or when both des and content of
                // the sub-item are empty. Tapping anywhere on the row hands the whole book to
                // goUrlCallback.
                if (selectedSubItem == null || (selectedSubItem.des.isEmpty() && selectedSubItem.content.isEmpty())) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 0.dp,
                                top = 20.dp,
                                end = 0.dp,
                                bottom = 20.dp
                            )
                            .clickableWithoutRipple(onClick = { goUrlCallback(it) }),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The first part uses the Text's colour (base_color_373). The appended
                        // part is overridden with the theme colour, so it reads as the link.
                        Text(
                            text = buildAnnotatedString {
                                append(stringResource(BaziR.string.ming_pan_no_items))
                                withStyle(
                                    SpanStyle(
                                        colorResource(R.color.base_theme_color_paid)
                                    )
                                ) {
                                    append(stringResource(BaziR.string.ming_pan_go_origin_book))
                                }
                            },
                            color = colorResource(R.color.base_color_373),
                            fontSize = 15.sp
                        )
                        Image(
                            painter = painterResource(BaziR.drawable.pan_base_pan_line_content_arrow),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(
                                    start = 4.dp,
                                    top = 0.dp,
                                    end = 0.dp,
                                    bottom = 0.dp
                                )
                                .size(16.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                } else {
                    // Reached only when the sub-item exists and has des or content that is not
                    // empty.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 0.dp,
                                top = 12.dp,
                                end = 0.dp,
                                bottom = 0.dp
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // describeTitle and describe come from the book rather than the sub-item,
                        // so this block stays the same across chips. It is skipped when the title
                        // is empty, even if describe has text.
                        if (it.describeTitle.isNotEmpty()) {
                            Text(
                                text = it.describeTitle,
                                modifier = Modifier,
                                color = colorResource(R.color.black),
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                            )
                            // describe is turned into styled text by
                            // StringUtils3.toSpanAnnotatedString, using base_color_373 and the
                            // flag true.
                            Text(
                                modifier = Modifier
                                    .padding(
                                        start = 0.dp,
                                        top = 5.dp,
                                        end = 0.dp,
                                        bottom = 0.dp
                                    ),
                                text = StringUtils3.toSpanAnnotatedString(it.describe, R.color.base_color_373, true),
                                color = colorResource(R.color.black),
                                fontSize = 15.sp
                            )
                        }

                        // This fixed heading is always shown above the sub-item content, even when
                        // that content is empty and only des was set.
                        Text(
                            modifier = Modifier
                                .padding(
                                    start = 0.dp,
                                    top = 5.dp,
                                    end = 0.dp,
                                    bottom = 0.dp
                                ),
                            text = stringResource(BaziR.string.ming_pan_guji_yuanwen_title),
                            color = colorResource(R.color.black),
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        // Shows the selected sub-item's content through showTitle, in
                        // base_color_373, 5dp below the heading.
                        showTitle(
                            modifier = Modifier
                                .padding(
                                    start = 0.dp,
                                    top = 5.dp,
                                    end = 0.dp,
                                    bottom = 0.dp
                                ),
                            content = selectedSubItem.content,
                            color = colorResource(R.color.base_color_373),
                            fontSize = 15.sp
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws nothing when bean is null. Otherwise it shows up to two label rows for stem and branch
 * relations. Taps on the column and on each showTitle all call the same clickCallback.
 */
@Composable
fun PaiPanRelationTips(modifier: Modifier, bean : PaiPanDataMingPanBean?, showTianGan : Boolean = true, showDiZhi : Boolean = true, clickCallback: () -> Unit
){
    bean?.let {
        Column(
            modifier = Modifier
                .then(modifier)
                .clickableWithoutRipple(onClick = clickCallback),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both lists are joined with a full-width comma before the checks below, so each is
            // built even when its row is hidden.
            val tianGanRelation = it.pan.tianGanRelation.joinToText("，")
            val diZhiRelation = it.pan.diZhiRelation.joinToText("，")

            if (showTianGan) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier,
                        text = stringResource(BaziR.string.pan_sihzu_tiangan_tip_title),
                        color = colorResource(R.color.black),
                        fontSize = 15.sp
                    )
                    // weight(1f) gives the relation text the width left after the label, so long
                    // text wraps beside the label rather than under it.
                    showTitle(
                        modifier = Modifier
                            .weight(1f),
                        content = tianGanRelation,
                        color = colorResource(R.color.black),
                        onClick = clickCallback
                    )
                }
            }

            // The 8dp top padding is applied whenever this row is shown, even when the stem row is
            // hidden and this row is first.
            if (showDiZhi) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 0.dp,
                            top = 8.dp,
                            end = 0.dp,
                            bottom = 0.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        modifier = Modifier,
                        text = stringResource(BaziR.string.pan_sihzu_dizhi_tip_title),
                        color = colorResource(R.color.black),
                        fontSize = 15.sp
                    )
                    // Like the stem row, it uses the same clickCallback, so a tap on either the
                    // text or the column leads to the same action.
                    showTitle(
                        modifier = Modifier
                            .weight(1f),
                        content = diZhiRelation,
                        color = colorResource(R.color.black),
                        onClick = clickCallback
                    )
                }
            }
        }
    }
}
