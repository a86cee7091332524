/*
 * Builds the Compose content for a payment guide: a centred title, stacked tinted panels of tip
 * lines, and a top row of three bordered cards. PayGuideContent places PayGuideTitle above up to
 * four PayGuideItemList panels, each with its own icon, arrow and tint. PayGuideTopSection places
 * the same title above three BaZiFortuneGuidePayTopItemView cards, which split the row width
 * through RowScope weights. Nothing is held as state, so every frame is drawn only from the
 * strings and resources passed in.
 */
package app.core

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.bazi.R

/**
 * The first three panels are always drawn, even for an empty list. An empty panel still shows its
 * 60dp icon inside 20dp top and bottom padding, so it is 100dp tall. Each tint is ARGB with alpha
 * 0x1A, which is 26 of 255, or about 10% opacity over the colour.
 */
@Composable
fun PayGuideContent(
    title: String,
    ganQingTips: List<String>,
    caiYunTips: List<String>,
    shiYeTips: List<String>,
    jianKangTips: List<String>? = null,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        PayGuideTitle(title)
        Spacer(modifier = Modifier.height(15.dp))
        PayGuideItemList(
            iconRes = R.drawable.bazi_fortune_guide_pay_item_ganqing,
            arrowRes = R.drawable.bazi_fortune_guide_pay_item_arrow_ganqing,
            backgroundColor = Color(0x1ACD3D91),
            contentList = ganQingTips
        )

        Spacer(modifier = Modifier.height(15.dp))


        PayGuideItemList(
            iconRes = R.drawable.bazi_fortune_guide_pay_item_caifu,
            arrowRes = R.drawable.bazi_fortune_guide_pay_item_arrow_caifu,
            backgroundColor = Color(0x1AF59B26),
            contentList = caiYunTips
        )

        Spacer(modifier = Modifier.height(15.dp))

        PayGuideItemList(
            iconRes = R.drawable.bazi_fortune_guide_pay_item_shiye,
            arrowRes = R.drawable.bazi_fortune_guide_pay_item_arrow_shiye,
            backgroundColor = Color(0x1A528EF3),
            contentList = shiYeTips
        )

        // The spacer sits inside the check, so no stray 15dp gap is left when the last panel is
        // skipped. isNullOrEmpty carries a contract, so after it jianKangTips is smart-cast to a
        // non-null list for the call below.
        if (!jianKangTips.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(15.dp))
            PayGuideItemList(
                iconRes = R.drawable.bazi_fortune_guide_pay_item_jiankang,
                arrowRes = R.drawable.bazi_fortune_guide_pay_item_arrow_jiankang,
                backgroundColor = Color(0x1A50B983),
                contentList = jianKangTips
            )
        }
    }
}

/**
 * Draws one rounded, tinted row with the icon on the left and a column of tip lines on the right.
 * The same arrow drawable prefixes every line.
 */
@Composable
private fun PayGuideItemList(
    @DrawableRes iconRes: Int,
    @DrawableRes arrowRes: Int,
    backgroundColor: Color,
    contentList: List<String>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                backgroundColor,
                RoundedCornerShape(6.dp)
            )
            .padding(start = 15.dp, end = 15.dp, top = 20.dp, bottom = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier
                .size(60.dp),
            contentScale = ContentScale.FillBounds
        )
        // weight(1f) gives this column whatever width the 60dp icon leaves. The 15dp start padding
        // is the gap between the icon and the text.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 15.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Makes one line per string, in list order. spacedBy puts 10dp only between lines, so
            // a single tip adds no extra space.
            contentList.forEach { content ->
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start
                ) {
                    Image(
                        painter = painterResource(arrowRes),
                        contentDescription = "",
                        modifier = Modifier.size(15.dp),
                    )
                    // fillMaxWidth after the 15dp arrow makes long text wrap within the remaining
                    // width. With no maxLines set, a tip can grow to any number of lines and makes
                    // the panel taller.
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 5.dp),
                        text = content,
                        color = colorResource(id = R.color.pan_color_333),
                        fontSize = 15.sp
                    )
                }

            }
        }
    }
}

/**
 * Centres the title between two copies of the same prefix drawable, each 20dp, with 7dp of padding
 * on both sides of the text.
 */
@Composable
private fun PayGuideTitle(title: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.bazi_fortune_guide_pay_title_prefix),
            contentDescription = "",
            modifier = Modifier
                .size(20.dp),
        )
        Text(
            text = title,
            modifier = Modifier
                .padding(horizontal = 7.dp),
            color = colorResource(id = R.color.pan_color_333),
            fontSize = 22.sp,
            fontWeight = FontWeight.Bold
        )
        Image(
            painter = painterResource(id = R.drawable.bazi_fortune_guide_pay_title_prefix),
            contentDescription = "",
            modifier = Modifier
                .size(20.dp),
        )
    }
}

/**
 * Draws the three cards in the order caiYunTips, totalFortuneTips, ganQingTips. The middle card
 * passes topPadding of 0dp while the side cards keep the 15dp default, so it sits 15dp higher.
 */
@Composable
fun PayGuideTopSection(
    title: String,
    totalFortuneTips: String,
    caiYunTips: String,
    ganQingTips: String,
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        PayGuideTitle(title)
        // Alignment.Top lines the cards up by their tops, which is what makes the different top
        // paddings show as an offset. spacedBy leaves a 10dp gap between cards.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 20.dp, bottom = 20.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top
        ) {
            BaZiFortuneGuidePayTopItemView(
                iconRes = R.drawable.bazi_fortune_guide_pay_caifu,
                title = stringResource(id = R.string.bazi_fortune_month_guide_pay_cai_yun_title),
                tips = caiYunTips
            )
            BaZiFortuneGuidePayTopItemView(
                iconRes = R.drawable.bazi_fortune_guide_pay_top_total,
                title = stringResource(id = R.string.bazi_fortune_month_guide_pay_total_title),
                tips = totalFortuneTips,
                topPadding = 0.dp
            )
            BaZiFortuneGuidePayTopItemView(
                iconRes = R.drawable.bazi_fortune_guide_pay_top_ganqing,
                title = stringResource(id = R.string.bazi_fortune_month_guide_pay_ganqing_title),
                tips = ganQingTips
            )
        }
    }
}

/**
 * Declared on RowScope because weight is only available there, so it must be called inside a Row.
 * With weight 1f on each of the three cards, every card gets one third of the width left after the
 * two 10dp gaps.
 */
@Composable
fun RowScope.BaZiFortuneGuidePayTopItemView(
    @DrawableRes iconRes: Int,
    title: String,
    tips: String,
    topPadding: Dp = 15.dp
) {
    // Modifier order matters here. The top padding comes before the border, so it adds space above
    // the card rather than inside it. The fixed 155dp height includes the border and the 7.5dp
    // inner padding. That leaves 140dp for content: 50dp for the image and 90dp for the text.
    Column(
        modifier = Modifier
            .padding(top = topPadding)
            .weight(1f)
            .height(155.dp)
            .border(
                width = 1.dp,
                color = Color(0x80CE994F),
                shape = RoundedCornerShape(6.dp)
            )
            .padding(
                7.5.dp,
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            modifier = Modifier
                .size(50.dp)
        )
        // Only the title and the full-width colon are bold; the tips follow in normal weight. Text
        // past four lines is cut off with an ellipsis.
        Text(
            text = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(title)
                    append("：")
                }
                append(tips)
            },
            modifier = Modifier.fillMaxWidth(),
            color = colorResource(id = R.color.pan_color_333),
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 4
        )
    }
}
