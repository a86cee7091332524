package com.talvavan.mingdeng;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.talvavan.mingdeng.fragment.MDMainFragment;
import com.talvavan.pay.model.CouponModel;

/**
 * The prayer-lamp home: hosts MDMainFragment (buy and my lamps) with the launch "data". The lamp
 * screens leave here how the last lamp payment went: payType / coupon for a single lamp,
 * afterPayDialogType / afterPayCoupon for a lamp group (1 a VIP coupon was got, 2 a non-VIP paid).
 */
public class MDMainActivity extends AppCompatActivity {

    public static int payType;

    public static CouponModel coupon;

    public static int afterPayDialogType;

    public static CouponModel afterPayCoupon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            MDMainFragment fragment = new MDMainFragment();
            Bundle args = new Bundle();
            args.putString("data", getIntent().getStringExtra("data"));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
        }
    }
}
