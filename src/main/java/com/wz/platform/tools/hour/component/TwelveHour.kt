/*
 * Renders a daily time-of-day display: a header card with today's solar date, lunar date and four
 * labelled pillar values, and a panel with a live hh:mm:ss clock, a dial image with an hour marker
 * rotated into place, and texts for the current period. Countdown drives the clock. It recomputes
 * the time elapsed since local midnight on a timer and passes two-digit strings to its content
 * lambda. In TwelveHourPanel that lambda writes the strings into the view model's hour, minute and
 * second holders, which the badges observe. Every displayed value is read from the optional
 * TwelveHourViewModel through observeAsState, with fixed sample text used when no model is passed.
 */
package com.wz.platform.tools.hour.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.wz.platform.tools.R
import com.wz.platform.tools.hour.viewmodel.TwelveHourViewModel
import java.util.Calendar
import java.util.GregorianCalendar
import kotlinx.coroutines.delay

/**
 * Counts up, not down: content receives the time elapsed since local midnight as zero-padded
 * strings. For example, 37,296,500 ms gives 37,296 s and 621 min, so content receives 10, 21 and
 * 36.
 */
@Composable
fun Countdown(content: @Composable (hour: String, minute: String, second: String) -> Unit) {
    // Local midnight of the day of first composition is remembered, and it is refreshed on every
    // tick so the count restarts after midnight passes.
    val todayTime = remember {
        val calendar = Calendar.getInstance()
        val calen = GregorianCalendar(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
            0,
            0,
            0
        )
        // Kept in MutableState so each tick can replace it with a freshly computed midnight.
        // GregorianCalendar here uses the default time zone, so the value is local midnight in
        // epoch milliseconds.
        mutableStateOf(calen.timeInMillis)
    }
    // 当天已过去的毫秒数
    var currentTime by remember { mutableStateOf(System.currentTimeMillis() - todayTime.value) }
    // 是否第一次进来
    var isFirst = remember { mutableStateOf(true) }
    // 以下是时间格式化
    val totalSecond = currentTime / 1000   // 总共的秒数
    val totalMin = totalSecond / 60
    // totalHour is taken modulo 24 so it always stays within 00 to 23.
    val totalHour = (totalMin / 60) % 24
    // Each unit is split into a tens digit and a ones digit so values below ten keep a leading
    // zero; for example, 7 minutes gives 0 and 7, joined as 07.
    val curHour = totalHour / 10
    val curHour2 = totalHour % 10
    val curMin = (totalMin % 60) / 10
    val curMin2 = (totalMin % 60) % 10
    val curSicond = (totalSecond % 60) / 10
    val curSicond2 = (totalSecond % 60) % 10
    // Content runs on every recomposition of Countdown, which each tick's write to currentTime
    // causes. The same second string can therefore be delivered several times in a row.
    content("$curHour$curHour2", "$curMin$curMin2", "$curSicond$curSicond2")
    // Keyed on currentTime: each tick assigns a new currentTime at its end, which recomposes and
    // launches a fresh effect, so the effects chain into a timer loop. The loop continues only
    // while each tick produces a value different from the previous one.
    LaunchedEffect(key1 = currentTime) {
        val _second = if (isFirst.value) {
            // 只在第一次运行时进来
            isFirst.value = false
            // First run: the milliseconds past the current whole second, e.g. 400, which makes the
            // delay below 650 ms.
            System.currentTimeMillis() % 1000L
        } else {
            -(currentTime - (System.currentTimeMillis() - todayTime.value))
        }
        // On later runs _second is the time elapsed since currentTime was sampled, so 5 ms gives a
        // 255 ms delay. Values outside 1..1250 fall back to a plain 250 ms, such as a stall of
        // more than one second or a backward clock change of 250 ms or more.
        val millis = 250L + _second
        if (millis in 1L..1250) {
            delay(millis)
        } else {
            delay(250L)
        }
        todayTime.value = midnightMillis()
        currentTime = System.currentTimeMillis() - todayTime.value
    }
}

/**
 * Performs the same local-midnight computation as the remembered initial value; each tick calls it
 * to refresh that value.
 */
private fun midnightMillis(): Long {
    val calendar = Calendar.getInstance()
    return GregorianCalendar(
        calendar.get(Calendar.YEAR),
        calendar.get(Calendar.MONTH),
        calendar.get(Calendar.DAY_OF_MONTH),
        0,
        0,
        0
    ).timeInMillis
}

/**
 * Each text reads one LiveData of the model. The literal after ?: appears only when model is null.
 * With a model, the empty string is the initial state shown until the LiveData supplies a value.
 */
