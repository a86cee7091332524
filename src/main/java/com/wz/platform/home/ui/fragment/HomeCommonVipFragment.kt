/*
 * Shows a VIP screen in Compose: a header, then a pull-to-refresh area holding one of two page
 * bodies, picked by the view model's VIP LiveData. On lazy init the fragment gives the view model
 * its host activity, calls initData, then fetches the price behind a loading overlay that its
 * callback hides. It then registers a login receiver that refreshes the view model. Both pay
 * buttons log an event and then call the same purchase method with the host activity.
 */
package com.wz.platform.home.ui.fragment

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import app.core.EventTracker
import app.core.InfoText
import androidx.compose.runtime.livedata.observeAsState
import com.lt.compose_views.refresh_layout.RefreshContentStateEnum
import com.lt.compose_views.refresh_layout.VerticalRefreshableLayout
import com.lt.compose_views.refresh_layout.rememberRefreshLayoutState
import com.wz.platform.base.receiver.LoginActionReceiver
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment
import com.wz.platform.home.R
import com.wz.platform.home.ui.activity.HomeActivity
import com.wz.platform.home.ui.componment.VipMemberPage
import com.wz.platform.home.ui.componment.VipPageContent
import com.wz.platform.home.viewmodel.VipViewModel

class HomeCommonVipFragment : BaseLoadingComposeFragment() {

    private val viewModel: VipViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.color_F5F5F5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // True only when the host is HomeActivity, which turns the tip text on and padding
            // off; any other host gets padding and no tip.
            val rootViewTip = _mActivity is HomeActivity
            InfoText(
                Modifier
                    .fillMaxWidth(),
                showRootViewTipText = rootViewTip,
                infoTitle = stringResource(id = R.string.vip_page_title),
                needPadding = !rootViewTip,
            )

            // The refresh listener passes a callback that stops the indicator once the view model
            // finishes, so the spinner keeps running until that callback fires.
            val refreshStatus = rememberRefreshLayoutState {
                viewModel.refresh { setRefreshState(RefreshContentStateEnum.Stop) }
            }
            // Load-more is disabled, so its listener does nothing
            val loadMoreStatus = rememberRefreshLayoutState {

            }

            // With topUserEnable true and bottomUserEnable false, only pull-down refresh reaches
            // the user, so the empty load-more listener never matters.
            VerticalRefreshableLayout(
                refreshLayoutState = refreshStatus,
                loadMoreLayoutState = loadMoreStatus,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                topUserEnable = true,
                bottomUserEnable = false,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentAlignment = Alignment.TopStart
                ) {
                    renderVipContent()
                }
            }
        }
    }

    @Composable
    private fun renderVipContent() {
        // observeAsState yields null until the LiveData first emits, and null and false both fall
        // to the purchase page, so only an explicit true shows the member page.
        val isVip = viewModel.getIsVip().observeAsState().value

        if (isVip == true) {
            VipMemberPage(
                modifier = Modifier.fillMaxSize(),
                viewModel = viewModel,
                goPayCallback = {
                    onRenewClick()
                }
            )
        } else {
            VipPageContent(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFFE9B650)),
                viewModel = viewModel,
                goPayCallback = {
                    onPayClick()
                }
            )
        }
    }

    /**
     * onRenewClick and onPayClick differ only in the tracked event string, and both start the same
     * purchase with the host activity.
     */
    private fun onRenewClick() {
        EventTracker.trackEvent("vip_page_click_vip_renew|会员页面点击会员续费")
        viewModel.purchase(_mActivity)
    }

    private fun onPayClick() {
        EventTracker.trackEvent("vip_page_click_vip_pay|会员页面点击会员支付")
        viewModel.purchase(_mActivity)
    }

    private fun registerLoginReceiver() {
        // For action 1, the handler posts a 1500 ms delayed task to the main looper that shows the
        // overlay and refreshes, and the refresh callback hides it; any other action refreshes at
        // once with an empty callback and no overlay.
        val receiver = LoginActionReceiver(_mActivity) { action ->
            if (action == 1) {
                Handler(Looper.getMainLooper()).postDelayed({
                    showLoading()
                    viewModel.refresh {
                        hideLoading()
                    }
                }, 1500)
            } else {
                viewModel.refresh {}
            }
        }
        // The receiver is added as an observer of this fragment's lifecycle, once per onLazyInit
        // call.
        lifecycle.addObserver(receiver)
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // The host activity is assigned to the view model before initData and fetchVipPrice run;
        // the loading overlay shown next is hidden only by fetchVipPrice's callback.
        viewModel.context = _mActivity
        viewModel.initData()
        showLoading()
        viewModel.fetchVipPrice {
            hideLoading()
        }
        registerLoginReceiver()
        EventTracker.trackEvent("vip_page_enter|会员页面进入")
    }
}
