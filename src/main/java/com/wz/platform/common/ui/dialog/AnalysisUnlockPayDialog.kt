/*
 * Shows a centered popup where the user picks one of two paid plans for a chart reading and then
 * confirms a payment or redeems a coupon. The first plan is a single reading and the second is a
 * full package tied to a configured year. The selected index lives in a Compose int state created
 * inside renderContent and passed to the small helper methods. Confirming dismisses the popup and
 * hands a pay type plus packageYear to clickPayTypeCallback. For platform VIPs, onViewAdded starts
 * a coupon query whose first result goes into couponLiveData, which renderVipBanner observes to
 * show the banner that leads to the coupon confirmation dialog.
 */
package com.wz.platform.common.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import app.core.CouponService
import app.core.LiveDataState
import app.core.OnlineParamsManager
import app.core.ResourceUtils
import app.core.StringUtils3
import app.core.VipManager
import app.core.clickableWithoutRipple
import com.talvavan.pay.model.CouponModel
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.common.R
import java.util.Calendar

/**
 * <pre>
 * @description  二次付费弹窗
 *
 */
class AnalysisUnlockPayDialog(context: Context, private val isZiWei: Boolean) : CCenterPopupView(context) {

    /**
     * Receives the pay type (1 for the first plan, 3 for the second) and packageYear. It is
     * invoked only from confirmPayType, after the popup is dismissed, so it must be set before the
     * user confirms or the tap just closes the popup.
     */
    var clickPayTypeCallback: ((Int, Int) -> Unit)? = null

    /**
     * Receives the first loaded coupon and packageYear once the user confirms redemption in the
     * follow-up dialog. If it is null, confirming only dismisses this popup.
     */
    var useQuanJieCouponCallback: ((CouponModel, Int) -> Unit)? = null

    //支付年份
    private val packageYear: Int = StringUtils3.optInt(
        OnlineParamsManager.getInstance().getParam(
            "fortune_config",
            "{\"minYear\":2022,\"maxYear:\":2026,\"packageYear\":2026}"
        )!!,
        "packageYear",
        Calendar.getInstance().get(Calendar.YEAR)//默认当前年份
    )

    //大于当前年份文本提示
    private val packageYearText: String = run {
        // The current year is read again here rather than reused from packageYear's fallback, so
        // the text compares the configured year against the clock at construction time.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // Example: a packageYear of 2026 in calendar year 2025 gives "2025、2026". A packageYear
        // equal to or before the current year gives just that year, e.g. "2025".
        if (packageYear > currentYear) {
            "${currentYear}、${packageYear}"
        } else {
            "${packageYear}"
        }
    }

    //八字或紫微文字
    private val typeName = if (isZiWei) "紫微" else "八字"

    //命盘解读提示语
    private val jieDuTips = if (isZiWei) {
        // The four tip strings are resolved once, when the popup is constructed, not on each
        // composition.
        listOf(
            ResourceUtils.getString(R.string.common_pay_dialog_mingpan_jiedu_zw_tips_1),
            ResourceUtils.getString(R.string.common_pay_dialog_mingpan_jiedu_zw_tips_2),
            ResourceUtils.getString(R.string.common_pay_dialog_mingpan_jiedu_zw_tips_3),
            ResourceUtils.getString(R.string.common_pay_dialog_mingpan_jiedu_zw_tips_4)
        )
    } else {
        listOf(
            ResourceUtils.getString(R.string.common_pay_dialog_mingpan_jiedu_bz_tips_1),
            ResourceUtils.getString(R.string.common_pay_dialog_mingpan_jiedu_bz_tips_2),
            ResourceUtils.getString(R.string.common_pay_dialog_mingpan_jiedu_bz_tips_3),
            ResourceUtils.getString(R.string.common_pay_dialog_mingpan_jiedu_bz_tips_4)
        )
    }

    //全解提示语
    private val quanJieTips = if (isZiWei) {
        // The second and fourth tips are formatted with packageYearText, so they name the same
        // year span as the second section's title.
        listOf(
            ResourceUtils.getString(R.string.common_pay_dialog_mingpan_quanjie_zw_tips_1),
            ResourceUtils.getString(R.string.common_pay_dialog_mingpan_quanjie_zw_tips_2, packageYearText),
            ResourceUtils.getString(R.string.common_pay_dialog_mingpan_quanjie_zw_tips_3),
            ResourceUtils.getString(R.string.common_pay_dialog_mingpan_quanjie_zw_tips_4, packageYearText)
        )
    } else {
        listOf(
            ResourceUtils.getString(R.string.common_pay_dialog_mingpan_quanjie_bz_tips_1),
            ResourceUtils.getString(R.string.common_pay_dialog_mingpan_quanjie_bz_tips_2, packageYearText),
            ResourceUtils.getString(R.string.common_pay_dialog_mingpan_quanjie_bz_tips_3),
            ResourceUtils.getString(R.string.common_pay_dialog_mingpan_quanjie_bz_tips_4, packageYearText)
        )
    }

