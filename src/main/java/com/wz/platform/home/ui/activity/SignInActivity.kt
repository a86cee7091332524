/*
 * Builds the sign-in screen in Compose: a user header, the golden bean count with record and
 * exchange entries, a seven-day sign-in card and a tabbed task list. Every section reads
 * SignInViewModel LiveData through observeValue, so a view-model update redraws the screen without
 * any manual invalidation. onCreate starts the first load behind a loading indicator. A successful
 * sign-in hands an Int to a callback that flips dialog state in ComposeContent. Task taps either
 * claim a reward and reload, or jump away and set needsRefresh so that onResume reloads once on
 * return.
 */
package com.wz.platform.home.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.wz.platform.base.ext.getFontFamily
import com.wz.platform.base.R as BaseR
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.home.R
import com.wz.platform.home.bean.RewardList
import com.wz.platform.home.bean.SingleTaskInfo
import com.wz.platform.home.bean.WeldaNoSignInBean
import com.wz.platform.home.controler.HomeJumpRouter
import com.wz.platform.home.util.HomeIntentHelper
import com.wz.platform.home.viewmodel.SignInViewModel
import com.wz.platform.ziwei.R as ZiweiR
import app.core.AccountManager
import app.core.AppUrls
import app.core.StatusBarUtils
import app.core.TopBar
import app.core.clickableWithoutRipple
import app.core.observeValue
import app.core.showToast
import app.core.showToastRes
import oms.mmc.actresult.core.findLauncher

/**
 * The composables are member functions of the activity, so they can reach viewModel, needsRefresh
 * and activity helpers such as showToast, showLoading and startActivity directly instead of taking
 * them as parameters.
 */
class SignInActivity : BaseWzComposeActivity() {

    /**
     * A view model scoped to this activity through viewModels(), so it survives configuration
     * changes. All sections read its LiveData, and all reloads go through it.
     */
    private val viewModel: SignInViewModel by viewModels()

    /**
     * Only the jump branch of onTaskClick sets this flag. onResume reads it and clears it, so one
     * jump causes at most one reload when the user comes back.
     */
    private var needsRefresh = false // 需要在onResume时刷新数据的标志

