package com.weldano.platform.name.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.weldano.platform.name.bean.CommonInfo
import com.weldano.platform.name.bean.NameWordInfo
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.name.R

class QiMingNameAnalysisActivity : BaseWzComposeActivity() {

    private var birthTime: Long = 0

    companion object {
        fun getIntegerList(): List<Int> {
            return integers
        }
    }

    /**
     * Draws the name characters, the recommendation score bar and the comprehensive score.
     */
    @Composable
    private fun renderInfo(commonInfo: CommonInfo){
        // Family-name characters come first, then given-name characters, so they render left to
        // right in that order; a null list adds nothing, and if both are null no character columns
        // are drawn.
        val infos = mutableListOf<NameWordInfo>()
        commonInfo.familyname?.let { infos.addAll(it) }
        commonInfo.givenname?.let { infos.addAll(it) }
        // A missing or non-numeric score falls back to 80. Twenty is then added and the result
        // capped at 100, so the displayed score ranges from 20 (input 0) to 100; an input of 80 or
        // more always shows 100, and a negative input can show below 20.
        var score = commonInfo.zongHeScoreValue?.toIntOrNull() ?: 80
        score += 20
        if (score > 100) {
            score = 100
        }
        // Maps the 0–100 score onto a five-segment scale: a score of 86 gives 86 / 100 * 5 = 4.3.
        val currentValue = score.toFloat() / 100 * 5
        // The score is capped only at the top, so a negative input would give a negative value
        // here; clamping keeps the bar and label within 0 to 5.
        val clampedValue = currentValue.coerceIn(0f, 5f)
        Row(
            Modifier
                .fillMaxWidth()
                .height(110.dp)
                .background(colorResource(R.color.qiming_module_theme_color))
                .padding(horizontal = 15.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Takes all width left over by the fixed 85 dp score column on the right.
            Column(
                modifier = Modifier.Companion
                    .weight(1f)
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                    verticalAlignment = Alignment.Bottom
                ) {


                    for (word in infos){
                        val fixedWidth = 50.dp
                        val wordHeight = 45.dp
                        // A null label is treated as empty, which selects the 12 sp size.
                        val wordText = word.word ?: ""
                        // Shrinks the label font as the text grows so it fits the fixed 50 dp
                        // column: more than 10 characters gives 8 sp, more than 8 gives 9 sp, more
                        // than 6 gives 10 sp, otherwise 12 sp.
                        val fontSize = if (wordText.length >10){
                            8
                        }else if (wordText.length >8 ){
                            9
                        }else if (wordText.length >6 ){
                            10
                        }else{
                            12
                        }
                        // Every character gets the same fixed width, so a long name can overflow
                        // the weighted column rather than wrap.
                        Column(
                            modifier = Modifier.width(fixedWidth),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                word.word ?: "",
                                color = Color.White,
                                fontSize = fontSize.sp
                            )
                            Box(
                                Modifier
                                    .padding(top = 3.dp)
                                    .size(wordHeight)
                                    .paint(
                                        painterResource(R.drawable.name_char_bg_green),
                                        contentScale = ContentScale.FillBounds
                                    )
                            ){
                                Text(
                                    word.zi?:"",
                                    modifier = Modifier.align(Alignment.Center),
                                    color = colorResource(R.color.base_color_333),
                                    fontSize = 25.sp,
                                    fontWeight = FontWeight.Bold
                                )
                            }

                        }
                    }


                }

                Row(
                    Modifier.padding(top = 5.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(id = R.string.qiming_analysis_recommend_score_title),
                        color = Color.White, fontSize = 12.sp
                    )
                    Box(
                        Modifier
                            .padding(horizontal = 5.dp), contentAlignment = Alignment.TopStart
                    ) {
                        renderFiveSegmentBar(clampedValue)
                    }
                    // Shows the clamped bar value with one decimal, for example 4.3, so the number
                    // always matches the bar.
                    Text(
                        text = "%.1f".format(clampedValue),
                        color = Color.White, fontSize = 12.sp
                    )
                }
            }

            Column(
                modifier = Modifier.width(85.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val str1 = stringResource(id = R.string.qiming_analysis_comprehensive_score_unit)
                val str = buildAnnotatedString {
                    // 设置第一个字体样式
                    withStyle(style = SpanStyle(fontSize= 35.sp,fontWeight = FontWeight.Bold)) {
                        // Shows the adjusted and capped score, not the raw value, in the large
                        // bold style, followed by the unit string.
                        append(score.toString())
                    }

                    append(str1)
                }
                Text(
                    text = str,
                    color = Color.White, fontSize = 14.sp
                )
                Box(
                    Modifier
                        .padding(top = 5.dp)
                        .border(
                            1.dp,
                            Color(0xFFC9E2D1),
                            RoundedCornerShape(11.dp)
                        )
                ){
                    Text(
                        text = stringResource(id = R.string.qiming_analysis_comprehensive_score),
                        modifier = Modifier.padding(horizontal = 10.dp, vertical = 2.dp),
                        color = Color(0xFFC9E2D1),
                        fontSize = 12.sp
                    )
                }

            }

        }


    }
}
