/*
 * Shows a prize-wheel draw screen over a dimmed backdrop, spins the wheel to the prize the server
 * returns, then shows the result in an overlay dialog. onCreate starts two view-model loads, the
 * remaining count and the prize list, and the composable observes their LiveData; the wheel
 * appears only once the prize list has data. A tap on the draw button calls fetchDrawPrizeResult,
 * looks up the matching prize title and launches a coroutine that animates the wheel's rotation.
 * The remembered states isRotating, drawPrizeResult and showDialog carry the spin's progress and
 * outcome to the button guard and the dialog. A tap on the backdrop outside the wheel closes the
 * activity.
 */
package com.wz.platform.home.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material3.LocalTextStyle
import app.core.HomeUrls
import app.core.PrizeTurntable
import app.core.StatusBarUtils
import app.core.ToastUtils
import app.core.clickableWithoutRipple
import com.wz.platform.base.ext.debouncedClickable
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.home.R
import com.wz.platform.home.controler.HomeJumpRouter
import com.wz.platform.home.util.HomeIntentHelper
import com.wz.platform.home.viewmodel.DrawPrizeViewModel
import kotlinx.coroutines.launch

/**
 * Hosts the draw UI. ComposeContent builds the screen, and onCreate starts the loads whose results
 * the screen displays.
 */
class DrawPrizeActivity : BaseWzComposeActivity() {

    /**
     * Obtained with viewModels, so it is scoped to this activity and outlives configuration
     * changes. Both the loads in onCreate and the draw request go through it.
     */
    val viewModel by viewModels<DrawPrizeViewModel>()

