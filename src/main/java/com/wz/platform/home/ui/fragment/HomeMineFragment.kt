/*
 * Builds the "mine" page as a Compose screen inside a fragment: a gradient backdrop, a
 * pull-to-refresh column with the user header, a VIP card, a fixed grid of menu entries, an
 * optional row of hot-tool ads, and price switch buttons shown only in test market builds. Data
 * comes from LiveData in HomeMineViewModel, read with observeAsState, so each emission recomposes
 * the affected parts. Loading starts in onLazyInit through loginThen, and pulling down repeats it.
 * onLazyInit also ties VipManager updates into the view model's VIP status, and onResume tells the
 * view model the page is visible again. Every click handler routes through _mActivity to a
 * navigation helper, a web page or the login flow.
 */
package com.wz.platform.home.ui.fragment

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.lt.compose_views.refresh_layout.RefreshContentStateEnum
import com.lt.compose_views.refresh_layout.RefreshLayoutState
import com.lt.compose_views.refresh_layout.VerticalRefreshableLayout
import com.lt.compose_views.refresh_layout.rememberRefreshLayoutState
import com.velviria.talvavan.login.http.TalvavanUserInFo
import com.wz.platform.archive.util.ArchiveIntentHelper
import com.wz.platform.base.BaseApplication
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment
import com.wz.platform.home.R
import com.wz.platform.home.ui.activity.PrivacyWebActivity
import com.wz.platform.home.util.HomeIntentHelper
import com.wz.platform.home.viewmodel.HomeMineViewModel
import app.core.EventTracker
import app.core.ToastUtils
import app.core.WebNavigator
import app.core.AccountManager
import app.core.VipManager
import app.core.ModuleServiceLocator
import app.core.MarketChannelHelper
import app.core.clickableWithoutRipple as clickWith
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.repository.dto.model.AdContentModel

/**
 * Fragment whose whole UI is produced by ComposeContent; the private open/start methods below are
 * the click targets wired into that tree.
 */
@OptIn(ExperimentalGlideComposeApi::class)
open class HomeMineFragment : BaseLoadingComposeFragment() {

    /**
     * Fragment-scoped view model that survives recomposition; every LiveData read on this page
     * comes from it.
     */
    private val viewModel by viewModels<HomeMineViewModel>()

    /**
     * Target of the first entry in the menu grid.
     */
    private fun openOrder() {
        HomeIntentHelper.openOrderList(_mActivity)
    }

