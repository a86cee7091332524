package com.velviria.bountycommunity.yuanbao.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.talvavan.pay.R;
import com.velviria.bountycommunity.yuanbao.fragment.YuanBaoPayFragment;

import oms.mmc.app.fragment.BaseFragmentActivity;
import oms.mmc.widget.MMCTopBarView;

/**
 * Yuanbao top-up page started by YuanBaoPayManager.goPay: hosts YuanBaoPayFragment in the pay
 * layout; the intent extras (pay params, Google Pay flag) are the fragment's arguments, and the
 * fragment sets the result (pay_status, pay_order_data) and finishes.
 */
public class YuanBaoPayActivity extends BaseFragmentActivity {

    private YuanBaoPayFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_main_activity);
        MMCTopBarView topBar = (MMCTopBarView) findViewById(R.id.pay_top_bar);
        topBar.getLeftButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        topBar.getTopTextView().setText(R.string.pay_activity_title);
        topBar.getRightButton().setVisibility(View.GONE);
        fragment = (YuanBaoPayFragment) Fragment.instantiate(getActivity(), YuanBaoPayFragment.class.getName(),
                getIntent().getExtras());
        replaceFragmentNo(R.id.pay_container, fragment);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The coupon page is started from this activity (request 785); its result goes to the fragment.
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from a pay app or page: the fragment checks the order on resume.
        if (fragment != null) {
            fragment.markPayPending();
        }
    }
}
