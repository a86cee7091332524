package com.velviria.cangbaoge.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvavan.pay.model.CouponModel;
import com.velviria.cangbaoge.ui.CbgHomeFragment;

/**
 * The treasure-pavilion home: hosts CbgHomeFragment (sacred items and wallpapers to choose from);
 * "ext_data_8" picks the goods type shown first. A goods page that was paid leaves here what
 * follows the payment: pendingCouponId 1 with the VIP coupon got (pendingCoupon), 2 for a non-VIP
 * buyer.
 */
public class CbgChoiceActivity extends AppCompatActivity {

    public static int pendingCouponId;

    public static CouponModel pendingCoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            CbgHomeFragment fragment = new CbgHomeFragment();
            Bundle args = new Bundle();
            args.putInt("ext_data_8", getIntent().getIntExtra("ext_data_8", 0));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