    @Composable
    override fun ComposeContent() {
        // Wheel rotation in degrees. It starts at 0, ends each spin at 3600 plus the prize angle,
        // and stays there until the next draw.
        val rotationAnimation = remember { Animatable(0f) }
        // Set true only when a spin finishes normally, and set false by the dialog's close button.
        val showDialog = remember { mutableStateOf(false) }
        // Title shown in the dialog. It keeps its previous value when a response's prize_id
        // matches no prize in the list.
        val drawPrizeResult = remember { mutableStateOf("") }
        // Blocks new draws while a spin animates. It is set inside the spin coroutine and cleared
        // only when the animation reaches its target.
        val isRotating = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        // Null until the prize list LiveData emits, and no wheel is drawn while it is null.
        val prizeInfos = viewModel.prizeListLiveData.observeAsState().value
        // Defaults to 0 before the count arrives, so until then the draw button reports that no
        // draws remain.
        val remainCount = viewModel.remainCountLiveData.observeAsState().value ?: 0

        // The draw column fills this box, and the result dialog, declared after the column, is
        // drawn on top of it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.6f)),
            contentAlignment = Alignment.TopStart
        ) {
            // Any tap on this column that no child consumes closes the screen.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .clickableWithoutRipple {
                        finish()
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier.clickableWithoutRipple {
                        // 拦截点击，避免点到转盘区域时关闭页面
                    },
                    contentAlignment = Alignment.TopCenter
                ) {
                    // Wheel frame background. Its 308dp width sets the size of the box that
                    // positions the wheel, the indicator and the count badge.
                    Image(
                        painter = painterResource(R.drawable.home_draw_prize_bg),
                        contentDescription = null,
                        modifier = Modifier.width(308.dp),
                        contentScale = ContentScale.FillWidth
                    )

                    // The wheel sits 20dp below the top of the frame, in a 269dp box with the
                    // indicator centered over it.
                    Box(
                        modifier = Modifier.width(269.dp).padding(top = 20.dp),
                        contentAlignment = Alignment.Center
                    ) {
                         // The wheel and the indicator are composed only when the prize list has
                         // data.
                         prizeInfos?.data?.let { prizeInfo ->
                            PrizeTurntable.DrawPrizeTurntable(
                                Modifier.size(269.dp)
                                    .graphicsLayer {
                                        // Reading the animated value inside the graphicsLayer
                                        // block updates the rotation at the layer stage, without
                                        // recomposing the wheel on every frame.
                                        rotationZ = rotationAnimation.value
                                        // Rotates around the wheel's centre so it spins in place.
                                        transformOrigin = TransformOrigin.Center
                                    }, prizeInfo
                            )
                            // Declared after the wheel and outside its graphicsLayer, so the
                            // indicator draws above the wheel and does not rotate.
                            Image(
                                painter = painterResource(R.drawable.home_draw_prize_indicator),
                                contentDescription = null,
                                modifier = Modifier.width(130.dp),
                                contentScale = ContentScale.FillWidth
                            )
                        }

                    }
                    // Remaining-count badge pinned 25dp above the bottom of the frame image.
                    Box(
                        modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 25.dp)
                            .size(95.dp, 17.dp).background(Color(0xFF944D0A), RoundedCornerShape(9.dp))
                            .border(1.dp, Color(0xFFEFA046), RoundedCornerShape(9.dp)),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // Formats remainCount into the tip string.
                        Text(
                            text = stringResource(R.string.draw_prize_remain_count_tip, remainCount),
                            modifier = Modifier.align(Alignment.Center), color = colorResource(id = com.wz.platform.base.R.color.white), fontSize = 12.sp
                        )
                    }
                }
                Image(
                    painter = painterResource(R.drawable.home_draw_prize_button),
                    contentDescription = null,
                    modifier = Modifier.width(214.dp).debouncedClickable() {
                        // A tap during a spin only shows the in-progress toast.
                        if (isRotating.value) {
                            ToastUtils.showToast(this@Column, getString(R.string.draw_prize_lottery_in_progress))
                            return@debouncedClickable
                        }
                        // Uses the count captured at the last composition.
                        if (remainCount == 0) {
                            ToastUtils.showToast(this@Column, getString(R.string.draw_prize_remain_count_zero))
                            return@debouncedClickable
                        }
                        // The loading indicator covers the network request and is dismissed first
                        // in the callback, whatever the outcome.
                        showLoading()
                        viewModel.fetchDrawPrizeResult { response, errorMsg ->
                            dismissLoading()
                            // With no prize list loaded, the response is ignored: there is no
                            // spin, no dialog and no toast.
                            if (prizeInfos?.data.isNullOrEmpty().not()) {
                                // A missing prize_id is treated as a failed draw, and errorMsg is
                                // shown instead of a spin.
                                val prize_id = response?.data?.prize_id
                                if (prize_id != null) {
                                    // Scans every prize, so if several prizes share the id, the
                                    // last title wins.
                                    prizeInfos?.data?.forEach { prizeIndex ->
                                        if (prizeIndex.prize_id == prize_id) {
                                            drawPrizeResult.value = prizeIndex.prize_title
                                        }
                                    }
                                    scope.launch {
                                        // Resetting to 0 makes each target independent of where
                                        // the previous spin stopped. Without it, a second draw
                                        // would start from 3600 plus the old angle.
                                        rotationAnimation.snapTo(0f)
                                        isRotating.value = true
                                        // Example: prize_id 3 gives 3600 + 240 = 3840 degrees.
                                        val finalRotation =
                                            360 * 10f + mapPrizeIdToAngle(prize_id) // 旋转10圈后停在奖品角度
                                        // Suspends for the 5000 ms tween. The tween's default
                                        // easing curve slows the wheel before it stops.
                                        val result = rotationAnimation.animateTo(
                                            targetValue = finalRotation,
                                            animationSpec = tween(durationMillis = 5000)
                                        )
                                        // The dialog opens and new draws are allowed again only
                                        // when the animation has run to its target.
                                        if (result.endReason == AnimationEndReason.Finished) {
                                            showDialog.value = true
                                            isRotating.value = false
                                        }
                                    }
                                } else {
                                    ToastUtils.showToast(this@Column, errorMsg)
                                }
                            }
                        }
                    },
                    contentScale = ContentScale.FillWidth
                )
                // Opens the rule page URL in a web screen titled with the rule string.
                Row(
                    modifier = Modifier.clickableWithoutRipple {
                        HomeJumpRouter.getInstance().openWebUrl(
                            this@DrawPrizeActivity,
                            HomeUrls.prizeRuleUrl(),
                            getString(R.string.home_draw_prize_rule)
                        )
                    },
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(R.string.home_draw_prize_rule),
                        modifier = Modifier.padding(end = 4.dp),
                        color = Color.White,
                        fontSize = 14.sp,
                    )
                    Image(
                        painter = painterResource(R.drawable.home_draw_prize_rule_ic),
                        contentDescription = null,
                        modifier = Modifier.width(14.dp),
                        contentScale = ContentScale.FillWidth
                    )
                }
            }
            // Scales and fades the result dialog in and out as showDialog changes.
            AnimatedVisibility(
                visible = showDialog.value,
                enter = scaleIn() + fadeIn(),
                exit = scaleOut() + fadeOut()
            ) {
                // Closing only hides the dialog. drawPrizeResult keeps the title until the next
                // draw overwrites it.
                DrawResultDialog(drawPrizeResult.value) {
                    showDialog.value = false
                }
            }
        }
    }

    /**
     * Makes the status bar transparent and light-mode, then starts loading the remaining count and
     * the prize list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparent(this)
        StatusBarUtils.setLightMode(this)
        viewModel.refreshRemainCount()
        showLoading()
        // The loading indicator is dismissed in the callback once the prize list request returns.
        viewModel.fetchPrizeList {
            dismissLoading()
        }
    }

    /**
     * Full-screen result overlay. It shows the prize title, a close button that calls
     * onDismissRequest, and a row that calls goGoldenBean.
     */
    @Composable
    fun DrawResultDialog(drawPrizeResult: String, onDismissRequest: () -> Unit) {
        // The dim backdrop consumes taps so they cannot fall through to the column beneath, where
        // a tap closes the activity.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.6f))
                .clickableWithoutRipple {
                    // 上面需要拦截点击，不能导致主页面的留下去点击
                },
            contentAlignment = Alignment.TopCenter
        ) {
            Box(
                modifier = Modifier.fillMaxWidth().align(Alignment.Center),
                contentAlignment = Alignment.TopCenter
            ) {
                Image(
                    painter = painterResource(R.drawable.home_draw_prize_results_bg),
                    contentDescription = null,
                    modifier = Modifier.width(331.dp),
                    contentScale = ContentScale.FillWidth
                )
                // Content starts 227dp below the top of the result image and is overlaid on it.
                Column(
                    modifier = Modifier.fillMaxWidth()
                        .padding(top = 227.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Empty when no prize has matched yet.
                    Text(
                        text = drawPrizeResult,
                        modifier = Modifier.padding(bottom = 41.dp),
                        color = colorResource(id = com.wz.platform.ziwei.R.color.color_F59B26),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Close button. It calls onDismissRequest, which sets showDialog to false.
                    Box(
                        modifier = Modifier.background(colorResource(id = com.wz.platform.ziwei.R.color.color_F24A3E), RoundedCornerShape(25.dp))
                            .width(210.dp).height(50.dp).clickableWithoutRipple {
                                onDismissRequest()
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            text = stringResource(R.string.home_draw_prize_resule_button),
                            modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = 17.sp, fontWeight = FontWeight.Medium
                        )
                    }
                    Box(
                        modifier = Modifier.height(16.dp)
                    )
                    // This row passes the activity to HomeIntentHelper.goGoldenBean.
                    Row(
                        modifier = Modifier.clickableWithoutRipple {
                            HomeIntentHelper.goGoldenBean(this@DrawPrizeActivity)
                        },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = stringResource(R.string.home_draw_prize_exchange_welfare),
                            color = colorResource(id = com.wz.platform.ziwei.R.color.color_9196A1),
                            fontSize = 13.sp,
                            style = LocalTextStyle.current.merge(
                                TextStyle(
                                    platformStyle = PlatformTextStyle(
                                        includeFontPadding = false
                                    )
                                )
                            )
                        )
                        Box(modifier = Modifier.width(3.dp))
                        Image(
                            painter = painterResource(R.drawable.home_draw_prize_more),
                            contentDescription = null,
                            modifier = Modifier.width(5.dp).height(9.dp),
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            }
        }
    }

    // 奖品在转盘上对应的角度
    private fun mapPrizeIdToAngle(prizeId: Int): Float {
        // Ids 2 to 6 map to 300 down to 60 degrees in 60-degree steps. Id 1 and any other id map
        // to 0.
        return when (prizeId) {
            2 -> 300f
            3 -> 240f
            4 -> 180f
            5 -> 120f
            6 -> 60f
            else -> 0f
        }
    }
}
