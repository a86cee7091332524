/*
 * Shows a centred popup built from the pay-guide layout; tapping its confirm text view closes the
 * popup and then runs the callback passed to the constructor.
 */
package com.wz.platform.huangli.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.lxj.xpopup.core.CenterPopupView;
import com.wz.platform.huangli.R;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**
 * 择日指南付费引导弹窗
 *
 */
@StabilityInferred(parameters = 1)
public final class ZeRiGuidePayDialog extends CenterPopupView {

	private final Function0<Unit> payCallback;

	public ZeRiGuidePayDialog(Context context, Function0<Unit> clickPayCallback) {
		super(context);
		payCallback = clickPayCallback;
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		TextView tvConfirm = findViewById(R.id.ZeRiGuidePayTvConfirm);
		tvConfirm.setOnClickListener(v -> onPayClick(this,v));
	}

	@Override
	protected int getImplLayoutId() {
		return R.layout.alc_dialog_zeri_guide_pay;
	}



	private static void onPayClick(ZeRiGuidePayDialog dialog, View view){
		// The popup is dismissed before the callback runs. The callback must be non-null, or the
		// tap throws after the popup has already been dismissed.
		dialog.dismiss();
		final Function0<Unit> payCallback = dialog.payCallback;
		payCallback.invoke();
	}
}
