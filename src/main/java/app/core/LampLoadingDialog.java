package app.core;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import oms.mmc.R;

/**
 * Loading dialog with a turning circle, shown while a request runs.
 */
public class LampLoadingDialog extends BaseDialog {

    private final ObjectAnimator rotationAnimator;

    public LampLoadingDialog(Context context) {
        super(context);
        View loadingView = LayoutInflater.from(context).inflate(R.layout.lingji_loading_layout, null);
        setContentView(loadingView);
        rotationAnimator = ObjectAnimator.ofFloat(loadingView.findViewById(R.id.loading_circle_iv), "rotation", 0.0f, 360.0f).setDuration(1500);
        rotationAnimator.setInterpolator(new LinearInterpolator());
        rotationAnimator.setRepeatCount(ValueAnimator.INFINITE);
    }

    @Override
    public void show() {
        rotationAnimator.start();
        super.show();
    }

    @Override
    public void dismiss() {
        rotationAnimator.cancel();
        super.dismiss();
    }

    public void showLoading() {
        if (!isShowing()) {
            show();
        }
    }

    public void hideLoading() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void dismissLoading() {
        hideLoading();
    }
}
