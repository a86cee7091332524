package com.talvavan.pay.coupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayParams;

import java.text.DecimalFormat;

import app.core.AccountManager;
import app.core.CouponListAdapter;
import app.core.JsonUtils2;
import app.core.PayApi;

import oms.mmc.app.fragment.BaseFragmentActivity;

/**
 * The coupon page of the pay page (request 785): lists the user's usable coupons for the order's
 * params and returns the one tapped, with the price it leaves, as KEY_MODEL (JSON), KEY_COUPON_ID,
 * KEY_COUPON_CODE, KEY_COUPON_TITLE and KEY_PRICE.
 */
public class PayCouponActivity extends BaseFragmentActivity {

    private static final String TAG = "PayCouponActivity";

    private CouponListAdapter adapter;

    private float price;

    private float rate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        PayParams payParams = (PayParams) extras.getSerializable("com_velviria_pay_intent_params");
        price = extras.getFloat("KEY_PRICE", 0f);
        rate = extras.getFloat("KEY_RATE", 1f);
        String currency = extras.getString("KEY_CURRENCY", "¥");

        ListView listView = new ListView(this);
        adapter = new CouponListAdapter(new DecimalFormat("0.00"), currency, rate);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> select(adapter.getItem(position)));
        setContentView(listView);

        if (payParams != null) {
            String userId = TextUtils.isEmpty(payParams.getUserId())
                    ? AccountManager.getInstance().getUserId() : payParams.getUserId();
            PayApi.getUserCoupons(this, TAG, userId, payParams.getCouponAppId(), payParams.getCouponRule(),
                    payParams.getCouponExtend(), payParams.getCouponExtend2(),
                    payParams.getCouponDistributionId(), payParams.getAdhibitionId(), "effected", list -> {
                        if (list != null) {
                            adapter.setCoupons(list);
                        }
                    });
        }
    }

    private void select(CouponModel coupon) {
        Intent data = new Intent();
        data.putExtra("KEY_MODEL", JsonUtils2.toJson(coupon));
        data.putExtra("KEY_COUPON_ID", coupon.getScope() != null ? coupon.getScope().getCouponId() : coupon.getId());
        data.putExtra("KEY_COUPON_CODE", coupon.getCode());
        data.putExtra("KEY_COUPON_TITLE", coupon.getName());
        data.putExtra("KEY_PRICE", priceWith(coupon));
        setResult(RESULT_OK, data);
        finish();
    }

    /** A discount coupon pays its rate (85 is 85%, 0 is free) up to any max saving; the others take off their saving. */
    private float priceWith(CouponModel coupon) {
        if ("discount".equals(coupon.getType())) {
            float discount = coupon.getDiscount() != null ? coupon.getDiscount() : 0f;
            float off = price - price * discount / 100f;
            if (coupon.getMaxSave() != null) {
                off = Math.min(off, coupon.getMaxSave() * rate);
            }
            return price - off;
        }
        float save = coupon.getSave() != null ? coupon.getSave() : 0f;
        if (coupon.getMaxSave() != null) {
            save = Math.min(save, coupon.getMaxSave());
        }
        return Math.max(0f, price - save * rate);
    }
}
