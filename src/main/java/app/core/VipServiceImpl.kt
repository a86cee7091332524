/*
 * Provides the VIP service under a route path, and its one real job is drawing a membership card
 * in Compose. showVipCard reads the membership start and end times from VipManager, formats them
 * as dates, and lays a header column and a call-to-action button over a full-width background
 * image. The single isVip flag selects every variant at once: the background, title, color, tip
 * text and button label.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alibaba.android.arouter.facade.annotation.Route
import com.velviria.talvavan.login.http.TalvavanUserInFo
import com.wz.platform.service.modules.VipService
import com.wz.platform.vip.R

/**
 * ARouter registers this class under this path, so callers can obtain the VipService
 * implementation by its path instead of by its type.
 */
@Route(path = "/vip/service")
class VipServiceImpl : VipService {

    /**
     * Does no setup here. Every value the card needs is read when showVipCard is composed.
     */
    override fun init(context: Context?) {

    }

    @Composable
    override fun showVipCard(context: Context, userInfo: TalvavanUserInFo?, isVip: Boolean) {
        // Both dates are read and formatted on every composition, even when isVip is false, though
        // only the VIP tip text displays them.
        val startTime = VipManager.getInstance().startTime
        val endTime = VipManager.getInstance().endTime
        val startStr = DateFormatUtil.format(startTime, "yyyy-M-d")
        val endStr = DateFormatUtil.format(endTime, "yyyy-M-d")

        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Box stacks its children, so the Row below is drawn on top of the background
                // Image instead of beside it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {

                    // FillWidth scales the drawable to the full width and lets its height follow
                    // the drawable's aspect ratio.
                    Image(
                        modifier = Modifier
                            .fillMaxWidth(),
                        painter = painterResource(id = if (isVip) R.drawable.vip_vip_bg else R.drawable.vip_not_vip_bg),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth
                    )

                    // The 13dp padding insets both the text column and the button from the image
                    // edges.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(13.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {

                        // weight(1f) gives this column all the row width left after the fixed
                        // 74.5dp button, so long text wraps instead of pushing the button out of
                        // the row.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {
                                // Only the width is fixed, at 16dp. With FillWidth, the icon's
                                // height follows its aspect ratio.
                                Image(
                                    painter = painterResource(id = R.drawable.vip_ic_vip_info),
                                    modifier = Modifier
                                        .width(16.dp),
                                    contentDescription = null,
                                    contentScale = ContentScale.FillWidth,
                                )

                                // This empty Box serves as a 5dp horizontal gap between the icon
                                // and the title.
                                Box(
                                    modifier = Modifier
                                        .width(5.dp)
                                )

                                // The same isVip test selects the color here, in the tip text and
                                // on the button label, so all three stay consistent.
                                Text(
                                    text = stringResource(id = if (isVip) R.string.vip_title_opened else R.string.vip_title_not_open),
                                    color = colorResource(id = if (isVip) R.color.color_946E3C else R.color.color_00408D),
                                    fontSize = 17.sp,
                                    fontWeight = FontWeight.SemiBold

                                )

                            }

                            // Takes up whatever height the column has left, which pushes the tip
                            // text below it toward the bottom of the card.
                            Spacer(
                                modifier = Modifier
                                    .weight(1f)
                            )

                            // For VIP users the tip is joined as tips_1, start date, tips_2, end
                            // date, with no separators added, so any spacing has to come from the
                            // string resources. Other users see tips_3 alone. In both cases the
                            // tip uses the title color at 60% alpha.
                            Text(
                                text = if (isVip) "${stringResource(id = R.string.vip_opened_tips_1)}$startStr${stringResource(id = R.string.vip_opened_tips_2)}$endStr" else stringResource(
                                    id = R.string.vip_opened_tips_3
                                ),
                                color = colorResource(id = if (isVip) R.color.color_946E3C else R.color.color_00408D).copy(
                                    alpha = 0.6f
                                ),
                                fontSize = 11.sp
                            )

                        }

                        // The 17dp corner radius is more than half of the 30dp height, and Compose
                        // clamps it to 15dp. The short ends therefore come out fully round, giving
                        // a pill shape.
                        Box(
                            modifier = Modifier
                                .size(width = 74.5.dp, height = 30.dp)
                                .background(Color.White, RoundedCornerShape(17.dp)),
                            contentAlignment = Alignment.Center
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.Start
                            ) {

                                // The 1dp end padding keeps the label off the arrow. isVip selects
                                // between the two button strings.
                                Text(
                                    modifier = Modifier
                                        .padding(end = 1.dp),
                                    text = stringResource(id = if (isVip) R.string.vie_view_rights else R.string.vie_activate_now),
                                    color = colorResource(id = if (isVip) R.color.color_946E3C else R.color.color_00408D),
                                    fontSize = 12.sp
                                )

                                // The arrow drawable is the same in both states and has no size
                                // modifier, so it is drawn at its intrinsic size.
                                Image(
                                    painter = painterResource(id = R.drawable.vip_yellow_arrow),
                                    contentDescription = null,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
