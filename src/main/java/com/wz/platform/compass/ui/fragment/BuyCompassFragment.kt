/*
 * Shows the compass purchase screen, with a banner of compass images, two plan cards (a
 * "one_month" subscription and a "forever" plan) and a pay button. Plan names come from the online
 * config, and prices come from PayHelper callbacks. Card clicks record the choice in
 * BuyCompassViewModel and restyle both cards; the pay button asks the view model to buy. The
 * unlock state of "weldano_luopan" drives the view model's buy status and whether the purchase
 * controls are visible.
 */
package com.wz.platform.compass.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.core.AccountManager
import app.core.OnlineParamsManager
import app.core.PayHelper
import app.core.StatusBarUtils
import app.core.StringUtils3
import app.core.ViewClickUtils
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivityNewBuyCompassBinding
import com.wz.platform.compass.viewmodel.BuyCompassViewModel
import com.wz.platform.pay.user.SettlementManager
import com.youth.banner.listener.OnPageChangeListener
import oms.mmc.bcpage.adapter.BannerImageAdapter
import oms.mmc.fast.base.BaseFastFragment

/**
 * 购买罗盘
 */
class BuyCompassFragment : BaseFastFragment<ActivityNewBuyCompassBinding>() {

    /**
     * 初始化获取的是否vip
     */
    private var isVip = false

    /**
     * Fragment-scoped view model; initView and initClick read it for images, names, buy status,
     * plan selection and purchase.
     */
    private val buyViewModel: BuyCompassViewModel by viewModels()

    /**
     * loadConfig writes into viewBinding, so it relies on the binding already existing when the
     * lazy load fires.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        loadConfig()
        // Login state taken at lazy load; onActivityResult only refreshes when this was false and
        // the user is logged in by then.
        isVip = AccountManager.getInstance().isLogin
    }

    override fun createViewBinding(): ActivityNewBuyCompassBinding {
        return ActivityNewBuyCompassBinding.inflate(layoutInflater)
    }

    /**
     * initData must run before initView and initClick, since both use the view model once the
     * activity is bound.
     */
    override fun loadData() = viewBinding.run {
        topBarView.initView()
        initData()
        StatusBarUtils.setupStatusBar(_mActivity)
        initView()
        initClick()
    }


    private fun loadConfig() {
        // The inline JSON is the fallback when no online value exists; only the two "name" fields
        // are read here, and displayed prices come from PayHelper instead.
        val config = OnlineParamsManager.getInstance().getParam(
            "v469_buy_compass_page_config",
            "{\"one_month\":{\"name\":\"1个月\",\"duration\":7776000,\"price\":18.8,\"subMonthCount\":\"1\"},\"forever\":{\"name\":\"永久\",\"duration\":3153600000,\"price\":68,\"subMonthCount\":\"-1\"},\"viewStyle\":0,\"allCompassImgUrl\":\"https://img.example/other/241e5cc6de27bb-632x140.webp\",\"pageStyle\":2,\"isBuyVip\":0,\"isShowVip\":0,\"isShowVipDialog\":0,\"isHomeShowVipDialog\":0}"
        )
        val jsonConfig = StringUtils3.parseObject(config)
        val oneMonthConfig = jsonConfig?.optJSONObject("one_month")
        val foreverConfig = jsonConfig?.optJSONObject("forever")
        // If the sub-object exists but lacks "name", optString returns an empty string, so the
        // Elvis default applies only when the object itself is null.
        val oneMonth = oneMonthConfig?.optString("name") ?: "1个月"
        val forever = foreverConfig?.optString("name") ?: "永久"
        // Price arrives in a callback; a null result leaves the label's current text unchanged.
        PayHelper.loadPrice(
            context,
            "103670025"
        ) {
            if (it != null) {
                viewBinding.compassBuySubscribePrice.text = it.toString()
            }

        }
        viewBinding.compassBuySubscribeName.text = oneMonth
        PayHelper.loadPrice(
            context,
            "103670016"
        ) {
            if (it != null) {
                viewBinding.compassBuyPermanentPrice.text = it.toString()
            }

        }
        viewBinding.compassBuyPermanentName.text = forever
    }

