/*
 * Builds a daily fortune card in Jetpack Compose from a BaZiNewFortuneDayBean. DayFortuneCard lays
 * out an optional header, then FortuneScores and FortuneTipRow inside a white rounded panel.
 * FortuneScores stacks ScoreBar rows beside TotalScoreCircle, which lays the total score text over
 * a CircleScoreView hosted through AndroidView. FortuneTipRow turns the bean's tips into at most
 * four tiles with icons chosen by position. No state is kept here: every part redraws from the
 * bean it is given on each recomposition.
 */
package app.core

import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.BaZiNewFortuneDayBean
import com.wz.platform.bazi.view.CircleScoreView

/**
 * 今日运势卡片：标题 + 运势评分（摘要模式，不含健康）+ 提示行
 */
@Composable
fun DayFortuneCard(modifier: Modifier, todayBean: BaZiNewFortuneDayBean, showTitle: Boolean = true) {
    Column(modifier = modifier) {
        // When showTitle is false the SettingsItem header is left out and only the white panel is
        // drawn.
        if (showTitle) {
            SettingsItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 10.dp),
                title = stringResource(R.string.fortune_score_title),
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = colorResource(BaseR.color.white),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(10.dp)
        ) {
            // FortuneScores is called with its defaults here, so the health bar is omitted and the
            // ring keeps CircleScoreView's own progress colour.
            FortuneScores(modifier = Modifier.fillMaxWidth(), todayBean = todayBean)
            FortuneTipRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                todayBean = todayBean
            )
        }
    }
}

/**
 * 运势评分区域：左侧评分条（财源、事业、感情，可选健康），右侧总评分圆环
 */
@Composable
fun FortuneScores(
    modifier: Modifier,
    todayBean: BaZiNewFortuneDayBean,
    showHealth: Boolean = false,
    progressColor: Int = -1
) {
    Row(modifier = modifier) {
        // Weight 1f gives the bars all the row width left after the circle's fixed 75dp plus its
        // 10dp start padding.
        Column(modifier = Modifier.weight(1f)) {
            // Each score is converted to Float, and ScoreBar reads it as a percentage of 100.
            ScoreBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.fortune_score_wealth),
                progress = todayBean.caiYunScore.toFloat(),
                progressColor = Color(4294286118),
            )
            ScoreBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.fortune_score_career),
                progress = todayBean.shiYeScore.toFloat(),
                progressColor = Color(4283600627),
            )
            ScoreBar(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.fortune_score_emotion),
                progress = todayBean.ganQingScore.toFloat(),
                progressColor = Color(4294068798),
            )
            // Only callers that pass showHealth = true get a fourth bar; DayFortuneCard never
            // does.
            if (showHealth) {
                ScoreBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.fortune_score_health),
                    progress = todayBean.jianKangScore.toFloat(),
                    progressColor = Color(2701426691),
                )
            }
        }
        // The circle's top padding grows from 15dp to 25dp when the fourth bar makes the column
        // taller, which moves the ring down with it.
        TotalScoreCircle(
            modifier = Modifier
                .padding(start = 10.dp, top = if (showHealth) 25.dp else 15.dp)
                .width(75.dp),
            score = todayBean.totalScore,
            progressColor = progressColor
        )
    }
}

/**
 * 单个运势提示项：图标 + 标题 + 数值
 */
