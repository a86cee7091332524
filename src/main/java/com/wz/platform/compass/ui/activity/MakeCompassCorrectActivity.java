/*
 * Shows a timed calibration progress screen. afterInit starts a CountDownTimer that writes a
 * percentage into fslpMakeCorrectValue on each tick. When the timer ends, it shows a completion
 * message and makes visible the return button, which finishes the activity. The timer is kept in a
 * field so onDestroy can cancel it.
 */
package com.wz.platform.compass.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.compose.runtime.internal.StabilityInferred;

import com.wz.platform.base.ui.activity.BaseWzFastActivity;
import com.wz.platform.compass.R;
import com.wz.platform.compass.databinding.ActivityMakeLuoPanCorrectBinding;

import app.core.StatusBarUtils;

@StabilityInferred(parameters = 0)
public final class MakeCompassCorrectActivity extends BaseWzFastActivity<ActivityMakeLuoPanCorrectBinding> {

    private CountDownTimer countDownTimer;

    /**
     * Static accessor the anonymous timer uses to reach the view binding of the outer activity.
     */
    public static final ActivityMakeLuoPanCorrectBinding getBinding(MakeCompassCorrectActivity makeCompassCorrectActivity) {
        return makeCompassCorrectActivity.getViewBinding();
    }

    private static final void onReturnClicked(MakeCompassCorrectActivity activity, View view) {
        activity.finish();
    }

    @Override
    protected void setupViews() {
        getViewBinding().fslpFixReturn.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                MakeCompassCorrectActivity.onReturnClicked(MakeCompassCorrectActivity.this, view);
            }
        });
    }

    @Override
    protected void afterInit() {
        super.afterInit();
        // Simulated 5 second calibration, progress refreshed every 300 ms.
        this.countDownTimer = new CountDownTimer(5000L, 300L) {
            @Override // android.os.CountDownTimer
            public void onTick(long millisUntilFinished) {
                // The percentage is elapsed time over 5000 ms, cast to int: with 2500 ms left, (1
                // - 0.5) * 100 gives 50, shown through the formatted string followed by a literal
                // %. The 5000 here must match the timer length above or the percentage drifts.
                MakeCompassCorrectActivity.getBinding(MakeCompassCorrectActivity.this).fslpMakeCorrectValue.setText(MakeCompassCorrectActivity.this.getString(R.string.compass_make_correct_calibrating, "" + (int) ((1 - (double) millisUntilFinished / 5000) * 100)) + "%");
            }

            @Override // android.os.CountDownTimer
            public void onFinish() {
                MakeCompassCorrectActivity.getBinding(MakeCompassCorrectActivity.this).fslpMakeCorrectValue.setText(MakeCompassCorrectActivity.this.getString(R.string.compass_make_correct_calibration_complete));
                // The return button only appears once the countdown ends.
                MakeCompassCorrectActivity.getBinding(MakeCompassCorrectActivity.this).fslpFixReturn.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    @Override
    protected ActivityMakeLuoPanCorrectBinding createViewBinding() {
        return ActivityMakeLuoPanCorrectBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.applyStatusBarStyle(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks and onFinish, which would otherwise keep writing to the
        // binding of a destroyed activity.
        if (this.countDownTimer != null) {
            CountDownTimer countDownTimer = this.countDownTimer;
            countDownTimer.cancel();
        }
    }
}
