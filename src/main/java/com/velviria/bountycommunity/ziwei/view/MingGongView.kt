/*
 * Shows one fixed-size card drawn with Compose inside a classic FrameLayout, filled from a
 * PartTopsBean. Data enters only through setMingGongData, which writes into a Compose
 * MutableState. The composable reads that state through the partTopsBean getter, so each write
 * redraws the card without touching the view hierarchy again. The card stacks, from top to bottom:
 * vertical star columns aligned right, a weighted gap, a row of three text groups, and one centred
 * line. Before any data arrives the state holds null, so every text falls back to an empty string
 * or is skipped.
 */
package com.velviria.bountycommunity.ziwei.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.bountycommunity.R
import com.velviria.bountycommunity.ziwei.bean.ZiWeiMingPanDetailBean.PartTopsBean

class MingGongView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Keeping the bean in mutableStateOf lets the composition see updates. A plain field would
     * change silently, and the card would keep showing old data.
     */
    private val partTopsBeanState: MutableState<PartTopsBean?> = mutableStateOf(null)
    /**
     * The getter reads .value on each access. Reads made during composition are therefore tracked,
     * and later writes recompose only what read them.
     */
    private val partTopsBean: PartTopsBean? get() = partTopsBeanState.value

    /**
     * The ComposeView is created once, given its content, and added as the only child. Composition
     * itself starts only when this view is attached to a window.
     */
    init {
        ComposeView(context).apply {
            setContent {
                PartTopsBeanItem()
            }
            this@MingGongView.addView(this)
        }
    }

    @Composable
    private fun PartTopsBeanItem() {
        // Modifier order matters here. The background comes before the padding, so the white
        // rounded fill covers the padding too. Width and height come after the padding, so the
        // outer size is 135 + 5 + 5 = 145dp wide and 146 + 8 + 8 = 162dp tall.
        Box(
            modifier = Modifier
                .background(
                    Color.White,
                    RoundedCornerShape(8.dp),
                )
                .padding(start = 5.dp, end = 5.dp, top = 8.dp, bottom = 8.dp)
                .width(135.dp)
                .height(146.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The list is reversed, then placed left to right in a row aligned to the end.
                    // For topText [a, b, c], a ends up at the right edge and c leftmost. A null
                    // bean or null topText draws no columns at all.
                    partTopsBean?.topText?.let { topText -> topText.reversed() }?.forEach {
                        Box(
                            modifier = Modifier.padding(start = 3.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Column(
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                // Each character of the star name gets its own Text, so the name
                                // reads top to bottom. All of its characters share one colour,
                                // chosen from xingtype.
                                it.topXingDiText_starname.toCharArray().forEach { char: Char ->
                                    Text(
                                        text = char.toString(),
                                        color = colorResource(xingTypeColor(it.topXingDiText_xingtype)),
                                        fontSize = 10.sp
                                    )
                                }
                                // A null wangdu still produces an empty Text, which keeps a line
                                // of height in the column.
                                Text(
                                    text = it.topXingDiText_wangdu ?: "",
                                    color = colorResource(R.color.community_color_373A40),
                                    fontSize = 10.sp
                                )
                                // The purple badge appears only when huaxing is non-null. The
                                // string template turns whatever value it holds into text.
                                if (it.topXingDiText_huaxing != null) {
                                    Surface(
                                        shape = RoundedCornerShape(2.dp),
                                        color = colorResource(R.color.community_color_7E58C5),
                                    ) {
                                        Text(
                                            text = "${it.topXingDiText_huaxing}",
                                            color = Color.White,
                                            fontSize = 10.sp
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // Inside the fixed-height Column, this weighted spacer takes all leftover height.
                // It pushes the bottom row and the centred line down to the bottom of the card.
                Spacer(modifier = Modifier.weight(1f))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = partTopsBean?.bottomText?.bottomText_boshi ?: "",
                            color = colorResource(R.color.community_color_2DA05C),
                            fontSize = 10.sp
                        )
                        Text(
                            text = partTopsBean?.bottomText?.bottomText_liu ?: "",
                            color = colorResource(R.color.community_color_2DA05C),
                            fontSize = 10.sp
                        )
                        Text(
                            text = partTopsBean?.bottomText?.bottomText_taisui ?: "",
                            color = colorResource(R.color.community_color_2DA05C),
                            fontSize = 10.sp
                        )
                    }
                    // The weighted spacer takes the leftover width of the row, separating the left
                    // green column from the columns to its right.
                    Spacer(modifier = Modifier.weight(1f))
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        Text(
                            text = partTopsBean?.bottomText?.bottomText_daXian ?: "",
                            color = colorResource(R.color.community_color_666),
                            fontSize = 10.sp
                        )
                        // The same bottomText_text value is shown here in a purple badge. It is
                        // also drawn character by character in the rightmost column below.
                        Surface(
                            shape = RoundedCornerShape(2.dp),
                            color = colorResource(R.color.community_color_7E58C5)
                        ) {
                            Box(
                                modifier = Modifier.padding(start = 1.dp, end = 1.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    modifier = Modifier.align(Alignment.Center),
                                    text = partTopsBean?.bottomText?.bottomText_text ?: "",
                                    color = Color.White,
                                    fontSize = 10f.sp
                                )
                            }
                        }
                    }
                    // Fixed 2.5dp gap between the daXian/badge column and the vertical text
                    // column.
                    Box(
                        modifier = Modifier.width(2.5.dp)
                    )
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The changsheng characters are stacked one per line at 9sp, with the
                        // bottomText_text characters following underneath in green. A null
                        // bottomText leaves this column empty.
                        partTopsBean?.bottomText?.bottomText_changsheng?.forEach { char: Char ->
                            Text(
                                modifier = Modifier.padding(0.dp),
                                text = char.toString(),
                                color = colorResource(R.color.community_color_666),
                                fontSize = 9.sp,
                                style = TextStyle()
                            )
                        }
                        partTopsBean?.bottomText?.bottomText_text?.forEach { char: Char ->
                            Text(
                                text = char.toString(),
                                color = colorResource(R.color.community_color_2DA05C),
                                fontSize = 9.sp
                            )
                        }
                    }
                }
                // A 4dp gap separates the bottom row from the centred xiaoxian line.
                Box(
                    modifier = Modifier.height(4.dp)
                )
                Box(
                    modifier = Modifier.fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = partTopsBean?.centerText_xiaoxian ?: "",
                        color = colorResource(R.color.community_color_373A40),
                        fontSize = 9.sp
                    )
                }
            }
        }
    }

    /**
     * Returns a colour resource id, not a colour; colorResource resolves it during composition.
     * Type 0 gives E43F3F, type 1 gives 7E58C5, and any other value, including negatives, gives
     * 373A40, the same colour as the wangdu text.
     */
    private fun xingTypeColor(type: Int): Int {
        return when (type) {
            0 -> R.color.community_color_E43F3F
            1 -> R.color.community_color_7E58C5
            else -> R.color.community_color_373A40
        }
    }

    /**
     * Can be called at any time after construction. Passing null returns the card to its empty
     * state. With the default structural equality policy, writing a value equal to the current one
     * causes no recomposition.
     */
    fun setMingGongData(bean: PartTopsBean?) {
        partTopsBeanState.value = bean
    }
}