    /**
     * Emits nothing unless MarketChannelHelper reports a test market, so normal builds never show
     * these buttons.
     */
    @Composable
    private fun priceToggleButtons() {
        // 如果是测试市场，就显示切换到原价测试价格的按钮
        if (MarketChannelHelper.isTestMarket()) {
            // 两个按钮，点击后就可以切换到原价和测试价格
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 25.dp),
            ) {
                // Background is applied before the click modifier and the inner padding, so the
                // red rounded shape and the clickable area both include the 10dp vertical padding.
                Text(
                    "设为原价",
                    modifier = Modifier.fillMaxWidth()
                        .background(
                            color = Color.Red,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickWith { enableOriginalPay(this@Column) }
                        .padding(vertical = 10.dp),
                    color = colorResource(R.color.white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
                // Here the top padding comes before the background, so it forms a 10dp gap outside
                // the red shape that separates the two buttons.
                Text(
                    "设为测试价格",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .background(
                            color = Color.Red,
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clickWith { enableTestPay(this@Column) }
                        .padding(vertical = 10.dp),
                    color = colorResource(R.color.white),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }

    /**
     * 原价支付
     *
     */
    private fun enableOriginalPay(scope: ColumnScope) {
        // Original price sets the shared BaseApplication flag to true; test price sets it to
        // false. The flag lives at application level, so the choice affects more than this page.
        BaseApplication.setInitialized(true)
        // The toast is shown with the column scope that the click lambda passed in.
        ToastUtils.show(scope, "已经改为原价支付！")
    }

    /**
     * 测试支付
     *
     */
    private fun enableTestPay(scope: ColumnScope) {
        // Counterpart of enableOriginalPay: it writes false into the same flag.
        BaseApplication.setInitialized(false)
        ToastUtils.show(scope, "已经改为测试价格支付！")
    }


    /**
     * Pull-down callback: it reruns the view model's login-then-load, and the refresh indicator is
     * stopped only from inside that completion callback.
     */
    private fun loadOnRefresh(state: RefreshLayoutState) {
        viewModel.loginThen(_mActivity) { stopRefreshState(state) }
    }

    /**
     * Setting Stop ends the top refresh animation of the given layout state.
     */
    private fun stopRefreshState(state: RefreshLayoutState) {
        state.setRefreshState(RefreshContentStateEnum.Stop)
    }

    /**
     * Callback for the bottom pull gesture; it does nothing, so pulling up loads no more content.
     */
    private fun emptyRefresh(state: RefreshLayoutState) {
    }

    /**
     * 广告项
     *
     */
    @Composable
    private fun AdItem(item: AdContentModel) {
        // Fixed 86dp × 69dp cell, so FlowRow can wrap the ads into rows of equal size.
        Column(
            modifier = Modifier
                .width(86.dp)
                .height(69.dp)
                .clickWith {
                    openAd(item)
                },
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center
        ) {
            // img may be null; an empty string is then passed as the Glide model instead.
            GlideImage(
                model = item.img ?: "",
                contentDescription = item.title,
                modifier = Modifier.size(35.dp)
            )
            // The title is used both as visible text and as the icon's content description.
            Text(
                item.title,
                color = colorResource(com.wz.platform.base.R.color.base_color_373),
                fontSize = 13.sp,
                modifier = Modifier.padding(top = 5.dp)
            )
        }
    }

    private fun openAd(item: AdContentModel) {
        // The click is forwarded to the globally configured ad listener; if no listener is set,
        // the safe call makes the click do nothing.
        BCPageConfig.adClickListener?.invoke(_mActivity, item)
    }


    /**
     * Reads the hot-tools ad list from the view model and lays the ads out as wrapping cells under
     * a title.
     */
    @Composable
    private fun MineToolsSection() {
        // observeAsState gives null until the LiveData first emits; the early return draws nothing
        // in that case.
        val list = viewModel.getHotToolsAdList().observeAsState().value ?: return
        // An empty list is also skipped, so the white card and its title appear only when there
        // are ads.
        if (list.isNotEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth()
                    .fillMaxWidth()
                    .background(
                        color = Color.White,
                        shape = RoundedCornerShape(8.dp),
                    )
                    .padding(top = 15.dp, bottom = 15.dp),
            ) {
                Text(
                    text = stringResource(R.string.mine_hot_tools_title),
                    modifier = Modifier
                        .padding(start = 15.dp, end = 15.dp),
                    color = colorResource(R.color.black),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
                // FlowRow places the 86dp cells left to right and moves to a new line when the
                // width runs out.
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                ) {
                    // 为每个广告项创建一个单独的Column项
                    list.forEach { adItem ->
                        AdItem(adItem)
                    }
                }
            }
        }
    }

    /**
     * 菜单项
     *
     */
    @Composable
    fun MineMenuItem(title: String, iconRes: Int, onClick: () -> Unit) {
        // Height 69dp must stay in sync with the 69 used in MineMenuListView's grid height
        // formula, or the grid clips or leaves gaps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(69.dp)
                .clickWith { onClick() },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // 添加图标
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier.width(25.dp),
                contentScale = ContentScale.FillWidth
            )

            // Empty 5dp box used as a gap between icon and label.
            Box(Modifier.height(5.dp))

            // 添加文字
            Text(
                text = title,
                color = colorResource(com.wz.platform.base.R.color.base_color_373),
                fontSize = 13.sp,
                fontWeight = FontWeight.Medium
            )
        }
    }
    /**
     * The list is rebuilt on each recomposition because stringResource can only be called inside a
     * composable; each Triple holds title, icon resource and click action.
     */
    @Composable
    private fun MineMenuListView() {
        // 定义菜单项数据
        val menuList = listOf(
            Triple(
                stringResource(R.string.mine_item_order),
                R.drawable.mine_menu_order
            ) { openOrder() },
            Triple(
                stringResource(R.string.mine_item_coupon),
                R.drawable.mine_menu_coupon
            ) { openCoupon() },
            Triple(
                stringResource(R.string.mine_item_kefu), R.drawable.mine_menu_kefu
            ) { openCustomerService() },
            Triple(
                stringResource(R.string.mine_item_policy),
                R.drawable.mine_menu_policy
            ) { openPolicy() },
            Triple(
                stringResource(R.string.mine_item_archive),
                R.drawable.mine_menu_archive_manager
            ) { openArchive() },
            Triple(
                stringResource(R.string.mine_item_fortune_remind),
                R.drawable.mine_menu_fortune_remind
            ) { openFortuneRemind() },
            Triple(
                stringResource(R.string.mine_item_pan_setting),
                R.drawable.mine_menu_pan_setting
            ) { openPanSetting() },
            Triple(
                stringResource(R.string.mine_item_tools),
                R.drawable.mine_menu_tools
            ) { openTools() }
        )
        // Ceiling division by the 5 columns: 8 entries give 8 % 5 = 3, not zero, so 8 / 5 + 1 = 2
        // rows.
        val rowCount =
            if (menuList.size % 5 == 0) menuList.size / 5 else menuList.size / 5 + 1

        // The grid sits inside a verticalScroll column, where a lazy grid cannot measure against
        // unbounded height, so a fixed height is given. For 2 rows that is 2*69 + 1*10 = 148dp.
        // Because padding comes before height, the 148dp is the content area and the white card is
        // 148 + 30 = 178dp tall.
        LazyVerticalGrid(
            GridCells.Fixed(5),
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(vertical = 15.dp)
                .height((rowCount * 69 + (rowCount - 1) * 10).dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Each Triple is destructured in the order title, icon, action and passed on to
            // MineMenuItem.
            items(menuList) { item ->
                val (title, icon, onClick) = item
                MineMenuItem(title, icon, onClick)
            }
        }
    }


    /**
     * Menu target for the coupon entry.
     */
    private fun openCoupon() {
        HomeIntentHelper.goCouponList(_mActivity)
    }

    /**
     * Menu target that opens customer service through WebNavigator.
     */
    private fun openCustomerService() {
        WebNavigator.openCustomerService(_mActivity)
    }

    /**
     * Menu target for the policy entry; the Intent is built in startPrivacyActivity.
     */
    private fun openPolicy() {
        startPrivacyActivity()
    }

    /**
     * Menu target for the archive entry, handled by the archive module's helper.
     */
    private fun openArchive() {
        ArchiveIntentHelper.goArchiveList(_mActivity)
    }

    /**
     * Menu target for the fortune-reminder entry; it opens the push configuration page.
     */
    private fun openFortuneRemind() {
        HomeIntentHelper.openPushConfig(_mActivity)
    }

    /**
     * Menu target for the pan-setting entry.
     */
    private fun openPanSetting() {
        HomeIntentHelper.openPaiPanSetting(_mActivity)
    }

    private fun openTools() {
        // The tracking event is sent before navigation, so every tap is counted even if navigation
        // fails.
        EventTracker.trackEvent("v102_wode_zygj|我的_专业工具点击")
        HomeIntentHelper.openSpecialTools(_mActivity)
    }

    /**
     * 用户信息头部
     *
     * @param modifier 修饰符
     * @param userInfo 用户信息
     * @param isVip 是否VIP
     */
    @Composable
    private fun UserInfoHeader(modifier: Modifier, userInfo: TalvavanUserInFo?, isVip: Boolean) {
        // The whole header row is clickable and always calls startLogin, whether or not the user
        // is logged in.
        Row(
            modifier = modifier
                .padding(top = 0.dp, bottom = 15.dp)
                .clickWith {
                    startLogin()
                },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // 头像
            if (userInfo != null) {
                // Logged-in avatar: circular clip and 2dp white border; if the remote image fails,
                // the local default avatar is shown instead.
                GlideImage(
                    model = userInfo.avatar,
                    contentDescription = "",
                    modifier = Modifier
                        .size(60.dp)
                        .clip(RoundedCornerShape(60.dp))
                        .border(
                            width = 2.dp, // 边框宽度
                            color = colorResource(com.wz.platform.base.R.color.white), // 边框颜色
                            shape = RoundedCornerShape(60.dp) // 边框形状（圆角）
                        ),
                    contentScale = ContentScale.FillBounds,
                    failure =
                    placeholder(R.drawable.home_mine_avatar),
                )
            } else {
                // Without user info the local default avatar is drawn without clip or border.
                Image(
                    painter = painterResource(id = R.drawable.home_mine_avatar),
                    contentDescription = "",
                    modifier = Modifier
                        .size(60.dp),
                    contentScale = ContentScale.FillBounds,
                )
            }

            // weight(1f) makes the text column take the remaining width, which pushes the sign-in
            // image or the arrow to the row's end.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(start = 10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // Shows the nickname when logged in, else the login prompt string; the !!
                    // below requires nickName to be non-null whenever userInfo is present.
                    val nick_name =
                        if (userInfo != null) userInfo.nickName else stringResource(R.string.home_mine_login_tip)
                    Text(
                        text = nick_name!!,
                        modifier = Modifier
                            .padding(end = 5.dp),
                        color = colorResource(com.wz.platform.base.R.color.base_color_333),
                        fontSize = 16f.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // The badge needs both the page-level VIP flag from VipManager and the user's
                    // own isVip field; either being false hides it.
                    if (isVip && userInfo != null && userInfo.isVip) {
                        Image(
                            painter = painterResource(id = R.drawable.me_vip_ic),
                            contentDescription = null,
                            modifier = Modifier.width(34.dp),
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }

                // Keeps an 8dp gap under the name row inside the text column.
                Spacer(Modifier.height(8.dp))
            }
            if (userInfo != null) {
                // Sign-in status is observed only while userInfo exists; before the first
                // emission, null counts as not signed.
                val isSigned = viewModel.getSignInStatus().observeAsState().value ?: false
                val resId = if (isSigned) R.drawable.home_mine_signstatus_signed
                else R.drawable.home_mine_signstatus_normal
                // The 81dp × 35dp size and the click are applied before the padding, so the whole
                // box is clickable while the artwork is drawn inset by 9dp and 6dp.
                Image(
                    painter = painterResource(id = resId),
                    contentDescription = "",
                    modifier = Modifier
                        .size(width = 81.dp, height = 35.dp)
                        .align(Alignment.CenterVertically)
                        .clickWith {
                            openSignIn()
                        }
                        .padding(
                            start = 9.dp,
                            top = 6.dp,
                            end = 9.dp,
                            bottom = 6.dp
                        ),
                    contentScale = ContentScale.FillBounds,
                )
            } else {
                // For logged-out users a 14dp arrow takes the place of the sign-in button.
                Image(
                    painter = painterResource(id = R.drawable.me_userinfo_move_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .size(14.dp),
                    contentScale = ContentScale.FillBounds,
                )
            }

        }
    }

    private fun openSignIn() {
        // Tracks the sign-in tap, then opens the sign-in page.
        EventTracker.trackEvent("v102_wode_sign|我的_去签到点击")
        HomeIntentHelper.goSignIn(_mActivity)
    }

    /**
     * Root layout: a Box stacks its children, so the 179dp gradient is drawn first and the
     * refreshable content scrolls over it.
     */
    @Composable
    override fun ComposeContent() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(com.wz.platform.base.R.color.base_color_f5)),
            contentAlignment = Alignment.TopStart
        ) {
            // 背景 Box
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(179.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFFBCD6FC),
                                Color(0xFFF5F5F5)
                            ),
                        )
                    )
            )
            // userInfo stays null until the view model publishes a user, which makes every child
            // below render its logged-out branch.
            val userInfo = viewModel.getUserInfo().observeAsState().value
            // 登陆卡片的V会员信息
            val isVip = viewModel.getVipStatus().observeAsState(false).value
            // Two separate states: the top one triggers loadOnRefresh and the bottom one the no-op
            // emptyRefresh. Each lambda receives its own state as this, which is how
            // stopRefreshState later finds the right layout.
            val refreshLayoutData: RefreshLayoutState =
                rememberRefreshLayoutState { loadOnRefresh(this) }
            val loadMoreLayoutData: RefreshLayoutState =
                rememberRefreshLayoutState { emptyRefresh(this) }

