/*
 * Hosts a payment screen that picks one of two payment fragments from an intent extra and forwards
 * activity results to it. The same extras bundle becomes the fragment's arguments. Back presses
 * from the hardware key and the top-bar left button both pass through onBackPressed, which is
 * gated by payFinished. Until that flag is true, a confirm dialog is shown instead. Confirming
 * logs the choice, sets the flag, stores a result intent and calls onBackPressed again, which then
 * takes the default path.
 */
package com.talvavan.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.talvavan.pay.gm.GmPayFragment;

import core.ConfirmDialog;
import app.core.PaymentAnalytics;
import app.core.DeviceInfo2;

import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.app.fragment.BaseFragmentActivity;
import oms.mmc.widget.MMCTopBarView;

public class PayActivity extends BaseFragmentActivity {

	public static final int DEFAULT_STATUS = 0;

	protected MMCTopBarView topBar;

	protected BaseFragment fragment;

	/**
	 * Gate for leaving the screen: false sends back presses to the exit dialog; it becomes true
	 * only when the dialog is confirmed.
	 */
	protected boolean payFinished = false;

	/**
	 * 发送用户点击行事件
	 */
	private void sendGoBackEvent(final boolean isConfirm) {
		// The label sent is the confirm or cancel text, and the same event name and label go to
		// both analytics sinks.
		final String keyState = isConfirm ? "确定" : "取消";
        DeviceInfo2.onEvent(getActivity(), "V3_Pay_GoBack", keyState);
        PaymentAnalytics.trackPaymentEvent("V3_Pay_GoBack", keyState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (fragment != null) {
			fragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		if (PayActivity.this.payFinished) {
			super.onBackPressed();
		} else {
			this.showExitDialog();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.pay_main_activity);
		topBar = (MMCTopBarView) findViewById(R.id.pay_top_bar);
        PaymentAnalytics.trackActivity(getActivity());
		this.initTopBar();
		Bundle extra = getIntent().getExtras();
		// A true boolean extra selects GmPayFragment; otherwise PayFragment is used, and either
		// one gets the full extras bundle as its arguments.
		if (extra.getBoolean("com_velviria_pay_is_google_pay")) {
			fragment = (GmPayFragment) Fragment.instantiate(getActivity(), GmPayFragment.class.getName(),
					extra);
		} else {
			fragment = (PayFragment) Fragment.instantiate(getActivity(), PayFragment.class.getName(),
					extra);
		}
		replaceFragmentNo(R.id.pay_container, fragment);
		final View rootView = findViewById(R.id.pay_activity_container);
		// On API 35 and above, the root is padded by the status-bar insets on the top and sides
		// and by the navigation-bar inset at the bottom. The insets are returned unchanged so
		// child views still receive them.
		if (Build.VERSION.SDK_INT >= 35 && rootView != null){
			ViewCompat.setOnApplyWindowInsetsListener(rootView, (v, insets) -> {
				Insets imeInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
				Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
				v.setPadding(imeInsets.left, imeInsets.top, imeInsets.right, navigationBars.bottom);
				return insets;
			});
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Only PayFragment is told when the activity restarts; GmPayFragment gets no call here.
		if (fragment instanceof PayFragment) {
			((PayFragment) fragment).onReturnFromExternal();
		}
	}

	/**
	 * Overridden without calling super, so nothing is written to outState.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
	}


	/**
	 * 初始化顶部按钮
	 */
	private void initTopBar() {

		topBar.getLeftButton().setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Routed through onBackPressed so the top-bar button obeys the same payFinished
				// gate as the hardware back key.
				onBackPressed();
			}
		});

		topBar.getTopTextView().setText(R.string.pay_activity_title);
		topBar.getRightButton().setVisibility(View.GONE);
	}

	protected void showExitDialog() {
		final ConfirmDialog dialog = new ConfirmDialog(getActivity());
		dialog.setContentText(R.string.pay_user_cancel_tip);
		dialog.setConfirmClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				PayActivity.this.sendGoBackEvent(true);
				// The flag must be set before the onBackPressed call below, or that call would
				// just open the dialog again.
				PayActivity.this.payFinished = true;
				dialog.dismiss();
				final Intent intent = new Intent();
				// Status 4 is attached with RESULT_OK before leaving so the calling screen
				// receives it.
				intent.putExtra("pay_status", 4);
				PayActivity.this.getActivity().setResult(Activity.RESULT_OK, intent);
				onBackPressed();
			}
		});

		dialog.setCancelClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				PayActivity.this.sendGoBackEvent(false);
				// Cancelling keeps the flag false, so the next back press asks again.
				PayActivity.this.payFinished = false;
				dialog.dismiss();
			}
		});
		dialog.show();
	}
}