    /**
     * 签到卡片
     */
    @Composable
    private fun signInCardContent(signInSuccessCallback: (signInTotalDays: Int) -> Unit) {
        // Returns before emitting anything while signInLiveData has no value. The whole card,
        // including the sign-in button, is missing until the first load delivers a bean.
        val signInInfoBean = viewModel.signInLiveData.observeValue() ?: return
        Box(
            modifier = Modifier.fillMaxWidth().padding(top = 15.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The background image only sets the card's width and look. The title and the white
            // panel are placed over it by fixed top paddings of 29dp and 65dp, not by measuring
            // the image.
            Image(
                modifier = Modifier.fillMaxWidth(),
                painter = painterResource(id = R.drawable.sign_in_top_bg),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
            )
            // The title is three spans with the same size and weight. Only the middle day-count
            // span uses the red colour.
            val dayStr = stringResource(id = R.string.sign_in_reward_start)
            val dayStrEnd = stringResource(id = R.string.sign_in_reward_end)
            Text(
                modifier = Modifier
                    .padding(start = 15.dp, top = 29.dp),
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = ZiweiR.color.color_373A40),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append(dayStr)
                    }
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = ZiweiR.color.color_F24A3E),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        // This literal is fixed text. It does not come from rewardList, so the
                        // title stays the same however many rewards the grid shows.
                        append("7天")
                    }
                    withStyle(
                        style = SpanStyle(
                            color = colorResource(id = ZiweiR.color.color_373A40),
                            fontSize = 17.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    ) {
                        append(dayStrEnd)
                    }
                }
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 65.dp)
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 连续签到奖励相关

                // 7天日期展示列表
                signInDayGrid(signInInfoBean)

                // A plain Box with a fixed height acts as a 15dp vertical gap between the grid and
                // the button.
                Box(modifier = Modifier.height(15.dp))

                // The button turns grey once today is signed and blue before that. Its label
                // switches between the signed and sign-in strings from the same isTodaySigned
                // check.
                Box(
                    modifier = Modifier
                        .width(315.dp)
                        .height(45.dp)
                        .background(
                            color = colorResource(if (signInInfoBean.isTodaySigned()) BaseR.color.base_color_919 else ZiweiR.color.color_3D60CD),
                            shape = RoundedCornerShape(25.dp)
                        )
                        .clickableWithoutRipple {
                            // When today is already signed, a tap does nothing. Otherwise a
                            // non-null total from signIn goes to signInSuccessCallback, which
                            // opens the result dialog. A null total shows errorMsg as a toast
                            // instead.
                            if (!signInInfoBean.isTodaySigned()) {
                                viewModel.signIn { signInTotalDays, errorMsg ->
                                    if (signInTotalDays != null) {
                                        signInSuccessCallback(signInTotalDays)
                                    } else {
                                        showToast(errorMsg)
                                    }
                                }
                            }
                        },
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(if (signInInfoBean.isTodaySigned()) R.string.me_signed else R.string.me_sigin_in),
                        color = colorResource(BaseR.color.white),
                        fontSize = 17.sp
                    )
                }

                // The "my benefits" row under the button opens the coupon list. The small arrow
                // image is 5dp wide, and its height follows from FillWidth.
                Row(
                    modifier = Modifier
                        .padding(top = 15.dp, bottom = 15.dp)
                        .clickableWithoutRipple {
                            HomeIntentHelper.goCouponList(this@SignInActivity)
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = Modifier.padding(end = 3.5.dp),
                        text = stringResource(R.string.sign_in_my_benefits),
                        color = colorResource(id = BaseR.color.base_color_919),
                        fontSize = 13.sp,
                    )
                    Image(
                        modifier = Modifier.width(5.dp),
                        painter = painterResource(id = R.drawable.home_draw_prize_more),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                    )
                }
            }
        }
    }

    /**
     * Opens the bean record screen with no result expected, unlike the exchange screen below.
     */
    private fun openGoldenBeanRecord() {
        startActivity(Intent(this, GoldenBeanRecordActivity::class.java))
    }

    /**
     * The exchange screen goes through a result launcher so that the bean count can be reloaded
     * when the user comes back from it.
     */
    private fun openGoldenBeanExchange() {
        val intent = Intent(this, GoldenBeanExchangeActivity::class.java)
        // If findLauncher gives null, the safe call skips launch entirely, and the exchange screen
        // is not opened at all.
        val launcher = findLauncher()
        launcher?.launch(intent) { result ->
            // 更新下金豆数量
            result.resultCode
            // Whatever the result code or data, the callback always reloads the user's golden bean
            // info.
            result.data
            // 更新下数据
            viewModel.refreshUserGoldenInfo()
        }
    }

    /**
     * Each task is in one of three states, checked in order: finished and rewarded, finished but
     * not rewarded, or not yet done. taskItem colours its status button by the same checks.
     */
    private fun onTaskClick(taskInfo: SingleTaskInfo) {
        if (taskInfo.isTaskFinishedAndReward()) {
            // 已完成 直接无操作
            return
        }
        // A claim goes through reportTaskTag. On success it shows a toast and then reloads
        // everything through refreshAfterReward, so the task's state and the bean count both
        // update. On failure it shows the returned message.
        if (taskInfo.isTaskFinishButNotReward()) {
            // 已完成未领取 进行刷新，领取，刷新，弹出提示
            viewModel.reportTaskTag(taskInfo.tag) { isSuccess, msg ->
                if (isSuccess) {
                    showToastRes(R.string.sign_in_task_receive_success)
                    refreshAfterReward()
                } else {
                    showToast(msg)
                }
            }
        } else {
            // 点击进行跳转 点击的时候 需要记录点击的，然后前台的时候 检测到 进行刷新页面
            needsRefresh = true
            // The task tag goes to the view model before navigation. The jump itself is driven by
            // the task's contentType and content, with an empty string as the fourth argument.
            viewModel.notifyTaskTag(taskInfo.tag)
            HomeJumpRouter.getInstance().handleJumpAction(
               this,
                taskInfo.contentType,
                taskInfo.content,
                "",
            )
        }
    }

    /**
     * A full reload with a loading indicator, shared by reward claiming and onResume. The
     * indicator is dismissed in getData's completion callback.
     */
    private fun refreshAfterReward() {
        showLoading()
        viewModel.getData {
            dismissLoading()
        }
    }

    /**
     * A fixed 80dp banner split into two equal-weight halves by a 1dp divider. The left half shows
     * the bean count and opens the record screen. The right half opens the exchange screen.
     */
    @Composable
    private fun goldenBeanSection() {
        // 金豆展示与兑换
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(80.dp)
                .paint(
                    painter = painterResource(R.drawable.signin_gold_count_bg),
                    contentScale = ContentScale.FillBounds
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            val goldenBeanUserBean = viewModel.goldenBeanLiveData.observeValue()
            // Falls back to 0 when the LiveData is empty or its data is null. So, unlike the
            // sign-in card and the task list, this section always renders.
            val goldenBeanNumber = goldenBeanUserBean?.data?.numbers ?: 0
            // 我的金豆展示
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickableWithoutRipple {
                        openGoldenBeanRecord()
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier,
                    text = goldenBeanNumber.toString(),
                    color = colorResource(id = BaseR.color.base_color_373),
                    fontSize = 21.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = getFontFamily(),
                )
                Text(
                    modifier = Modifier.padding(top = 5.dp),
                    text = stringResource(id = R.string.me_golden_bean),
                    color = colorResource(id = BaseR.color.base_color_666),
                    fontSize = 12.sp
                )
            }
            // The vertical divider is 45dp tall and centred in the 80dp row, between the two
            // weight-1f columns.
            Box(
                modifier = Modifier
                    .width(1.dp)
                    .height(45.dp)
                    .align(Alignment.CenterVertically)
                    .background(color = Color(0xFFB1CAF4))
            )
            // 兑换入口
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .clickableWithoutRipple {
                        openGoldenBeanExchange()
                    },
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(id = R.drawable.signin_gold_exchange_icon),
                    contentDescription = "",
                )
                Text(
                    modifier = Modifier.padding(top = 5.dp),
                    text = stringResource(id = R.string.sign_in_go_exchange),
                    color = colorResource(id = BaseR.color.base_color_666),
                    fontSize = 12.sp,
                )
            }
        }
    }

    /**
     * The BoxScope receiver is what allows align here. The icon sits centred at a fixed 21dp
     * height with its width from FillHeight, and the amount text sits 8dp above the box's bottom.
     */
    @Composable
    private fun BoxScope.RewardItemCommonView(drawableId: Int, bottomStr: String, colorRes: Int) {
        Image(
            modifier = Modifier
                .align(Alignment.Center)
                .height(21.dp),
            painter = painterResource(drawableId),
            contentDescription = null,
            contentScale = ContentScale.FillHeight,
        )
        Text(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp),
            text = bottomStr,
            color = colorResource(id = colorRes),
            fontSize = 11.sp,
        )
    }

    /**
     * The RowScope receiver is needed for weight. signInDayGrid calls this from inside a FlowRow,
     * whose scope is a RowScope, so the weights are shared among the items of each flow row.
     */
    @Composable
    fun RowScope.RewardItem(
        reward: RewardList,
        isSigned: Boolean,
        isHighlighted: Boolean,
        isBonusDay: Boolean = false
    ) {
        val signedColor: Int
        val bonusDrawable: Int
        val textColor: Int
        // A bonus day takes double weight. Example: with seven rewards and four items per row, the
        // second row holds days 5, 6 and 7 with weights 1, 1 and 2, so day 7 gets half of that
        // row's width, less spacing.
        val weight = if (isBonusDay) 2f else 1f

        // A signed day gets a light blue background, the signed drawable and grey text. An
        // unsigned day gets the golden bean drawable and orange text, with an orange-tinted
        // background only when it is the highlighted next day.
        if (isSigned) {
            signedColor = BaseR.color.color_E9EEFE
            bonusDrawable = R.drawable.sign_in_signed
            textColor = ZiweiR.color.color_9196A1
        } else {
            signedColor = if (isHighlighted) BaseR.color.color_FFF1DB else BaseR.color.color_F8F8FA
            bonusDrawable = R.drawable.sigin_in_golden_bean
            textColor = ZiweiR.color.color_F59B26
        }
        Box(
            modifier = Modifier
                .height(75.dp)
                .background(
                    color = colorResource(id = signedColor),
                    shape = RoundedCornerShape(8.dp),
                )
                .weight(weight)
        ) {
            // The day label is built from reward.day. It does not use the grid index.
            Text(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 8.dp),
                text = "第" + reward.day + "天",
                color = colorResource(id = ZiweiR.color.color_9196A1),
                fontSize = 11.sp,
            )
            // Normal days and signed bonus days share the small common layout. Only an unsigned
            // bonus day shows the large 28dp bean icon with its amount underneath.
            if (!isBonusDay) {
                RewardItemCommonView(
                    bonusDrawable,
                    "${reward.bean_num}" + stringResource(R.string.golden_bean),
                    textColor
                )
            } else {
                if (!isSigned) {
                    // 没有签到
                    Row(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(
                                top = 16.dp,
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.Top
                        ) {
                            Image(
                                modifier = Modifier.size(28.dp),
                                painter = painterResource(id = R.drawable.sigin_in_golden_bean_large),
                                contentDescription = "",
                            )
                            Text(
                                modifier = Modifier.padding(top = 4.dp),
                                text = "${reward.bean_num}" + stringResource(R.string.golden_bean),
                                color = colorResource(id = textColor),
                                fontSize = 11.sp
                            )
                        }
                    }
                } else {
                    RewardItemCommonView(
                        bonusDrawable,
                        "${reward.bean_num}" + stringResource(R.string.golden_bean),
                        textColor
                    )
                }
            }
        }
    }

    /**
     * dataNumber acts as the count of signed days. Indexes below it are signed, and the index
     * equal to it is highlighted only while today is unsigned. Example: with dataNumber 3 and
     * today unsigned, indexes 0 to 2 show as signed and index 3 is highlighted. Once today is
     * signed, nothing is highlighted.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun signInDayGrid(signInBean: WeldaNoSignInBean) {
        // 日期展示列表
        val dataNumber = signInBean.signInDataNumber
        val isTodaySign = signInBean.isTodaySigned()
        FlowRow(
            modifier = Modifier.padding(start = 15.dp, end = 15.dp),
            horizontalArrangement = Arrangement.spacedBy(5.dp),
            verticalArrangement = Arrangement.spacedBy(5.dp),
            maxItemsInEachRow = 4
        ) {
            // A null reward list gives an empty grid instead of a failure. The last item, whatever
            // its day, is treated as the bonus day.
            val rewards = signInBean.rewardList.orEmpty()
            rewards.forEachIndexed { index, reward ->
                RewardItem(
                    reward = reward,
                    isSigned = index < dataNumber,
                    isHighlighted = !isTodaySign && index == dataNumber,
                    isBonusDay = index == rewards.lastIndex
                )
            }
        }
    }

    /**
     * A full-screen overlay with a 60% black scrim. The scrim's empty click handler swallows taps
     * on the dimmed area, so tapping outside the card does not close it. Only the two buttons call
     * onDismissRequest.
     */
    @Composable
    fun drawPrizeDialog(
        drawPrizeResult: String,
        onDismissRequest: () -> Unit,
    ) {
        val activity = this@SignInActivity
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.6f))
                .clickableWithoutRipple {

                },
            contentAlignment = Alignment.TopCenter
        ) {
            Box(
                modifier = Modifier
                    .padding(top = 130.dp)
                    .fillMaxWidth(),
                contentAlignment = Alignment.TopCenter
            ) {
                // The card image is 331dp wide. The text and buttons are placed over it by the
                // 227dp top padding on the column below.
                Image(
                    modifier = Modifier.width(331.dp),
                    painter = painterResource(id = R.drawable.sign_in_successful_bg),
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 227.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The given string is shown as the amount after a plus sign and before the
                    // bean unit. ComposeContent passes the Int from the sign-in callback here.
                    Text(
                        modifier = Modifier
                            .padding(bottom = 41.dp),
                        text = "+" + drawPrizeResult + stringResource(R.string.golden_bean),
                        color = colorResource(ZiweiR.color.color_F59B26),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The main button only closes the dialog.
                    Box(
                        modifier = Modifier
                            .background(
                                color = colorResource(ZiweiR.color.color_F24A3E),
                                shape = RoundedCornerShape(25.dp)
                            )
                            .width(210.dp)
                            .height(50.dp)
                            .clickableWithoutRipple {
                                onDismissRequest()
                            }
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = stringResource(R.string.home_draw_prize_resule_button),
                            color = Color.White,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                    Box(modifier = Modifier.height(16.dp))
                    // The secondary link closes the dialog first and then opens the golden bean
                    // page. The closing still happens in this activity's state before the new
                    // screen starts.
                    Row(
                        modifier = Modifier.clickableWithoutRipple {
                            onDismissRequest()
                            HomeIntentHelper.goGoldenBean(activity)
                        },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = stringResource(R.string.sign_in_gold_beans_for_exchanging_gifts),
                            color = colorResource(ZiweiR.color.color_9196A1),
                            fontSize = 13.sp,
                            style = LocalTextStyle.current.merge(
                                TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                            )
                        )
                        Box(modifier = Modifier.width(3.dp))
                        Image(
                            modifier = Modifier
                                .width(5.dp)
                                .height(9.dp),
                            painter = painterResource(id = R.drawable.home_draw_prize_more),
                            contentDescription = null,
                            contentScale = ContentScale.FillBounds
                        )
                    }
                }
            }
        }
    }

    /**
     * The whole row is the click target and routes to onTaskClick. The status pill on the right is
     * only drawn and has no click handler of its own.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun taskItem(taskInfo: SingleTaskInfo) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 7.5.dp, bottom = 7.5.dp, end = 15.dp)
                .clickableWithoutRipple {
                    onTaskClick(taskInfo)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon loads through Glide from taskInfo.iconImage at a fixed 40dp width, with its
            // height following from FillWidth.
            GlideImage(
                model = taskInfo.iconImage,
                contentDescription = null,
                modifier = Modifier.width(40.dp),
                contentScale = ContentScale.FillWidth
            )
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 10.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = taskInfo.name,
                    color = colorResource(BaseR.color.base_color_373),
                    fontSize = 15.sp,
                    textAlign = TextAlign.Start
                )
                // A weighted empty Box between the name and the reward pushes the reward line to
                // the bottom of the column.
                Box(
                    modifier = Modifier.fillMaxHeight().weight(1f)
                )
                Text(
                    text = "+${taskInfo.beanNum}金豆",
                    color = Color(0xFFF59B26),
                    fontSize = 12.sp,
                    textAlign = TextAlign.Start
                )
            }
            val backgroundColor: Color
            val textColor: Color
            val buttonText: String
            // The pill's colours and label follow the same three states as onTaskClick: grey for
            // done, gold for claimable, and blue for the default state, which leads to a jump.
            if (taskInfo.isTaskFinishedAndReward()) {
                // 已完成
                backgroundColor = colorResource(BaseR.color.color_F1F2F6)
                textColor = colorResource(id = BaseR.color.base_color_919)
                buttonText = stringResource(id = R.string.sign_in_task_status_completed)
            } else if (taskInfo.isTaskFinishButNotReward()) {
                backgroundColor = Color(0xFFFBCC76)
                textColor = Color(0xFF6F4A22)
                buttonText = stringResource(id = R.string.sign_in_task_status_received)
            } else {
                backgroundColor = colorResource(R.color.color_E9EEFE)
                textColor = colorResource(BaseR.color.color_3D60CD)
                buttonText = stringResource(id = R.string.sign_in_task_status_normal)
            }
            Box(
                modifier = Modifier
                    .width(62.dp)
                    .height(25.dp)
                    .background(
                        color = backgroundColor,
                        shape = RoundedCornerShape(15.dp)
                    )
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = buttonText,
                    color = textColor,
                    fontSize = 13.sp,
                )
            }
        }
    }

    @Composable
    private fun taskListSection() {
        // The selected tab lives in remember, so it starts on the new-user tab and stays across
        // recompositions. It is not kept if the activity is recreated.
        var isCurrentSelectNewUserTask by remember { mutableStateOf(true) }
        // 任务列表展示
        val taskListBean = viewModel.taskListLiveData.observeValue() ?: return
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    Color.White,
                    shape = RoundedCornerShape(8.dp),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(45.dp)
                    .background(
                        colorResource(id = R.color.color_E9EEFE),
                        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Two rows are stacked in the same 45dp box. This first row only draws the
                // selected-tab background with weight 1.1 against a Spacer of 1, so the selected
                // side gets about 1.1/2.1, roughly 52% of the width, and slightly overlaps the
                // other side.
                Row(
                    modifier = Modifier
                        .fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // 图片时候选中的
                    if (isCurrentSelectNewUserTask) {
                        Image(
                            painter = painterResource(R.drawable.signin_task_title_left),
                            contentDescription = "",
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier.fillMaxHeight().weight(1.1f)
                        )
                        Spacer(modifier = Modifier.weight(1f))
                    } else {
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(R.drawable.signin_task_title_right),
                            contentDescription = "",
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier.fillMaxHeight().weight(1.1f)
                        )
                    }
                }
                // This second row sits on top with two equal halves that hold the labels and the
                // click targets. So the tap areas stay at exactly half each, even though the
                // background image is wider.
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickableWithoutRipple {
                                // Assigns only when the tab actually changes, so tapping the
                                // already-selected tab writes no state.
                                if (!isCurrentSelectNewUserTask) {
                                    isCurrentSelectNewUserTask = true
                                }
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = stringResource(R.string.sign_in_task_type_new_user),
                            color = if (isCurrentSelectNewUserTask) colorResource(BaseR.color.base_color_373) else colorResource(
                                ZiweiR.color.color_9196A1
                            ),
                            fontSize = 17.sp,
                            fontWeight = if (isCurrentSelectNewUserTask) FontWeight.Bold else FontWeight.Normal
                        )
                    }
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickableWithoutRipple {
                                if (isCurrentSelectNewUserTask) {
                                    isCurrentSelectNewUserTask = false
                                }
                            },
                        contentAlignment = Alignment.TopStart
                    ) {
                        Text(
                            modifier = Modifier.align(Alignment.Center),
                            text = stringResource(R.string.sign_in_task_type_daily_task),
                            color = if (isCurrentSelectNewUserTask) colorResource(ZiweiR.color.color_9196A1) else colorResource(
                                BaseR.color.base_color_373
                            ),
                            fontSize = 17.sp,
                            fontWeight = if (isCurrentSelectNewUserTask) FontWeight.Normal else FontWeight.Bold
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.height(7.5.dp))
            (if (isCurrentSelectNewUserTask) taskListBean.getNewUserTaskList() else taskListBean.getDailyTaskList())?.list?.forEach { it ->
                taskItem(taskInfo = it)
            }
            Spacer(modifier = Modifier.height(7.5.dp))
        }
    }

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    private fun userInfoHeader() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Uses an empty string when there is no user info. The placeholder set as failure is
            // what Glide shows when the avatar load fails.
            val avatar = AccountManager.getInstance().getUserInfo()?.avatar ?: ""
            GlideImage(
                model = avatar,
                contentDescription = "",
                modifier = Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(60.dp)),
                contentScale = ContentScale.Crop,
                failure = placeholder(R.drawable.home_mine_avatar)
            )
            // The nickname also falls back to an empty string, which leaves an empty text next to
            // the avatar.
            val userName = AccountManager.getInstance().getUserInfo()?.nickName ?: ""
            Text(
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = 10.dp),
                text = userName,
                color = colorResource(id = BaseR.color.base_color_373),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * Holds the dialog state for the whole screen. The sign-in callback sets both showDialog and
     * signInResult, and the dialog is emitted after the main content so that it draws over it.
     */
    @Composable
    override fun ComposeContent() {
        var showDialog by remember { mutableStateOf(false) }
        // Keeps the converted Int from the sign-in callback as text for the dialog. It starts
        // empty and is only read once showDialog is true.
        var signInResult by remember { mutableStateOf("") }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(BaseR.color.base_color_f5)),
            contentAlignment = Alignment.TopStart
        ) {
            // A 179dp gradient strip is drawn first, behind the top bar and the scrolling column,
            // so the top of the page fades from blue to the base grey.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(179.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFFBCD6FC),
                                Color(0xFFF5F5F5),
                            )
                        )
                    )
            )
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The TopBar arguments are the title, the right-hand text, a back action that
                // finishes the activity, and a right action that opens the sign-in rules URL in a
                // web page with the rules string as its title.
                TopBar(
                    stringResource(R.string.me_sigin_in),
                    stringResource(R.string.sign_in_rule),
                    { finish() },
                    {
                        HomeJumpRouter.getInstance()
                            .openWebUrl(
                                this@SignInActivity,
                                AppUrls.signInRuleUrl(),
                                getString(R.string.sign_in_rule)
                            )
                    }
                )
                // Only this inner column scrolls. The TopBar above it stays fixed, and the 15dp
                // padding applies to all the sections inside.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxSize()
                        .padding(15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // 头像名称
                    userInfoHeader()
                    // 我的金豆与金豆兑换
                    goldenBeanSection()
                    // 签到卡片
                    signInCardContent(
                        signInSuccessCallback = {
                            showDialog = true
                            signInResult = it.toString()
                        }
                    )
                    Text(
                        modifier = Modifier.padding(top = 25.dp, bottom = 15.dp),
                        text = stringResource(R.string.me_golden_bean_exchange_task),
                        color = Color.Black,
                        fontSize = 17.sp,
                        fontFamily = getFontFamily()
                    )
                    // 任务列表
                    taskListSection()
                }
            }
        }
        // The dialog is shown only while showDialog is true. Its dismiss action just resets that
        // flag, and signInResult keeps its last value until the next sign-in.
        if (showDialog) {
            drawPrizeDialog(
                drawPrizeResult = signInResult,
                onDismissRequest = {
                    showDialog = false
                }
            )
        }
    }

    /**
     * Sets an immersive status bar with dark icons over the light gradient, then starts the first
     * load. The loading indicator is dismissed in getData's completion callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setImmersive(this)
        StatusBarUtils.setDarkFont(this)
        showLoading()
        viewModel.getData {
            dismissLoading()
        }
    }

    /**
     * Reloads only when a task jump has set the flag, and clears the flag right after starting the
     * reload. On first launch the flag is false, so onResume does not repeat the load that
     * onCreate started.
     */
    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            refreshAfterReward()
            needsRefresh = false
        }
    }

}
