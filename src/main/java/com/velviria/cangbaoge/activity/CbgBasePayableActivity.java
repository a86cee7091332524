package com.velviria.cangbaoge.activity;

import com.google.gson.JsonObject;
import com.talvavan.pay.model.PayParams;
import com.velviria.cangbaoge.base.CbgBaseActivity;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;

import java.util.Collections;

import app.core.PayParamsFactory;
import core.CangBaoGeSdk;

/**
 * Base of the treasure-house screens that sell goods; the pay flow itself is run by each screen.
 */
public class CbgBasePayableActivity extends CbgBaseActivity {

    /**
     * Opens the checkout for one pay point of the goods at the point's price, for the user's copy
     * userGoodsId, through the module's event handler; the result comes back to onActivityResult
     * (see PayResultHandler).
     */
    public void startPayment(ShengPinBaseInfo goods, ShengPinPayPoint payPoint, int userGoodsId) {
        PayParams.Products product = new PayParams.Products(String.valueOf(payPoint.getId()));
        JsonObject parameters = new JsonObject();
        parameters.addProperty("goods_id", goods.getGoods_id());
        parameters.addProperty("user_goods_id", userGoodsId);
        parameters.addProperty("_duration", payPoint.getExpire_day() * 86400);
        product.setParameters(parameters);
        PayParams params = PayParamsFactory.INSTANCE.createParams(String.valueOf(userGoodsId),
                Collections.singletonList(product), "cangbaoge", "");
        params.setSubject(goods.getGoods_name());
        params.setCustomAmount(Float.valueOf(payPoint.getPay_price()));
        CangBaoGeSdk.getInstance(this).getCallback().goPay(this, params);
    }
}
