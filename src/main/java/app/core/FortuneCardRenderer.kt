/*
 * Draws a home-feed fortune card from a ConfigAdFortuneCardBean in one of two layouts, picked by
 * the bean's isInFortunePage flag. Both layouts share renderTodayFortune for the score block and
 * general comment. The fortune-page layout adds a title and an optional next-step guide. The
 * archive layout adds a profile header, and tapping it opens the fortune screen. All navigation
 * uses the constructor's context, and ziwei mode from AppContext changes colours and adds a daily
 * chart button.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.archive.R.drawable as ArchiveDrawable
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.base.R.color as BaseColor
import com.wz.platform.bazi.R.string as BaziString
import com.wz.platform.bazi.bean.BaZiNewFortuneDayBean
import com.wz.platform.home.R
import com.wz.platform.home.bean.ConfigAdFortuneCardBean
import com.wz.platform.home.controler.HomeJumpRouter
import com.wz.platform.home.ui.activity.HomeFortuneActivity
import com.wz.platform.home.util.HomeIntentHelper
import com.wz.platform.home.util.configad.FortuneScoreGuideData

/**
 * 运势卡片渲染器
 */
class FortuneCardRenderer(
    private val context: Context
) : BaseCardRenderer<ConfigAdFortuneCardBean>() {

    /**
     * Entry point that the base renderer calls. The single isInFortunePage flag picks the whole
     * layout. For example, true gives a title, scores with health, the full comment and the guide.
     * False gives the profile header, scores without health and a comment cut to two lines.
     */
    @Composable
    override fun Content(item: ConfigAdFortuneCardBean) {
        if (item.isInFortunePage) {
            renderFortunePageCard(item)
        } else {
            renderArchiveCard(item)
        }
    }

    /**
     * Layout used inside the fortune page itself. It has no click handler on the card, so tapping
     * the scores does nothing here. Only the guide below reacts to taps.
     */
    @Composable
    private fun renderFortunePageCard(item: ConfigAdFortuneCardBean) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp, top = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 标题
            SettingsItem(
                title = stringResource(BaziString.fortune_score_title),
                modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 10.dp)
            )

            // 白色卡片容器
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(BaseColor.white), RoundedCornerShape(8.dp))
                    .border(0.5.dp, colorResource(R.color.base_color_ccc), RoundedCornerShape(8.dp))
                    .padding(start = 15.dp, end = 15.dp, bottom = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // On this path isInFortunePage is always true, so the health score is shown and
                // the comment is not truncated. The container column supplies the side and bottom
                // padding, so only fillMaxWidth is passed in.
                renderTodayFortune(
                    modifier = Modifier.fillMaxWidth(),
                    todayBean = item.todayFortuneBean,
                    isFortunePage = item.isInFortunePage
                )
            }

            // This spacer is always drawn, so the 15dp gap stays at the bottom even when
            // guideNextBean is null and no guide follows.
            Spacer(modifier = Modifier.height(15.dp))

            // 下一步引导
            item.guideNextBean?.let { bean ->
                renderScoreGuide(bean)
            }
        }
    }

    /**
     * Layout for the archive or home list. The clickable on the outer column sends taps on the
     * card body to openFortuneDetail, which skips navigation when the context is already
     * HomeFortuneActivity.
     */
    @Composable
    private fun renderArchiveCard(item: ConfigAdFortuneCardBean) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, end = 15.dp, top = 15.dp)
                .clickableWithoutRipple { openFortuneDetail() },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 档案信息面板
            renderArchiveInfo(
                modifier = Modifier.fillMaxWidth(),
                context = context,
                name = item.archiveName,
                gender = item.archiveGender
            )

            // 白色卡片容器
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp)
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .border(0.5.dp, colorResource(R.color.base_color_ccc), RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // Here the padding goes on renderTodayFortune's own modifier because the Box has
                // none, and the top inset is only 3dp. Since isInFortunePage is false on this
                // path, health is hidden and the comment is capped at two lines.
                renderTodayFortune(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, end = 15.dp, top = 3.dp, bottom = 15.dp),
                    todayBean = item.todayFortuneBean,
                    isFortunePage = item.isInFortunePage
                )
            }
        }
    }

    @Composable
    private fun renderTodayFortune(modifier: Modifier, todayBean: BaZiNewFortuneDayBean, isFortunePage: Boolean) {
        // In ziwei mode the score colour is a colour resource id. Otherwise the literal -1 is
        // passed on unchanged, and FortuneScores decides how to handle it.
        val scoreColor = if (AppContext.getInstance().isZiwei()) {
            R.color.fortune_score_color_ziwei
        } else {
            -1
        }
        // The caller's modifier goes on this column, so each layout controls the padding around
        // both the scores and the comment.
        Column(modifier = modifier) {
            FortuneScores(
                modifier = Modifier.fillMaxWidth(),
                todayBean = todayBean,
                showHealth = isFortunePage,
                progressColor = scoreColor
            )
            // Int.MAX_VALUE lifts the line limit on the fortune page. Everywhere else the text
            // stops after two lines and ends with an ellipsis.
            Text(
                text = todayBean.generalComment,
                modifier = Modifier.fillMaxWidth().padding(top = 15.dp),
                color = colorResource(R.color.base_color_666),
                fontSize = 14.sp,
                lineHeight = 22.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (isFortunePage) Int.MAX_VALUE else 2
            )
        }
    }

    @Composable
    private fun renderArchiveInfo(modifier: Modifier, context: Context, name: String, gender: String) {
        Row(
            modifier = modifier
                .padding(start = 5.dp, end = 5.dp, top = 0.dp, bottom = 0.dp)
                .clickableWithoutRipple {
                    EventTracker.trackEvent("v102_shouye_yunshi|点击运势分析模块")
                    openFortuneDetail()
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // 头像 + 切换按钮
            val avatarRes = if (gender == "male") {
                // Only the exact string "male" selects the male avatar. Any other value, including
                // an empty string or different casing, falls through to the female avatar.
                ArchiveDrawable.archive_avatar_male
            } else {
                ArchiveDrawable.archive_avatar_female
            }
            // The box is 46dp tall while the avatar is only 40dp. The 13dp badge aligned to the
            // bottom therefore spans 33 to 46dp and overlaps the avatar's lower 7dp.
            Box(modifier = Modifier.height(46.dp)) {
                Image(
                    painter = painterResource(avatarRes),
                    contentDescription = "",
                    modifier = Modifier.size(40.dp)
                )
                // This is a separate tap target on the switch badge. It opens archive selection
                // instead of the fortune detail.
                Box(
                    modifier = Modifier
                        .size(32.dp, 13.dp)
                        .align(Alignment.BottomCenter)
                        .background(
                            Color.White,
                            RoundedCornerShape(14.dp)
                        )
                        .border(
                            0.5.dp,
                            colorResource(R.color.base_color_ccc),
                            RoundedCornerShape(14.dp)
                        )
                        .clickableWithoutRipple {
                            // It passes an empty second argument, the "select_with_change_default"
                            // mode and a no-op callback. Nothing in this renderer reacts to the
                            // selection result.
                            ArchiveIntentHelper.goArchiveAddOrSelect(context, "", "select_with_change_default") { }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "切換",
                        color = colorResource(R.color.base_color_999),
                        fontSize = 10.sp
                    )
                }
            }

            // 名字 + 说明
            Column(modifier = Modifier.padding(start = 10.dp).weight(1f)) {
                // The enclosing column has weight(1f), so the name and tip fill the space between
                // the avatar and the optional ziwei button. That pushes the button to the end of
                // the row.
                Text(
                    modifier = Modifier,
                    text = name,
                    color = colorResource(BaseColor.base_color_373),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                // The arrow sits next to the tip text as a visual cue. It has no click handler of
                // its own, so taps fall to the row's handler.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.home_recommend_fortune_user_tip),
                        color = colorResource(BaseColor.base_color_919),
                        fontSize = 12.sp
                    )
                    Image(
                        painter = painterResource(R.drawable.archive_info_input_arrow),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 3.dp).size(8.dp)
                    )
                }
            }

            // 紫微流日盘按钮
            if (AppContext.getInstance().isZiwei()) {
                // This is only composed in ziwei mode, at a fixed 83 by 20dp size. It has its own
                // tap handler, which goes to openZiweiPanDaily.
                Row(
                    modifier = Modifier
                        .size(83.dp, 20.dp)
                        .background(
                            Color.White,
                            RoundedCornerShape(10.dp)
                        )
                        .border(1.dp, Color(0xFFD3C2FF), RoundedCornerShape(10.dp))
                        .clickableWithoutRipple { openZiweiPanDaily() },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = stringResource(R.string.home_recommend_fortune_liuri_pan_title),
                        color = colorResource(R.color.base_ziwei_new_theme_color),
                        fontSize = 10.sp
                    )
                    Image(
                        painter = painterResource(R.drawable.home_fortune_user_info_arrow_zw),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 2.dp).size(9.dp)
                    )
                }
            }
        }
    }

    /**
     * isGood selects one of two sets of background, border, label colour and icon. The same flag
     * also picks which analytics event a tap sends. The tap then routes through HomeJumpRouter
     * using the bean's actionName and actionParams.
     */
    @Composable
    private fun renderScoreGuide(bean: FortuneScoreGuideData) {
        val bgColor: Color
        val borderColor: Color
        val labelColor: Color
        val icon: Int
        if (bean.isGood) {
            bgColor = Color(0xFFD3C2FF)
            borderColor = Color(0xFF673DCD)
            labelColor = Color(0xFF673DCD)
            icon = R.drawable.fortune_detail_score_guide_good
        } else {
            bgColor = Color(0xFFFFE7DD)
            borderColor = Color(0xFFFCCFBA)
            labelColor = Color(0xFF94563C)
            icon = R.drawable.fortune_detail_score_guide_bad
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithoutRipple {
                    // The event name depends on isGood, and bean.type is appended to it. This lets
                    // good and bad guides of each type be counted separately.
                    EventTracker.trackEvent(
                        if (bean.isGood) "daily_fortune_guide_next_good|日运势高分引导点击_${bean.type}"
                        else "daily_fortune_guide_next_bad|日运势低分引导点击_${bean.type}"
                    )
                    HomeJumpRouter.getInstance().openModule(context, bean.actionName, bean.actionParams, null)
                }
        ) {
            // The first start padding of 10dp is applied before the background, which shifts the
            // coloured panel right. The inner start padding of 40dp then reserves room for the
            // 42dp icon at TopStart. The icon spans 0 to 42dp, while the text starts at 10 plus
            // 40, which is 50dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp)
                    .background(bgColor, RoundedCornerShape(6.dp))
                    .border(1.dp, borderColor, RoundedCornerShape(6.dp))
                    .padding(start = 40.dp, end = 10.dp, top = 10.dp, bottom = 10.dp)
            ) {
                Text(
                    text = bean.title,
                    color = labelColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
                Divider(
                    modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                    color = Color.White,
                    thickness = 1.dp
                )
                // The highlight colour follows ziwei or bazi mode. It is passed as a resource id
                // to StringUtils3 together with the tips text.
                val highlightColor = if (AppContext.getInstance().isZiwei()) {
                    R.color.base_ziwei_theme_pink_color
                } else {
                    R.color.base_bazi_theme_red_color
                }
                Text(
                    text = StringUtils3.toSpanAnnotatedString(bean.tips, highlightColor, false),
                    modifier = Modifier.fillMaxWidth(),
                    color = colorResource(R.color.base_color_666),
                    fontSize = 14.sp
                )
            }
            // Because this image is drawn after the column, it paints over the panel's left edge.
            // It starts 10dp from the top, in line with the panel's top text padding.
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(top = 10.dp)
                    .size(42.dp)
            )
            // This arrow is also drawn over the panel, at the top end, 12dp down and 10dp from the
            // right edge.
            Image(
                painter = painterResource(R.drawable.base_more_arrow),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 12.dp, end = 10.dp)
                    .size(12.dp)
            )
        }
    }

    /**
     * Both card taps and profile taps end here. When the context is already a HomeFortuneActivity,
     * nothing is opened, so a second copy of the fortune screen is not pushed.
     */
    private fun openFortuneDetail() {
        context.let {
            // 已在运势页时不再重复打开
            if (it !is HomeFortuneActivity) {
                HomeIntentHelper.openFortune(it, null)
            }
        }
    }

    /**
     * This logs the daily chart event and then routes to the "ziwei_pan_daily" module with empty
     * parameters. It is reached only from the button that exists in ziwei mode.
     */
    private fun openZiweiPanDaily() {
        EventTracker.trackEvent("daily_fortune_go_daily_pan|日运势点击流日排盘")
        HomeJumpRouter.getInstance().openModule(context, "ziwei_pan_daily", "", null)
    }
}