            // RefreshableLayout 作为容器包裹整个内容
            VerticalRefreshableLayout(
                refreshLayoutData,
                loadMoreLayoutData,
                Modifier.fillMaxSize(),
                topUserEnable = true,
                bottomUserEnable = true,
                bottomIsLoadFinish = false
            ) {
                // Horizontal 15dp padding is shared by all cards, and the column scrolls by itself
                // inside the refresh container.
                Column(
                    modifier = Modifier.fillMaxSize()
                        .padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom = 0.dp)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // usercard 部分
                    Box(Modifier.height(54.dp))
                    // isVip came from observeAsState(false); the !! asserts that the LiveData has
                    // not been set to null.
                    UserInfoHeader(
                        Modifier.fillMaxWidth(),
                        userInfo,
                        isVip!!
                    )


                    // Any tap on the card area opens the VIP page through openOrderEntry. The card
                    // body comes from the VIP service returned by ModuleServiceLocator, and !!
                    // requires that service to be registered before this page composes.
                    Box(
                        modifier = Modifier
                            .clickWith {
                                openOrderEntry()
                            }
                    ) {
                        ModuleServiceLocator.getInstance().getVipService()!!.showVipCard(
                            _mActivity,
                            userInfo,
                            isVip
                        )
                    }


                    // Fixed 15dp gaps separate the VIP card, the menu grid and the tools section.
                    Box(Modifier.height(15.dp))
                    MineMenuListView()

                    Box(Modifier.height(15.dp))
                    MineToolsSection()
                    // Placed last, so in test market builds the price buttons appear at the bottom
                    // of the scroll.
                    priceToggleButtons()
                }
            }
        }
    }

    /**
     * Click target of the VIP card; it opens the VIP page through HomeIntentHelper.openVip.
     */
    private fun openOrderEntry() {
        HomeIntentHelper.openVip(_mActivity)
    }

    /**
     * First load uses the same loginThen as pull-to-refresh, but with an empty callback because no
     * refresh indicator is running yet.
     */
    private fun loadData() {
        viewModel.loginThen(_mActivity) { }
    }


    /**
     * The super call comes first, then the initial load, then the VipManager listener.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        loadData()
        // Each VipManager update copies isPlatformVip into the view model's VIP LiveData, which
        // recomposes isVip in ComposeContent. LiveData value assignment must happen on the main
        // thread.
        VipManager.getInstance().setOnUpdated {
            viewModel.getVipStatus().value = VipManager.getInstance().isPlatformVip
        }
    }

    /**
     * Logged-in users go through login.login with false; logged-out users get the login page.
     */
    protected fun startLogin() {
        if (AccountManager.getInstance().isLogin) {
            AccountManager.getInstance().login.login(_mActivity, false)
        } else
            AccountManager.getInstance().login.openLoginPage(_mActivity)
    }

    /**
     * Launches PrivacyWebActivity from the fragment's context with the integer extra "index" set
     * to 1.
     */
    private fun startPrivacyActivity() {
        val newIntent = Intent(context, PrivacyWebActivity::class.java)
        newIntent.putExtra("index", 1)
        startActivity(newIntent)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the page, not just the first, so the view model can refresh per
        // visit.
        viewModel.onPageResume()
    }

}
