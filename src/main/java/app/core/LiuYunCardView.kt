/*
 * Renders a Compose card that sets four periods side by side (the daYun, liuNian, liuYue and liuRi
 * entries of the bean) next to the liuRi stem and branch relation text. Content builds the outer
 * card and one row holding renderColumns and renderRelationTips. renderColumns takes one value per
 * period for each table row and stacks a title band, a text row, two coloured value rows and a
 * hidden-stem row. Every row lists the periods in the same order, so each vertical slot stays
 * under one heading. Tapping the card calls openDetail with the context kept by the constructor,
 * the class's only state.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.bazi.bean.SingleValueBean
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdBaZiXiPanLiuYunCardBean

/**
 * 流运卡片
 */
class LiuYunCardView(private val context: Context) : BaseCardRenderer<ConfigAdBaZiXiPanLiuYunCardBean>() {

    /**
     * Draws one equal-width 38dp cell per entry. Each value is coloured by the resource id that
     * WuXingColors.INSTANCE.getWuXingColor returns for its text. A null value becomes an empty
     * string, which is both shown and passed to that colour lookup.
     */
    @Composable
    private fun renderValueRow(list: List<SingleValueBean>) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each cell has weight(1f), so four entries give four quarter-width cells no matter
            // how long each text is.
            list.forEach {
                val value = it.value ?: ""
                val color = WuXingColors.INSTANCE.getWuXingColor(value)
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(38.dp)
                ) {
                    Text(
                        text = value,
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(color),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

    /**
     * Unwraps the values to plain strings, with null turned into an empty string. They are then
     * drawn in the shared uncoloured row style rather than with the per-value colouring of
     * renderValueRow.
     */
    @Composable
    private fun renderValueStrings(list: List<SingleValueBean>) {
        val values = ArrayList<String>()
        list.forEach {
            values.add(it.value ?: "")
        }

        renderStringRow(values)
    }

    @Composable
    private fun renderStringRow(list: List<String>, textColor:Color = colorResource(R.color.base_color_333)){
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            list.forEach {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(28.dp)
                ) {
                    Text(
                        text = it,
                        modifier = Modifier.align(Alignment.Center),
                        color = textColor,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }

    @Composable
    private fun renderTitleBox(list: List<String>) {
        // Only the top corners of the title band are rounded (7dp), so it fits inside the 7dp
        // border from renderColumns. renderHiddenStems rounds the bottom corners to close the same
        // shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(R.color.pan_color_f5),
                    shape = RoundedCornerShape(topStart = 7.dp, topEnd = 7.dp)
                )
        ) {
            renderStringRow(list, colorResource(R.color.color_666666))
        }
    }

    @Composable
    private fun RowScope.renderColumns(bean: ConfigAdBaZiXiPanLiuYunCardBean) {
        // Every list here is ordered daYun, liuNian, liuYue, liuRi, matching the titles below.
        // Reordering one list without the others would put values under the wrong heading.
        val values = listOf<SingleValueBean>(
            bean.daYun.tianGan,
            bean.liuNian.tianGan,
            bean.liuYue.tianGan,
            bean.liuRi.tianGan
        )

        val zhi = listOf<SingleValueBean>(
            bean.daYun.diZhi, bean.liuNian.diZhi,
            bean.liuYue.diZhi, bean.liuRi.diZhi
        )

        // Comes from each period's shiShen field and is shown as the plain-text row directly under
        // the titles.
        val shenshaValue = listOf<SingleValueBean>(
            bean.daYun.shiShen, bean.liuNian.shiShen,
            bean.liuYue.shiShen, bean.liuRi.shiShen
        )

        // Each period contributes its whole zhiShen list, so columns in the hidden-stem row can
        // have different numbers of lines.
        val zangGanAndShiShen = listOf<List<SingleValueBean>>(
            bean.daYun.zhiShen, bean.liuNian.zhiShen,
            bean.liuYue.zhiShen, bean.liuRi.zhiShen
        )

        // weight(2f) against the 1.1f of renderRelationTips gives this table 2/3.1, about 65%, of
        // the width left after the 15dp spacer. The 1dp padding keeps the children's backgrounds
        // inside the 1dp border.
        Column(
            modifier = Modifier
                .weight(2f)
                .border(
                    shape = RoundedCornerShape(7.dp),
                    width = 1.dp,
                    color = colorResource(R.color.base_color_eee)
                )
                .padding(1.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val titles = listOf(
                stringResource(R.string.pan_dayun_liunian_dayun_title),
                stringResource(R.string.pan_dayun_liunian_liunian_title),
                stringResource(R.string.pan_dayun_liunian_liuyue_title),
                stringResource(R.string.pan_dayun_liunian_liuri_title)
            )
            // Call order sets the vertical stack. The first and last pieces carry the rounded top
            // and bottom backgrounds, so they must stay at the ends.
            renderTitleBox(titles)
            renderValueStrings(shenshaValue)
            renderValueRow(values)
            renderValueRow(zhi)
            renderHiddenStems(zangGanAndShiShen)
        }
    }

    /**
     * One centred column per period. Each line shows zangGan in its looked-up colour, then a
     * space, then value in base_color_333 at 12sp. Null fields become empty strings, so a missing
     * zangGan still leaves the leading space.
     */
    @Composable
    private fun renderHiddenStems(list: List<List<SingleValueBean>>) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(R.color.pan_color_f5),
                    shape = RoundedCornerShape(bottomStart = 7.dp, bottomEnd = 7.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            list.forEach {
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .padding(0.dp, 8.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // An empty inner list still takes its column's weight and shows only the 8dp
                    // vertical padding.
                    it.forEach { bean->
                        val value = bean.value ?: ""
                        val zangGan = bean.zangGan ?: ""
                        val zgColor = WuXingColors.INSTANCE.getWuXingColor(zangGan)
                        Text(
                            text = buildAnnotatedString {
                                withStyle(SpanStyle(color = colorResource(zgColor))){
                                    append(zangGan)
                                }
                                append(" ")
                                append(value)
                            },
                            color = colorResource(R.color.base_color_333),
                            fontSize = 12.sp
                        )
                    }
                }
            }
        }
    }

    /**
     * Called from the card's click handler and passes fixed arguments, null and 2, along with the
     * constructor's context.
     */
    private fun openDetail() {
        BaZiIntentHelper.goPaiPan(context, null, 2)
    }

    @Composable
    private fun RowScope.renderRelationTips(bean: ConfigAdBaZiXiPanLiuYunCardBean) {
        // Only the liuRi entry's relations are joined, using a full-width comma as separator.
        // Relations of the other three periods are not shown here.
        val gan = StringUtils3.joinToString(bean.liuRi.tianGanRelation, "，")
        val zhi = StringUtils3.joinToString(bean.liuRi.diZhiRelation, "，"
        )
        Column(
            modifier = Modifier.weight(1.1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Header line: a 15dp icon with a fixed tint and an empty contentDescription, followed
            // by the tips title string.
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.pan_shensha_analysis_enter_tip),
                    contentDescription = "",
                    modifier = Modifier.size(15.dp),
                    tint = Color(0xFFCE994F)
                )
                Text(
                    text = stringResource(R.string.home_recommend_bz_xipan_liuyun_tips),
                    modifier = Modifier.padding(start = 5.dp),
                    color = colorResource(R.color.base_color_333),
                    fontSize = 14.sp
                )
            }
            // The label span is drawn at 14sp, while the joined relations after the line break use
            // the Text's 12sp. maxLines = 5 counts the label line, so at most four lines of
            // relations appear before the ellipsis.
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(fontSize = 14.sp)){
                        append("天干：")
                    }
                    append("\n")
                    append(gan)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 9.dp),
                color = colorResource(R.color.base_color_333),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 5
            )
            // Same layout as the block above, but for the liuRi branch relations.
            Text(
                text = buildAnnotatedString {
                    withStyle(SpanStyle(fontSize = 14.sp)){
                        append("地支：")
                    }
                    append("\n")
                    append(zhi)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 9.dp),
                color = colorResource(R.color.base_color_333),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 5
            )
        }
    }

    @Composable
    override fun Content(item: ConfigAdBaZiXiPanLiuYunCardBean) {
        // Modifier order matters. The first padding is the outer margin (10dp at the sides, 15dp
        // on top, none at the bottom). The white rounded background is drawn inside that margin,
        // and the second 10dp padding insets the content from the background.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
                .padding(10.dp, 15.dp, 10.dp, 0.dp)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(7.dp)
                )
                .padding(10.dp)
                .clickableWithoutRipple {
                    openDetail()
                }
        ) {
            Text(
                text = stringResource(R.string.home_recommend_bz_xipan_liuyun_title),
                modifier = Modifier.padding(top = 5.dp),
                color = colorResource(R.color.base_color_333),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )

            // The 15dp Spacer has a fixed width, so the two weights split only the width that
            // remains.
            Row(
                modifier = Modifier
                    .padding(top = 15.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // renderColumns and renderRelationTips are RowScope extensions, which lets their
                // weight modifiers apply to this Row.
                renderColumns(item)
                Spacer(Modifier.width(15.dp))
                renderRelationTips(item)
            }
        }
    }

}
