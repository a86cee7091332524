/*
 * Hosts MMCPayFragment, built from the launching intent, in a frame container under a translucent
 * status bar, with no title, ads or bottom view. Back button, back presses, activity results,
 * restarts and restored state are forwarded to the fragment when isFragRight holds, so the
 * fragment can check pending payments and handle its own back navigation.
 */
package com.velviria.cangbaoge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import oms.mmc.R;
import oms.mmc.app.fragment.BaseMMCFragmentActivity;
import oms.mmc.pay.MMCPayFragment;

public class MMCPayActivity extends BaseMMCFragmentActivity {

	public static final String TAG = MMCPayActivity.class.getSimpleName();

	protected MMCPayFragment payFragment;

	@Override
	protected void setupTopLeftBottom(Button button) {
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MMCPayActivity.this.onBackPressed();
			}
		});
	}

	@Override
	protected void setupTopRightBottom(Button button) {
		// Only the back button on the left is used in the top bar.
		button.setVisibility(View.GONE); // 不显示此处
	}

	@Override
	protected void setupTopTitle(TextView textView) {
		textView.setText(R.string.com_velviria_pay_act_name);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 状态栏半透明
		Window window = getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		// Window features must be requested before setContentView adds content, otherwise Android
		// throws.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setContentView(R.layout.com_velviria_frame_layout);
		// 隐藏广告
		this.requestAds(false);
		this.requestBottomView(false);

		// 实际动态部分的界面.
		payFragment = MMCPayFragment.newInstance(getIntent());
		replaceFragmentNo(R.id.com_velviria_frame_container, payFragment);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Coming back to this activity marks a payment check as pending in the fragment.
		if (isFragRight()) {
			payFragment.setPendingCheck();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (isFragRight()) {
			payFragment.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		if (isFragRight()) {
			// The fragment may consume the back press; only otherwise does the activity handle it.
			if (payFragment.handleBackPressed()) {
				return;
			}
		}
		super.onBackPressed();
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		if (isFragRight()) {
			// The fragment reads the saved bundle before the base class restores its own state.
			payFragment.restoreFromBundle(savedInstanceState);
		}
		super.onRestoreInstanceState(savedInstanceState);
	}

	protected boolean isFragRight() {
		// Forwarding requires both that the fragment exists and that it is an MMCPayFragment.
		return payFragment != null && payFragment instanceof MMCPayFragment;
	}

}