@Composable
fun TwelveHourHeader(modifier: Modifier = Modifier, model: TwelveHourViewModel? = null) {
    Surface(modifier = modifier, shape = RoundedCornerShape(10.dp), color = Color.White) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Spacer(modifier = Modifier.width(15.dp))
            Text(
                text = model?.solarDay?.observeAsState("")?.value ?: "30",
                color = Color(0xFF333333),
                fontSize = 50.sp,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.width(10.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A Box draws its children in order, so the 60 by 8 dp gradient bar lies behind
                // the bottom edge of the date text, with both aligned to bottom center.
                Box(contentAlignment = Alignment.BottomCenter) {
                    Box(
                        modifier = Modifier
                            .background(
                                Brush.horizontalGradient(
                                    listOf(
                                        Color(0xFF3D60CD),
                                        Color(0xFFE9EEFE),
                                    )
                                ),
                                RoundedCornerShape(4.dp)
                            )
                            .size(60.dp, 8.dp)
                    )
                    Text(
                        text = model?.solarDate?.observeAsState("")?.value ?: "2023/06",
                        color = Color(0xFF333333),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Text(
                    text = model?.lunarDate?.observeAsState("")?.value ?: "四月二十",
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .wrapContentSize(),
                    color = Color(0xFF555555),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            // A weighted spacer takes all leftover width in the row, pushing the pillars to the
            // right end.
            Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // 只用到年月日时
                for (i in 0 until 4) {
                    // Pillars are placed in year, month, day, hour order. Only the last uses 0 dp
                    // end padding, so no extra gap is added before the trailing 27 dp spacer.
                    when (i) {
                        0 -> drawPillar(
                            "年",
                            model?.yearGanzhi?.observeAsState("")?.value ?: "癸卯",
                            10.dp
                        )

                        1 -> drawPillar(
                            "月",
                            model?.monthGanzhi?.observeAsState("")?.value ?: "戌午",
                            10.dp
                        )

                        2 -> drawPillar(
                            "日",
                            model?.dayGanzhi?.observeAsState("")?.value ?: "丙申",
                            10.dp
                        )

                        3 -> drawPillar(
                            "時",
                            model?.hourGanzhi?.observeAsState("")?.value ?: "丁酉",
                            0.dp
                        )

                        else -> drawPillar(
                            "年",
                            model?.yearGanzhi?.observeAsState("")?.value ?: "癸卯",
                            10.dp
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.width(27.dp))
        }
    }
}

/**
 * Stacks a label over its value, which sits in a fixed 20 by 44 dp rounded box. Because
 * wrapContentHeight comes after size and background, the text measures its own height and is
 * centered vertically inside the 44 dp box.
 */
@Composable
private fun drawPillar(label: String, huangLi: String, padding: Dp) {
    Column(
        modifier = Modifier
            .wrapContentSize()
            .padding(end = padding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = label,
            color = Color(0xFF333333),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            text = huangLi,
            modifier = Modifier
                .padding(top = 3.dp)
                .size(20.dp, 44.dp)
                .background(color = Color(0xFFF8F8FA), shape = RoundedCornerShape(10.dp))
                .wrapContentHeight(),
            color = Color(0xFF333333),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
        )
    }

}

@Composable
private fun drawColon() {
    Text(
        text = ":",
        color = Color(0xFF3D60CD),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
    )
}

/**
 * Padding comes before size, so the 5 dp acts as outer spacing, and the tinted background covers
 * exactly the 24 dp square.
 */
@Composable
private fun drawValueBadge(solarHour: String) {
    Text(
        text = solarHour,
        modifier = Modifier
            .padding(horizontal = 5.dp, vertical = 0.dp)
            .size(24.dp)
            .background(Color(0xFFE9EEFE), RoundedCornerShape(4.dp)),
        color = colorResource(id = com.wz.platform.base.R.color.base_theme_color_paid),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center
    )
}

/**
 * Lays out a top card with the title and clock, a stretched divider image, and a bottom card with
 * the dial and period texts. The clock badges show model state that the Countdown inside the top
 * card keeps writing, so without a model they stay at their sample digits.
 */
@OptIn(ExperimentalGlideComposeApi::class)
@Composable
fun TwelveHourPanel(
    modifier: Modifier = Modifier,
    model: TwelveHourViewModel? = null,
    onTimeChanged: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Surface(
            modifier = Modifier
                .wrapContentWidth()
                .height(54.5.dp),
            shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
            color = Color.White
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Spacer(modifier = Modifier.width(15.dp))
                Text(
                    text = stringResource(id = R.string.yangsheng_base_locale_hour_title),
                    color = Color(0xFF333333),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
                Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                drawValueBadge(model?.hour?.observeAsState("")?.value ?: "00")
                drawColon()
                drawValueBadge(model?.minute?.observeAsState("")?.value ?: "05")
                drawColon()
                drawValueBadge(model?.second?.observeAsState("")?.value ?: "22")
                Spacer(modifier = Modifier.width(15.dp))
            }

            // Countdown adds no layout here: its content emits no UI and only pushes each tick's
            // strings into the model, whose hour, minute and second LiveData the badges above
            // observe.
            Countdown { hour, minute, second ->
                model?.hour?.setValue(hour)
                model?.minute?.setValue(minute)
                model?.second?.setValue(second)
                // The remembered value holds the last hour string seen. onTimeChanged fires only
                // when a later tick brings a different string, e.g. 10 to 11 or 23 to 00, and
                // never on the first composition.
                remember {
                    mutableStateOf(hour)
                }.apply {
                    if (this.value != hour) {
                        this.value = hour
                        onTimeChanged?.invoke()
                    }
                }
            }
        }
        // FillBounds stretches the drawable to full width and 24 dp height without keeping its
        // aspect ratio.
        Image(
            painter = painterResource(id = R.drawable.twelve_hour_line_bg),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .height(24.dp),
            contentScale = ContentScale.FillBounds
        )
        Surface(
            shape = RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp),
            color = Color.White
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(6.dp))
                val imageUrl = model?.timeImage?.observeAsState("")?.value
                    ?: "https://img-fe.example/image/118b61fa80ff66.webp"
                // With a model, the index starts at 1 until its LiveData has a value. The no-model
                // fallback 12 rotates a full 360 degrees, which is the same position as 0.
                val hourIndex = model?.hourIndex?.observeAsState(1)?.value ?: 12
                GlideImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(301.dp)
                        .drawWithContent {
                            this.drawContent()
                            // Each index step is 30 degrees, twelve steps per full turn; for
                            // example, index 3 turns the marker 90 degrees clockwise.
                            val rotateValue = hourIndex * 30f
                            val maxWidth = size.width / 2
                            val maxHeight = size.height / 2
                            // Both overlays are drawn only when a model is present and the bitmap
                            // is non-null. They are drawn after drawContent, so they sit on top of
                            // the loaded image.
                            with(model) {
                                this?.currentHourBg?.let { img ->
                                    withTransform({
                                        rotate(rotateValue, pivot = Offset(maxWidth, maxHeight))
                                    }) {
                                        // The marker is placed horizontally centered, 9 dp below
                                        // the top. The rotation about the image center then swings
                                        // it around to the position for hourIndex.
                                        drawImage(
                                            img.asImageBitmap(),
                                            topLeft = Offset(
                                                x = maxWidth - img.width / 2f,
                                                y = 9.dp.toPx()
                                            )
                                        )
                                    }
                                }
                                // The center icon is drawn outside the transform, so it stays
                                // upright and exactly centered whatever hourIndex is.
                                this?.dianIcon?.let { img ->
                                    drawImage(
                                        img.asImageBitmap(),
                                        topLeft = Offset(
                                            x = maxWidth - img.width / 2f,
                                            y = maxHeight - img.height / 2f
                                        )
                                    )
                                }
                            }
                        },
                )
                Spacer(modifier = Modifier.height(23.5.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Spacer(modifier = Modifier.width(15.dp))
                    Text(
                        text = model?.timeRange?.observeAsState("")?.value ?: "子时（23:00-01:00）",
                        color = Color(0xFF333333),
                        fontSize = 15.sp,
                    )
                    Spacer(modifier = Modifier.fillMaxWidth().weight(1f))
                    Text(
                        text = model?.suitable?.observeAsState("")?.value ?: "养胆排队，应入睡",
                        color = colorResource(id = com.wz.platform.base.R.color.base_theme_color_paid),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.width(15.dp))
                }
                Spacer(modifier = Modifier.height(17.dp))
                // Modifier order matters here: outer 15 dp padding, then the grey rounded
                // background, then 10 dp inner padding. The background is inset from the card
                // edge, and the text is inset from the background.
                Text(
                    text = model?.description?.observeAsState("")?.value ?: "子时开一天。当令经为胆，阴阳始转换。千万莫熬夜，最好熟睡眠。胆清精神足，脾胃才舒服。且看少白头，无非胆不足。呼吸小归根，睡眠大归根。此辰睡一觉，胜似至宝药。",
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .fillMaxWidth()
                        .background(Color(0xFFF5F5F5), RoundedCornerShape(10.dp))
                        .padding(10.dp),
                    color = Color(0xFF333333),
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(15.dp))
            }
        }
    }
}
