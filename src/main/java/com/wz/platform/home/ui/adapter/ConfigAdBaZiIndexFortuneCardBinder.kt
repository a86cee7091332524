/*
 * Draws a clickable Compose card from a ConfigAdFortuneBaZiCardBean: a gold header with the item's
 * name and a change-archive button, then a white body with almanac text, a total score, three
 * score bars and a two-by-two grid of tip badges. Content is the entry point that BaseCardRenderer
 * calls. It builds the outer column and hands off to archiveHeader and fortuneContentView, which
 * use the small helpers infoText, scoreRow and infoBadge. The only state the class keeps is the
 * Context, which both click handlers use to start screens. All displayed values come from the
 * bean's todayFortuneBean and almanacData on every recomposition.
 */
package com.wz.platform.home.ui.adapter

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import app.core.BaseCardRenderer
import app.core.clickableWithoutRipple
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.bazi.bean.BaZiNewFortuneDayBean
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdFortuneBaZiCardBean
import com.wz.platform.home.ui.activity.HomeFortuneActivity
import com.wz.platform.home.util.HomeIntentHelper

/**
 * The Context is used to launch screens and to check whether the card is already shown inside
 * HomeFortuneActivity.
 */
class ConfigAdBaZiIndexFortuneCardBinder(private val context: Context) :
    BaseCardRenderer<ConfigAdFortuneBaZiCardBean>() {

    @Composable
    override fun Content(item: ConfigAdFortuneBaZiCardBean) {

        // A tap anywhere on the card goes to openHomeFortune. The horizontal and top padding set
        // the gap around the card, not inside it.
        val modifier = Modifier
            .fillMaxWidth()
            .padding(start = 10.dp, top = 15.dp, end = 10.dp)
            .clickableWithoutRipple { openHomeFortune() }

        // The header rounds only its top corners and the body only its bottom corners, both with a
        // 7dp radius, so the two pieces join into one rounded card.
        Column(modifier, Arrangement.Top, Alignment.Start) {
            archiveHeader(archiveName = item.name)
            fortuneContentView(item)
        }
    }

    @Composable
    private fun fortuneContentView(bean: ConfigAdFortuneBaZiCardBean) {
        // The cyclical year, month and day strings each get their localized unit suffix and are
        // then joined with single spaces into one value.
        val todayFortuneBean = bean.todayFortuneBean
        val almanacData = bean.almanacData
        val yearStr = almanacData.cyclicalYearStr + stringResource(id = R.string.oms_mmc_year)
        val monthStr = almanacData.cyclicalMonthStr + stringResource(id = R.string.oms_mmc_month)
        // Any '#' characters are removed from the day string before the suffix is appended; the
        // year and month strings are used unchanged.
        val dayStr = almanacData.cyclicalDayStr.replace("#", "") +
                stringResource(id = R.string.oms_mmc_day)
        val monthAndDayStr = "$yearStr $monthStr $dayStr"
        // Two rows of tip badges plus the spacing between them
        val itemHeight = 37.dp
        // With itemHeight at 37dp this gives 2 × 37 + 10 = 84dp: exactly two badge rows plus the
        // grid's 10dp vertical spacing. If either number changes, change the other too, or the
        // second row gets clipped.
        val bottomTipsHeight = 2 * itemHeight + 10.dp
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(bottomStart = 7.dp, bottomEnd = 7.dp))
                .padding(horizontal = 10.dp, vertical = 10.dp)
        ) {
            // Both labels sit on one line inside the Box, one pinned to the start edge and one to
            // the end edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp)
            ) {
                infoText(
                    modifier = Modifier.align(Alignment.CenterStart),
                    title = stringResource(R.string.home_recommend_bz_fortune_ganzhi_title),
                    value = monthAndDayStr,
                )
                // take(1) keeps only the first character of the string. An empty string gives an
                // empty bold value.
                infoText(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    title = stringResource(R.string.home_recommend_bz_fortune_wuxing_title),
                    value = almanacData.diZhiWuXingStr.take(1),
                )
            }
            // The two animal strings are shown together, separated by one space.
            infoText(
                modifier = Modifier.padding(top = 9.dp),
                title = stringResource(R.string.home_recommend_bz_fortune_chongsha_title),
                value = "${almanacData.animalzcStr} ${almanacData.animalcsnsStr}",
            )
            Divider(
                modifier = Modifier.padding(top = 9.dp, bottom = 9.dp),
                color = colorResource(id = R.color.base_color_eee),
                thickness = 0.5.dp
            )
            // The percent sign is added to totalScore here, before it is passed as the format
            // argument of the title string.
            Text(
                text = stringResource(
                    R.string.home_recommend_bz_fortune_total_score_title,
                    "${todayFortuneBean.totalScore}%",
                ),
                color = colorResource(id = R.color.base_color_333),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(9.dp))
            // All three rows use the same bar color and 9dp spacing. Only the title and the score
            // differ.
            scoreRow(
                title = stringResource(R.string.home_recommend_bz_fortune_caiyun_title),
                score = todayFortuneBean.caiYunScore,
                color = Color(0xFFE7B16D)
            )
            Spacer(modifier = Modifier.height(9.dp))
            scoreRow(
                title = stringResource(R.string.home_recommend_bz_fortune_shiye_title),
                score = todayFortuneBean.shiYeScore,
                color = Color(0xFFE7B16D)
            )
            Spacer(modifier = Modifier.height(9.dp))
            scoreRow(
                title = stringResource(R.string.home_recommend_bz_fortune_ganqing_title),
                score = todayFortuneBean.ganQingScore,
                color = Color(0xFFE7B16D)
            )
            Divider(
                modifier = Modifier.padding(top = 9.dp, bottom = 9.dp),
                color = colorResource(id = R.color.base_color_eee),
                thickness = 0.5.dp
            )
            Text(
                text = stringResource(R.string.home_recommend_bz_fortune_fangwei_title),
                color = colorResource(id = R.color.base_color_333),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
            // The fixed height shows exactly two rows, and scrolling is turned off, so the grid
            // behaves like a static block inside the card.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .padding(top = 9.dp)
                    .fillMaxWidth()
                    .height(bottomTipsHeight),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                userScrollEnabled = false,
            ) {
                addTipItems(todayFortuneBean, itemHeight)
            }
        }
    }

    /**
     * itemsIndexed creates a slot for every tip, but slots from index 4 on draw nothing. An empty
     * tips list still leaves the grid's full reserved height blank.
     */
    private fun LazyGridScope.addTipItems(fortuneBean: BaZiNewFortuneDayBean, itemHeight: Dp) {
        val tips = fortuneBean.tips
        itemsIndexed(tips) { index, bean ->
            // Only the first four tips fit into the two-row grid
            if (index < 4) {
                // A full-width colon is appended to the title, and the value follows in bold.
                infoBadge(
                    height = itemHeight,
                    title = "${bean.title}：",
                    value = bean.value,
                )
            }
        }
    }

    /**
     * Lays out the title, a bar that takes all remaining width, and a 30dp percentage label.
     */
    @Composable
    private fun scoreRow(title: String, score: Int, color: Color) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(text = title, color = colorResource(R.color.base_color_333), fontSize = 14.sp)
            // weight(1f) stretches the bar across whatever width the title and label leave, with
            // 10dp of space on each side.
            Box(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .weight(1f)
                    .height(10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The grey track is drawn first, and the filled Row is then laid on top of it in
                // the same box.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFF1F2F6), RoundedCornerShape(5.dp)))
                // Progress bar: filled part weighted by the score, rest left empty
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Compose rejects a weight that is not positive, so a score of 0 or below
                    // draws only the track. For example, a score of 65 gives weights 0.65 and
                    // 0.35, so the fill covers 65% of the track.
                    if (score > 0) {
                        val weight = score / 100f
                        Box(
                            modifier = Modifier
                                .fillMaxHeight()
                                .weight(weight)
                                .background(color, RoundedCornerShape(5.dp))
                        )
                        // At 100, the remaining weight is 0, so the empty Box is skipped. Above
                        // 100, the fill takes the whole width on its own.
                        if (1 - weight > 0) {
                            Box(modifier = Modifier.weight(1 - weight))
                        }
                    }
                }
            }
            // The fixed label width keeps the three bars the same length, whatever the digits of
            // each score.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(30.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                Text(
                    text = "$score%", color = colorResource(com.wz.platform.base.R.color.base_color_333),
                    fontSize = 14.sp, fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * The header is 42dp tall. Its radius matches the 7dp bottom corners of the body.
     */
    @Composable
    private fun archiveHeader(archiveName: String) {
        val radius = 7.dp
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(42.dp)
                .background(Color(0xFFCE994F), RoundedCornerShape(topStart = radius, topEnd = radius))
                .padding(horizontal = 10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The name is set bold at 17sp with a trailing space. The tip string after it uses the
            // Text's 12sp default.
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold, fontSize = 17.sp)) {
                        append(archiveName)
                        append(" ")
                    }
                    append(stringResource(R.string.home_recommend_bz_fortune_title_tips))
                },
                modifier = Modifier
                    .align(Alignment.CenterStart),
                color = Color.White,
                fontSize = 12.sp,
            )
            // This button has its own click handler, separate from the card-wide one that opens
            // the fortune screen.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .size(60.dp, 22.dp)
                    .background(Color.White.copy(alpha = 0.8f), RoundedCornerShape(6.dp))
                    .clickableWithoutRipple {
                        // Passes an empty string and the mode string exactly as written.
                        ArchiveIntentHelper.goArchiveAddOrSelect(context, "", "select_with_change_default")
                    },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = stringResource(R.string.archive_list_item_change_archive),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color(0xFFCE994F),
                    fontSize = 12.sp,
                )
            }
        }
    }

    /**
     * Returns early when the card is already inside HomeFortuneActivity, so a tap there does not
     * open another copy of that screen.
     */
    private fun openHomeFortune() {
        if (context is HomeFortuneActivity) {
            return
        }
        HomeIntentHelper.openFortune(context, null)
    }

    /**
     * Shows the title in normal weight with the value in bold, in a single Text so they wrap
     * together.
     */
    @Composable
    private fun infoText(modifier: Modifier, title: String, value: String) {
        Text(
            text = buildAnnotatedString {
                append(title)
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(value)
                }
            },
            modifier = modifier,
            color = colorResource(id = R.color.base_color_333),
            fontSize = 14.sp,
        )
    }

    /**
     * Modifier order matters here: the translucent tint fills the whole box, and the 2dp padding
     * applied before border draws the white outline inset inside that tint.
     */
    @Composable
    private fun infoBadge(height: Dp, title: String, value: String) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(Color(0x33CE994F), RoundedCornerShape(4.dp))
                .padding(2.dp)
                .border(0.5.dp, Color.White, RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = buildAnnotatedString {
                    append(title)
                    withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                        append(value)
                    }
                },
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(id = R.color.base_color_333),
                fontSize = 14.sp,
            )
        }
    }
}