@Composable
private fun FortuneTipItem(
    modifier: Modifier,
    iconRes: Int,
    title: String,
    value: String
) {
    // The tile background uses the same colour value as the ScoreBar track.
    Column(
        modifier = modifier
            .background(
                color = Color(4294046454),
                shape = RoundedCornerShape(5.dp)
            )
            .padding(top = 9.dp, bottom = 10.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.size(35.dp)
        )
        Text(
            text = title,
            modifier = Modifier.padding(top = 5.dp),
            color = colorResource(BaseR.color.base_color_373),
            fontSize = 12.sp
        )
        Text(
            text = value,
            modifier = Modifier.padding(top = 7.dp),
            color = colorResource(BaseR.color.black),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * 运势提示行：单行平分，最多显示前四个提示项
 */
@Composable
private fun FortuneTipRow(modifier: Modifier, todayBean: BaZiNewFortuneDayBean) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Icons are matched to tips by position: the first tip always gets the first drawable, the
        // second tip the second, and so on.
        val iconResArray = arrayOf(
            R.drawable.bazi_fortune_direction_wealth,
            R.drawable.bazi_fortune_direction_color,
            R.drawable.bazi_fortune_direction_num,
            R.drawable.bazi_fortune_direction_flower
        )
        // The index < 4 guard keeps the lookup inside the four-entry iconResArray, so a fifth tip
        // never reads past its end. Each shown tile has weight 1f. Three tips therefore split the
        // row into thirds, and an empty list leaves the row blank.
        todayBean.tips.forEachIndexed { index, tips ->
            if (index < 4) {
                FortuneTipItem(
                    modifier = Modifier.weight(1f),
                    iconRes = iconResArray[index],
                    title = tips.title,
                    value = tips.value,
                )
            }
        }
    }
}

/**
 * 评分条：标签 + 进度条 + 分数
 */
@Composable
private fun ScoreBar(modifier: Modifier, title: String, progress: Float, progressColor: Color) {
    // The fixed 18dp row height keeps the label, the track and the number centred on one line.
    Row(
        modifier = modifier
            .padding(top = 12.dp)
            .height(18.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = title,
            color = colorResource(R.color.base_color_333),
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold
        )
        Box(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp)
                .weight(1f)
                .height(10.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // This grey track always fills the whole 10dp box, and the coloured part in the Row
            // below is drawn over it.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = Color(4294046454),
                        shape = RoundedCornerShape(5.dp)
                    )
            )
            Row(
                modifier = Modifier.fillMaxSize(),
            ) {
                // With a progress of 0 or below nothing is drawn over the track. This is needed
                // because Compose's weight modifier rejects values that are not positive.
                if (progress > 0) {
                    // Worked example: a progress of 65 gives wt 0.65 and mwt 0.35. The coloured
                    // box then takes 65% of the track width and an empty box takes the rest.
                    val wt = progress / 100
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(wt)
                            .background(
                                color = progressColor,
                                shape = RoundedCornerShape(5.dp)
                            )
                    )
                    val mwt = 1 - wt
                    // At a progress of 100 or more, mwt is zero or negative, so the spacer is
                    // skipped. The coloured box is then the only weighted child and fills the
                    // whole track.
                    if (mwt > 0) {
                        Box(
                            modifier = Modifier
                                .weight(mwt)
                        )
                    }
                }
            }
        }
        // The number sits in a fixed 20dp slot so that every bar's track ends at the same point,
        // whatever the digits.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(20.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // toInt drops any fraction, so a progress of 72.9 is shown as 72.
            Text(
                text = "${progress.toInt()}",
                color = colorResource(BaseR.color.base_color_333),
                fontSize = 12.sp,
            )
        }
    }
}

/**
 * 总评分环形圆环，使用 CircleScoreView 绘制
 */
@Composable
private fun TotalScoreCircle(
    modifier: Modifier = Modifier,
    score: Int,
    progressColor: Int = -1
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // score and progressColor are applied in factory when the view is created and reapplied
        // in update, so a later change of score moves the ring along with the centre Text.
        AndroidView(
            factory = { context ->
                CircleScoreView(context, null).apply {
                    // The Float score is passed to CircleScoreView without scaling, so the view
                    // gets the same 0–100 style value shown as text.
                    setProgress(score.toFloat())
                    // A progressColor of -1 means no override: the view keeps its own colour, and
                    // any other Int is passed through as the colour.
                    if (progressColor != -1) {
                        setProgressColor(progressColor)
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter),
            update = { it ->
                it.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                it.setProgress(score.toFloat())
                if (progressColor != -1) {
                    // This is the same -1 check as in the factory, so a changed colour is applied
                    // on recomposition without rebuilding the view.
                    it.setProgressColor(progressColor)
                }
            }
        )
        // This Column comes after the AndroidView in the same Box, so the score and its caption
        // are drawn on top of the ring, 10dp below its top edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(top = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The Int score is shown as it is, with no truncation step like the one ScoreBar uses.
            Text(
                text = "$score",
                color = colorResource(BaseR.color.black),
                fontSize = 36.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(R.string.fortune_score_today_tip),
                modifier = Modifier.padding(top = 4.dp),
                color = Color(4281545523),
                fontSize = 12.sp
            )
        }
    }
}
