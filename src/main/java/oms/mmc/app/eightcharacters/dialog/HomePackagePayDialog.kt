/*
 * Centered purchase popup that offers four radio options (quanpan, fourSelect, mgss, lndy) for one
 * person. onCreate disables each option already paid according to personOrderMap, and also
 * disables quanpan once any single option is paid. The pay button sends the checked option to
 * payService. In the companion, shouldShowPay decides whether anything is left to buy, and
 * showPayDialog builds the dialog, sets payService and shows it.
 */
package oms.mmc.app.eightcharacters.dialog

import android.content.Context
import android.view.View
import android.widget.RadioButton
import android.widget.Toast

import com.lxj.xpopup.core.CenterPopupView
import com.umeng.analytics.MobclickAgent

import account.AccountManager
import orderconfig.OrderConfig
import ordermodel.PersonOrderMap
import payment.PayService
import viewutils.ResUtils

import oms.mmc.app.eightcharacters.R
import oms.mmc.app.eightcharacters.tools.AppActivityHelper
import oms.mmc.app.eightcharacters.view.MultiLineRadioGroup
import oms.mmc.user.PersonMap

class HomePackagePayDialog(

    context: Context,

    private val personMap: PersonMap?,

    private val personOrderMap: PersonOrderMap
) : CenterPopupView(context) {

    /**
     * Set by showPayDialog after construction. When it is null the pay calls are skipped through
     * ?., but the dialog still dismisses and logs its close event.
     */
    var payService: PayService? = null

    /**
     * Read once at construction, then reused for both labels, the lndy paid check and the
     * payQuanpan and payLndy calls.
     */
    private val productId = OrderConfig.getInstance().getProductId()

    override fun getImplLayoutId(): Int {
        return R.layout.bazi_all_order
    }

    override fun onCreate() {
        super.onCreate()

        val group = findViewById<View>(R.id.rdp_select) as MultiLineRadioGroup
        val radioQuanpan = findViewById<RadioButton>(R.id.radio_quanpan)
        val fourSelect = findViewById<RadioButton>(R.id.radio_fourSelect)
        val mgss = findViewById<RadioButton>(R.id.radio_mgss)
        val lndy = findViewById<RadioButton>(R.id.radio_lndy)
        radioQuanpan.text = ResUtils.getString(R.string.bazi_all_order_tip3, productId.toString())
        lndy.text = ResUtils.getString(R.string.bazi_all_order_tip6, productId.toString())
        // lndy counts as paid either for this productId or overall through isLndyAllPaid. Each
        // paid item disables its own button and quanpan too, so quanpan stays enabled only while
        // none of lndy, mgss and fourSelect is paid.
        if (personOrderMap.isLndyPaid(productId) || personOrderMap.isLndyAllPaid()) {
            lndy.isEnabled = false
            radioQuanpan.isEnabled = false
        }

        if (personOrderMap.isMgssPaid()) {
            mgss.isEnabled = false
            radioQuanpan.isEnabled = false
        }

        if (personOrderMap.isFourSelectPaid()) {
            fourSelect.isEnabled = false
            radioQuanpan.isEnabled = false
        }

        findViewById<View>(R.id.package_dialog_pay_now)
            .setOnClickListener { onPayOptionClick(group) }
    }

    private fun onPayOptionClick(group: MultiLineRadioGroup) {
        MobclickAgent.onEvent(context, "xuanfubutton_lijichakan_click", "悬浮按钮_立即查看点击数")
        // The else branch also covers no selection at all: it shows a toast and returns, so the
        // dialog stays open and no close event is logged.
        when (group.getCheckedRadioButtonId()) {
            R.id.radio_quanpan -> {
                MobclickAgent.onEvent(context, "xuanfubutton_quanpan_click", "悬浮按钮_全盘点击数")
                payService?.payQuanpan(personMap, productId)
            }
            R.id.radio_fourSelect -> {
                MobclickAgent.onEvent(context, "xuanfubutton_chsj_click", "悬浮按钮_4大运势点击数")
                payService?.payFourSelect(personMap)
            }
            R.id.radio_mgss -> {
                MobclickAgent.onEvent(
                    context,
                    "xuanfubutton_minggongshisheng_click",
                    "悬浮按钮_命宫十神点击数"
                )
                payService?.payMgss(personMap)
            }
            R.id.radio_lndy -> {
                MobclickAgent.onEvent(
                    context,
                    "xuanfubutton_liuniandayun_click",
                    "悬浮按钮_流年大运点击数"
                )
                payService?.payLndy(personMap, productId)
            }
            else -> {
                Toast.makeText(context, R.string.bazi_all_order_tip7, Toast.LENGTH_SHORT).show()
                return
            }
        }
        // Reached only after one of the four options was dispatched.
        dialog.dismiss()
        MobclickAgent.onEvent(context, "xuanfutanchuang_close", "悬浮按钮关闭数")
    }

    companion object {
        @JvmStatic
        fun shouldShowPay(personOrderMap: PersonOrderMap?, productId: Int): Boolean {
            // A VIP user gets false before the order map is even checked.
            if (AppActivityHelper.isVip(AccountManager.Companion.getInstance().getUserInfo())) {
                return false
            }

            if (personOrderMap == null) {
                return false
            }

            // Once isAllPaid is true, nothing more is offered.
            if (personOrderMap.isAllPaid()) {
                return false
            }

            val fourPay = personOrderMap.isFourSelectPaid()
            val mgssPay = personOrderMap.isMgssPaid()
            val allPay = personOrderMap.isLndyAllPaid() || personOrderMap.isLndyPaid(productId)
            // Returns false only when all three are paid. For example, fourSelect and mgss paid
            // but lndy unpaid gives allPay false, so the result is true.
            return !fourPay || !mgssPay || !allPay
        }

        @JvmStatic
        fun showPayDialog(
            context: Context,
            personMap: PersonMap?,
            personOrderMap: PersonOrderMap?,
            payService: PayService?
        ): Boolean {
            // showPayDialog does not call shouldShowPay itself. It returns false without showing
            // only when the order map is null; otherwise it returns true after show, even if
            // payService is null.
            if (personOrderMap == null) {
                return false
            }
            HomePackagePayDialog(context, personMap, personOrderMap).apply {
                this.payService = payService
                show()
            }
            return true
        }
    }
}