    private fun initData() {
        buyViewModel.bindActivity(_mActivity)
    }

    private fun initView() {
        viewBinding.run {
            // "57" is both the fallback JSON value and the optString default, so a missing param
            // and a missing key both show 57.
            val config = OnlineParamsManager.getInstance()
                .getParam("V493_compass_buy_count_config", "{\"compassCount\":\"57\"}")
            val compassCount = StringUtils3.optString(config, "compassCount", "57")
            compassBuyCompassCount.text = compassCount
            val banner = viewBinding.compassBuyBanner
            //设置Banner
            banner.addBannerLifecycleObserver(this@BuyCompassFragment)
            banner.adapter = BannerImageAdapter(buyViewModel.getImageUrls())
            banner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int,
                ) {
                    // Runs on every scroll callback, not just on selection, and indexes names by
                    // page position, so the names list must be at least as long as the image list.
                    compassBuyNameImage.text = buyViewModel.getCompassNames()[position]
                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
            banner.setBannerGalleryMZ(105, 0.7f)
            //开始轮播
            banner.start()
            // Sets the label before any scroll event happens; throws if getCompassNames() is
            // empty.
            compassBuyNameImage.text = buyViewModel.getCompassNames()[0]
            val viewModel = buyViewModel
            SettlementManager.getInstance()
                .observeUnlock("weldano_luopan", this@BuyCompassFragment) {
                    viewModel.getBuyStatus().value = it
                    compassBuySubscribeL.isVisible = !it
                    compassBuyPermanentL.isVisible = !it
                    compassBuyGoPayBtn.isVisible = !it
                }
        }
    }

    private fun initClick() {
        viewBinding.run {
            // Each card handler stores its choice and then restyles both cards, so exactly one
            // looks selected; any style change must be mirrored in the other handler.
            ViewClickUtils.setOnClick(compassBuySubscribeL) {
                buyViewModel.selectTypeOne()
                compassBuySubscribeL.setBackgroundResource(R.drawable.compass_buy_option_other_selected)
                compassBuySubscribeUnit.setTextColor(Color.parseColor("#FADD8D"))
                compassBuySubscribePrice.setTextColor(Color.parseColor("#FADD8D"))
                compassBuySubscribeName.setTextColor(Color.parseColor("#FADD8D"))
                compassBuyPermanentL.setBackgroundResource(R.drawable.compass_buy_option_commend_not_select)
                compassBuyPermanentUnit.setTextColor(Color.parseColor("#333333"))
                compassBuyPermanentPrice.setTextColor(Color.parseColor("#333333"))
                compassBuyPermanentName.setTextColor(Color.parseColor("#333333"))
            }
            ViewClickUtils.setOnClick(compassBuyPermanentL) {
                buyViewModel.selectTypeTwo()
                compassBuySubscribeL.setBackgroundResource(R.drawable.compass_buy_option_other_not_select)
                compassBuySubscribeUnit.setTextColor(Color.parseColor("#333333"))
                compassBuySubscribePrice.setTextColor(Color.parseColor("#333333"))
                compassBuySubscribeName.setTextColor(Color.parseColor("#333333"))
                compassBuyPermanentL.setBackgroundResource(R.drawable.compass_buy_option_commend_selected)
                compassBuyPermanentUnit.setTextColor(Color.parseColor("#FADD8D"))
                compassBuyPermanentPrice.setTextColor(Color.parseColor("#FADD8D"))
                compassBuyPermanentName.setTextColor(Color.parseColor("#FADD8D"))
            }
            ViewClickUtils.setOnClick(compassBuyGoPayBtn) {
                // Buys whichever plan type was last stored by selectTypeOne or selectTypeTwo.
                buyViewModel.purchaseCompass()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 返回后若已解锁则刷新购买状态
        if (requestCode == 567 && resultCode != Activity.RESULT_OK && !isVip &&
            AccountManager.getInstance().isLogin && SettlementManager.getInstance()
                .isUnlocked("weldano_luopan")
        ) {
            // Also requires request code 567 to come back with a result other than RESULT_OK; true
            // is passed to refreshBuyStatus.
            buyViewModel.refreshBuyStatus(true)
        }
    }


}
