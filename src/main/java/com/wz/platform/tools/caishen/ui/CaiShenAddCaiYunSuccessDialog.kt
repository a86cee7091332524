/*
 * A centered popup shown after a value is added, showing the new score and a button to go again.
 * onViewAdded fills tipText with either a VIP string or a price-based string, and the price-based
 * string may arrive later from an async load. renderContent observes tipText, so the button label
 * recomposes when it changes. Tapping the button runs onConfirm, which dismisses the popup and
 * then either shows a toast or invokes clickYingCaiShenCallback, which the caller assigns.
 */
package com.wz.platform.tools.caishen.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import app.core.PayHelper
import app.core.ResourceUtils
import app.core.ToastUtils
import app.core.VipManager
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.tools.R
import com.wz.platform.tools.caishen.bean.CaiShenRecordBean

class CaiShenAddCaiYunSuccessDialog(
    context: Context,
    private val recordBean: CaiShenRecordBean,
    private val caiYunTip: String
):CCenterPopupView(context) {


    /**
     * The caller assigns this; if it stays null, a confirm that passes the cap check does nothing
     * beyond dismissing the popup.
     */
    var clickYingCaiShenCallback: (() -> Unit)? = null
    /**
     * The button label starts empty, so the button shows no text until onViewAdded or the price
     * callback sets it.
     */
    private val tipText = MutableLiveData("")

    private fun onConfirm(){
        // The popup is dismissed before branching, so it closes on both the toast path and the
        // callback path.
        dismiss()
        // Value already at its cap: only show a hint instead of the callback
        if (recordBean.score=="1000%") {
            ToastUtils.show(
                this.context,
                R.string.caishen_value_max_tip
            )
            return
        }
        clickYingCaiShenCallback?.invoke()
    }

    override fun onViewAdded() {
        super.onViewAdded()
        val vip = VipManager.getInstance()
        // VIPs get the free-again text only while times is 0 to 2; at times 3 or above, or for
        // non-VIPs, the price is loaded instead.
        if ((vip.isCompassVip || vip.isPlatformVip) && recordBean.times < 3){
            tipText.value = ResourceUtils.getString(R.string.caishen_ying_cai_shen_again_vip)
        }else{
            // This call is async, so the label stays empty until the lambda runs, and a null price
            // falls back to 1.0f before formatting.
            PayHelper.loadPrice(context,"103670017"){
                tipText.value = ResourceUtils.formatString(R.string.caishen_ying_cai_shen_again, PayHelper.formatPrice(it ?: 1.0f))
            }
        }
    }

    @Composable
    override fun renderContent() {
        // Observing the LiveData makes this composition re-run whenever tipText is set, and a null
        // value maps to an empty string.
        val tipTextString = tipText.observeAsState().value ?: ""
        Column (
            modifier = Modifier
                .size(280.dp, 350.dp)
                .paint(
                    painterResource(id = R.drawable.caishen_add_success_bg),
                    contentScale = ContentScale.FillBounds
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // Both children have weight 1f, so the 350dp height splits into two 175dp halves and
            // the visible content starts in the lower half.
            Box(modifier = Modifier.weight(1f))
            Column (
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(id = R.string.caishen_add_cai_shen_value))
                        withStyle(
                            style = SpanStyle(
                                color = colorResource(id = R.color.caishen_red),
                                fontWeight = FontWeight.Bold
                            )
                        ) {
                            append(" +")
                            // The score is shown red and bold after the plain prefix; for example,
                            // a score of 80% renders as the prefix followed by +80%.
                            append(recordBean.score)
                        }
                    },
                    modifier = Modifier,
                    color = colorResource(id = com.wz.platform.base.R.color.base_color_373),
                    fontSize = 17.sp
                )
                Box(
                    modifier = Modifier
                        .padding(top = 25.dp)
                        .size(215.dp, 50.dp)
                        .paint(
                            painterResource(id = R.drawable.caishen_add_success_btn_bg),
                            contentScale = ContentScale.FillBounds
                        )
                        .clickableWithoutRipple {
                            // The click has no ripple, and every tap goes through onConfirm.
                            onConfirm()
                        }
                ){
                    Text(
                        text = tipTextString,
                        modifier = Modifier
                            .align(Alignment.Center),
                        color = colorResource(id = com.wz.platform.base.R.color.white),
                        fontSize = 18.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
                // An empty caiYunTip leaves out this line entirely rather than formatting an empty
                // argument.
                if (caiYunTip.isNotEmpty()) {
                    Text(
                        text = stringResource(id = R.string.caishen_cai_yun_tip_tip, caiYunTip),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 30.dp, end = 30.dp, top = 20.dp),
                        color = Color(0xFFBA7F38),
                        fontSize = 11.sp,
                    )
                }
            }
        }
    }


}