    /**
     * Lays out the two plan sections, the optional coupon banner and the confirm button inside a
     * 325dp white rounded card.
     */
    @Composable
    override fun renderContent() {
        Column(
            modifier = Modifier
                .width(325.dp)
                .background(colorResource(com.wz.platform.base.R.color.white), RoundedCornerShape(8.dp))
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The initial index is 1, so the full package is preselected. remember keeps the value
            // across recompositions of this content, and every section and the button read this
            // same state.
            val selectedIndex = remember { mutableIntStateOf(1) }

            //命盘解读
            renderPlanSection(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.common_pay_dialog_mingpan_jiedu_title, typeName),
                subTitles = jieDuTips,
                isSelected = selectedIndex.intValue == 0,
                showPriceTip = false,
                onClick = { selectFirstOption(selectedIndex) } // 仅未选中时触发
            )

            //全解
            renderPlanSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                title = stringResource(R.string.common_pay_dialog_quanjie_title, packageYearText),
                subTitles = quanJieTips,
                isSelected = selectedIndex.intValue == 1,
                showPriceTip = true,
                onClick = { selectSecondOption(selectedIndex) }
            )

            //vip抵扣
            renderVipBanner()

            //确认按钮
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 25.dp, top = 25.dp, end = 25.dp, bottom = 10.dp)
                    .height(50.dp)
                    .background(
                        colorResource(com.wz.platform.base.R.color.base_theme_color_paid),
                        RoundedCornerShape(7.dp)
                    )
                    .clickableWithoutRipple { confirmPayType(selectedIndex) },
                contentAlignment = Alignment.TopStart
            ) {
                // The label is centered across the whole button, while the arrow image below is
                // pinned to the end with 62dp padding so it sits just right of the label.
                Text(
                    text = stringResource(R.string.common_pay_dialog_pirce_tip),
                    color = colorResource(com.wz.platform.base.R.color.white),
                    fontSize = 17.sp,
                    modifier = Modifier.align(Alignment.Center),
                    fontWeight = FontWeight.Bold
                )
                Image(
                    painter = painterResource(R.drawable.common_pay_btn_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 62.dp)
                        .width(9.dp),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }

    /**
     * 选中第一个选项
     */
    private fun selectFirstOption(selectedIndex: MutableIntState) {
        // Only writes the shared state; the resulting recomposition flips isSelected for both
        // sections at once.
        setSelectedIndex(selectedIndex, 0)
    }

    /**
     * 选中第二个选项
     */
    private fun selectSecondOption(selectedIndex: MutableIntState) {
        // Same as the first option but writes index 1; nothing else changes, so switching plans
        // never triggers payment.
        setSelectedIndex(selectedIndex, 1)
    }

    /**
     * 获取选中索引
     */
    private fun getSelectedIndex(selectedIndex: MutableIntState): Int {
        return selectedIndex.intValue
    }

    /**
     * 设置选中索引
     */
    private fun setSelectedIndex(selectedIndex: MutableIntState, index: Int) {
        selectedIndex.intValue = index
    }

    /**
     * 确认支付类型
     */
    private fun confirmPayType(selectedIndex: MutableIntState) {
        // Index 0 maps to pay type 1, and any other index, which here can only be 1, maps to 3.
        // Example: with the default selection the callback receives (3, packageYear).
        val payType = if (getSelectedIndex(selectedIndex) == 0) 1 else 3
        // Dismissing first means the callback always runs with this popup already closed.
        dismiss()
        clickPayTypeCallback?.invoke(payType, packageYear)
    }

    /**
     * Draws one selectable plan card: a tinted background with a check icon when selected, grey
     * otherwise. onClick fires only while the card is unselected, so repeated taps on the active
     * card do nothing.
     */
    @Composable
    private fun renderPlanSection(
        modifier: Modifier,
        title: String,
        subTitles: List<String>,
        isSelected: Boolean,
        showPriceTip: Boolean, // 是否显示价格标识
        onClick: () -> Unit
    ) {
        val backgroundColor = if (isSelected) {
            // The 0x33 alpha gives roughly a 20% tint of an accent colour chosen by isZiWei.
            if (isZiWei) Color(0x33CD3D91) else Color(0x33CE994F)
        } else colorResource(R.color.color_F1F2F6)

        // Children are drawn in order, so the price badge and check icon added after the Column
        // appear on top of the text.
        Box(
            modifier
                .heightIn(min = 85.dp)
                .background(backgroundColor, RoundedCornerShape(8.dp))
                .clickableWithoutRipple { if (!isSelected) onClick.invoke() },
        ) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    color = colorResource(com.wz.platform.base.R.color.base_color_333),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.padding(start = 5.dp, top = 12.dp)
                )
                // The outer padding leaves a strip of the tinted background around a white inner
                // panel whose bottom corners are rounded to match the card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 5.dp)
                        .background(
                            Color.White, RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
                        )
                        .padding(horizontal = 15.dp, vertical = 15.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Bullet dots use the same accent hues at 0x4D alpha, roughly 30%, so they are
                    // slightly stronger than the selected card tint.
                    val bgColor = if (isZiWei) Color(0x4DCD3D91) else Color(0x4DCE994F)
                    // Each string produces one bullet row. An empty list leaves only the panel's
                    // padding.
                    subTitles.forEach { item ->
                        Row(
                            Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // A 4dp box with a 4dp corner radius renders as a round dot.
                            Box(
                                modifier = Modifier
                                    .size(4.dp)
                                    .background(bgColor, RoundedCornerShape(4.dp))
                            )
                            Text(
                                text = item,
                                color = colorResource(com.wz.platform.base.R.color.base_color_333),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 5.dp),
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }
            // 价格标识
            if (showPriceTip) {
                // translationY is in pixels, not dp, so this pulls the badge upward by a fixed
                // pixel count and draws it over the card's top edge without affecting layout.
                Box(
                    Modifier
                        .align(Alignment.TopStart)
                        .graphicsLayer(translationY = -20f)
                        .size(50.dp, 18.dp)
                        .background(
                            Color(0xFFE43F3F),
                            RoundedCornerShape(3.dp)
                        )
                        .border(1.dp, Color.White, RoundedCornerShape(3.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The label is centered inside the fixed 50dp by 18dp badge, so longer text in
                    // this string resource has no extra room.
                    Text(
                        text = stringResource(R.string.common_pay_dialog_quanjie_price_tip),
                        color = Color.White,
                        fontSize = 10.sp,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }

            }

            // The check mark sits in the top-end corner, and its drawable is picked by isZiWei to
            // match the accent colour.
            if (isSelected) {
                Image(
                    painter = painterResource(
                        if (isZiWei)
                            R.drawable.common_pay_dialog_icon_selected
                        else R.drawable.common_pay_dialog_icon_selected_bazi
                    ),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(20.dp, 18.dp)
                )
            }
        }
    }

    /**
     * Holds the first queried coupon, or null. Null hides the banner. It is written by
     * onCouponsLoaded and read through observeAsState in renderVipBanner.
     */
    private val couponLiveData = MutableLiveData<CouponModel?>(null)

    /**
     * 优惠券抵扣入口
     */
    @Composable
    private fun renderVipBanner() {
        // observeAsState starts from the LiveData's current value and recomposes whenever
        // onCouponsLoaded assigns a new one.
        val couponModel = couponLiveData.observeAsState().value
        // With no coupon nothing is drawn, so non-VIP users and empty query results never see the
        // banner.
        couponModel?.let {
            // The click lambda captures the coupon from this composition; a new value recomposes
            // the banner with the new coupon.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .height(70.dp)
                    .background(Color(0xFFFEDFB7), RoundedCornerShape(7.dp))
                    .clickableWithoutRipple { onVipBannerClick(it) }
                    .padding(horizontal = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.analysis_pay_dialog_vip_icon),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(41.dp)
                )
                Text(
                    text = stringResource(R.string.common_pay_dialog_vip_exchange),
                    color = Color(0xFF6F4A22),
                    fontSize = 16.sp,
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 50.dp),
                    fontWeight = FontWeight.Bold
                )
                Image(
                    painter = painterResource(R.drawable.analysis_pay_dialog_vip_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(16.dp)
                )
            }
        }
    }

    /**
     * 点击优惠券入口
     */
    private fun onVipBannerClick(couponModel: CouponModel) {
        // Tapping opens the confirmation step rather than redeeming immediately.
        showCouponConfirm(couponModel)
    }

    /**
     * 优惠券使用弹窗
     */
    private fun showCouponConfirm(couponModel: CouponModel) {
        // This popup stays open beneath the confirmation dialog and is dismissed only when the
        // confirm action runs onCouponConfirmed.
        AnalysisPayByCouponConfirmDialog(
            context,
            { onCouponConfirmed(couponModel) }).show()
    }

    /**
     * 使用优惠券
     */
    private fun onCouponConfirmed(couponModel: CouponModel) {
        // Dismissing before the callback matches confirmPayType, so both exits leave the popup
        // closed before the caller acts.
        dismiss()
        // packageYear is passed alongside the coupon, so the caller gets the same year context as
        // in the pay-type path.
        useQuanJieCouponCallback?.invoke(couponModel, packageYear)
    }

    /**
     * 优惠券加载
     */
    private fun onCouponsLoaded(coupons: List<CouponModel>?) {
        // Only the first coupon is offered. A null or empty list yields null, which hides the
        // banner.
        val couponModel = coupons?.firstOrNull()
        // LiveData.value may only be assigned on the main thread, so this relies on the query
        // delivering its result there.
        couponLiveData.value = couponModel
    }

    /**
     * Runs when the popup's view is attached, after construction, so the coupon callbacks and the
     * fields above are already in place.
     */
    override fun onViewAdded() {
        super.onViewAdded()
        // Only platform VIPs query coupons; for everyone else couponLiveData stays null.
        if (VipManager.getInstance().isPlatformVip) {
            // Each run of onViewAdded starts a new query. The string argument selects which
            // coupons are fetched, and the result is forwarded to onCouponsLoaded.
            CouponService.INSTANCE.queryCoupons("0728001") { coupons -> onCouponsLoaded(coupons) }
        }
    }
}
