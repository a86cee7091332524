/*
 * Renders a home-page card built from a ConfigAdQiFuTaiCardBean in Compose and routes taps on its
 * button. Content stacks the block title above a fixed-ratio box. The box draws the remote
 * background image first and then layers two overlays on top: a tips strip near the top and a
 * gradient button at the bottom centre. Only the button is clickable. It calls onCardClick, which
 * uses the Context passed to the constructor for navigation.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdQiFuTaiCardBean
import com.wz.platform.home.controler.HomeJumpRouter

/**
 * The context is kept for the lifetime of the binder because onCardClick needs it for routing long
 * after construction.
 */
class QiFuTaiCardBinder(private val context: Context) :
BaseCardRenderer<ConfigAdQiFuTaiCardBean>() {

    /**
     * Invoked only from the bottom button, never from the rest of the card.
     */
    private fun onCardClick(item : ConfigAdQiFuTaiCardBean) {
        // The tap is recorded before navigation starts.
        EventTracker.trackEvent("v102_shouye_qft|首页点击祈福台模块")
        // Navigation is delegated entirely to HomeJumpRouter, which receives the item's
        // jumpContentBean, so the destination is chosen by the data and not by this card.
        HomeJumpRouter.getInstance().handleJumpContent(context, item.jumpContentBean)
    }

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun Content(item: ConfigAdQiFuTaiCardBean) {

        // The padding has no bottom value, so cards stacked in a list are separated only by each
        // card's top 10 dp.
        Column(
            Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp, top = 10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title row spans the full column width above the image area.
            SettingsItem(Modifier.fillMaxWidth(), item.blockTitle)


            // aspectRatio ties height to width: height = width / 1.353. On a 360 dp wide parent,
            // the 15 dp side padding leaves 330 dp, so the box is about 244 dp tall.
            Box(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .aspectRatio(1.353f),
                contentAlignment = Alignment.TopStart,
            ) {
                // FillBounds stretches the image to the box on both axes, so an image of a
                // different ratio is distorted rather than cropped.
                GlideImage(
                    model = item.bgUrl,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )

                // 顶部提示文本
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 25.dp, end = 25.dp, top = 8.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The 28 dp start padding keeps the tip text clear of the 23 dp icon that is
                    // drawn over the strip's left end.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(20.dp)
                            .align(Alignment.CenterStart)
                            .background(colorResource(id = com.wz.platform.base.R.color.black_alpha_25), shape = RoundedCornerShape(10.dp))
                            .padding(start = 28.dp)
                    ) {
                        Text(
                            text = item.randomTips,
                            modifier = Modifier.align(Alignment.CenterStart),
                            color = colorResource(id = com.wz.platform.base.R.color.white),
                            fontSize = 11.sp
                        )
                    }


                    // Declared after the strip so it draws on top, overlapping the strip's rounded
                    // left end at the same vertical centre.
                    Image(
                        painter = painterResource(id = R.drawable.home_recommend_qifu_icon_tips),
                        contentDescription = "",
                        modifier = Modifier
                            .size(23.dp)
                            .align(Alignment.CenterStart)
                    )
                }

                // 立即祈福按钮
                Box(modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 7.dp)
                    .size(width = 150.dp, height = 37.dp)
                    .background(
                        Brush.horizontalGradient(
                            listOf(Color(0xFFD44D25), Color(0xFFB62419))
                        ), shape = RoundedCornerShape(22.dp)
                    )
                    .clickableWithoutRipple { onCardClick(item) }, contentAlignment = Alignment.TopStart) {
                    // The label is centred in the fixed 150 by 37 dp button, so long translations
                    // can be clipped.
                    Text(
                        text = stringResource(id = R.string.home_recommend_qifutai_qifu_now),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(id = com.wz.platform.base.R.color.white),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
