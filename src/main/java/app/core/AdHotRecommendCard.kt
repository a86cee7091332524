/*
 * Renders a Compose card for a list of ads. A section title from blockTitle sits above a white
 * panel with rounded corners and a border. Each ad in adList becomes one row with an image, a bold
 * title and a right arrow. Tapping a row passes the ad and the activity given to the constructor
 * to HomeJumpRouter. A thin divider separates rows but does not follow the last one.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdHotRecommendCardBean
import com.wz.platform.home.controler.HomeJumpRouter

/**
 * Keeps the FragmentActivity only so each row's click handler can pass it to the router.
 */
class AdHotRecommendCard(private val activity: FragmentActivity) : BaseCardRenderer<ConfigAdHotRecommendCardBean>() {
    
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun Content(data: ConfigAdHotRecommendCardBean) {
        // The outer column is inset 15dp on the left, right and top, with no bottom inset, so the
        // spacing below the card is left to whatever comes after it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp, top = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // 模块标题
            SettingsItem(
                modifier = Modifier
                    .fillMaxWidth(),
                title = data.blockTitle,
            )

            // 内容卡片容器
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp)
                    .background(Color.White, shape = RoundedCornerShape(8.dp))
                    .border(
                        width = 0.5.dp,
                        color = colorResource(R.color.base_color_ccc),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(15.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalAlignment = Alignment.Start
            ){
                // The index is used only to decide about the divider. With an empty adList the
                // panel still draws, holding just its 15dp inner padding.
                data.adList.forEachIndexed { index, model ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickableWithoutRipple {
                                // The whole row, image, title and arrow, is one click target, so a
                                // tap anywhere on it sends this ad to the router.
                                HomeJumpRouter.getInstance().handleAdClick(activity, model)
                            },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                                // A null img becomes an empty model string. The width is fixed at
                                // 58dp and FillWidth scales the image to that width, so its height
                                // follows its own aspect ratio.
                                GlideImage(
                                    model = model.img ?: "",
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(Alignment.CenterStart)
                                        .width(58.dp),
                                    contentScale = ContentScale.FillWidth,
                                )
                                // The image, title and arrow are stacked in the same Box rather
                                // than laid out in a Row. The 65dp start padding (58dp image plus
                                // 7dp gap) keeps the title clear of the image. A wider image would
                                // overlap the text unless this padding changes with it.
                                Text(
                                    text = model.title,
                                    color = colorResource(R.color.base_color_333),
                                    fontSize = 15.sp,
                                    fontWeight = FontWeight.Bold,
                                    modifier = Modifier
                                        .align(Alignment.CenterStart)
                                        .padding(start = 65.dp),
                                )
                                // 右侧箭头图标
                                Image(
                                    painter = painterResource(id = R.drawable.base_more_arrow),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .align(Alignment.CenterEnd)
                                        .size(12.dp)
                                )
                            }
                            if (index != data.adList.size - 1) {
                                // Drawn only when the row is not the last. With three ads, rows 0
                                // and 1 get a divider and row 2 does not. A single ad gets none.
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(top = 15.dp)
                                        .height(0.5.dp)
                                        .background(colorResource(R.color.base_color_eee))
                                )
                            }
                        }
                    )
                }
            }
        }
    }
}
