/*
 * Draws the payment-success card in Compose as one centred column: a fixed success icon, the
 * bean's title as the headline, and a tip line whose text depends on whether this was the user's
 * first order. Strings, colours and the icon come from resources.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.archive.R
import com.wz.platform.pay.bean.PaySuccessBean

/**
 * The base renderer passes each PaySuccessBean to Content.
 */
class PaySuccessBinder: BaseCardRenderer<PaySuccessBean>() {

    @Composable
    override fun Content(item: PaySuccessBean) {
        //规则根据不同状态文案区分
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            //支付成功icon
            Image(
                painter = painterResource(id = R.drawable.pay_success_top_icon),
                "",
                modifier = Modifier.size(32.dp)
            )

            //支付结果文案
            Text(
                text = item.title,
                modifier = Modifier.padding(top = 15.dp),
                color = colorResource(id = com.wz.platform.base.R.color.black),
                fontSize = 18.sp
            )

            //支付结果提醒文案
            val tipsTxt = if (item.isFirstOrder) {
                //首单支付
                stringResource(R.string.pay_success_coupon_tips_first_order)
            }else {
                //非首单支付
                stringResource(R.string.pay_success_coupon_tips_common_order)
            }
            // Tip line sits 25dp below the title in a smaller grey font; since tipsTxt is read
            // from item.isFirstOrder during composition, a new bean with a different flag switches
            // between the first-order and common-order tips.
            Text(
                text = tipsTxt,
                modifier = Modifier.padding(top = 25.dp),
                color = colorResource(id = com.wz.platform.base.R.color.base_color_919),
                fontSize = 14.sp
            )
        }
    }

}
