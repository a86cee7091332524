/*
 * Shows a swipeable guide of three images with a row of page-indicator dots under it. On the last
 * page it also shows a button that records the guide as shown and closes the activity. The pager
 * state drives everything else: the current page sets which dot is highlighted and whether the
 * button is shown, and both update as the user swipes.
 */
package com.wz.platform.ziwei.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.core.AppPrefs
import app.core.clickableWithoutRipple
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.ziwei.R

/**
 * 紫微排盘引导
 */
class ZiWeiPaiPanGuideActivity : BaseWzComposeActivity() {

    /**
     * Stores the shown flag in AppPrefs before finish(), so the flag is set even though the
     * activity closes right away; in this code only the last-page button calls it.
     */
    private fun dismissGuide() {
        AppPrefs.instance.setIntentGuideShown(true)
        finish()
    }

    @Composable
    override fun ComposeContent() {
        // The list order is the page order, and its size sets the page count, the number of dots
        // and which page counts as the last one.
        val guideImgList = listOf(
            R.drawable.zw_paipan_guide_1,
            R.drawable.zw_paipan_guide_2,
            R.drawable.zw_paipan_guide_3,
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The pageCount lambda is read by the pager and gives 3 here, one page per drawable.
            val pagerState = rememberPagerState(
                pageCount = {
                    guideImgList.size
                }
            )
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 85.dp)
            ) { page ->
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The width is fixed at 345dp and the 0.625 aspect ratio makes the height 345
                    // / 0.625 = 552dp. FillBounds stretches the drawable to exactly that box,
                    // whatever its own proportions are.
                    Image(
                        painter = painterResource(guideImgList[page]),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.Center)
                            .width(345.dp)
                            .aspectRatio(0.625f),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
            Row(
                modifier = Modifier.padding(top = 15.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // Draws one dot per image. The dot for currentPage is fully opaque and the others
                // use 0.2 alpha of the same colour; for example, on page 1, dots 0 and 2 are
                // faded.
                guideImgList.forEachIndexed { index, _ ->
                    val alpha = if (pagerState.currentPage == index) 1f else 0.2f
                    Box(
                        modifier = Modifier
                            .size(9.dp)
                            .background(color = colorResource(R.color.color_3D60CD).copy(alpha), shape = CircleShape)
                    )
                }
            }
            // With three images the button appears only when currentPage is 2, and swiping back
            // hides it again, so the button can only be reached from the last page.
            if (pagerState.currentPage == guideImgList.size - 1) {
                // Padding comes before size and background, so the 30dp top gap sits outside the
                // coloured 230x50dp rounded area and is not painted.
                val btnModifier = Modifier
                    .padding(top = 30.dp)
                    .size(width = 230.dp, height = 50.dp)
                    .background(
                        color = colorResource(R.color.base_theme_color_paid),
                        shape = RoundedCornerShape(7.dp)
                    )
                Box(
                    modifier = btnModifier.clickableWithoutRipple {
                        dismissGuide()
                    }, contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(R.string.ziwei_paipan_guide_i_know),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}
