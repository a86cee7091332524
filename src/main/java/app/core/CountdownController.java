/*
 * Wraps one Android CountDownTimer and calls a listener when it finishes; ticks are ignored.
 */
package app.core;

import android.os.CountDownTimer;

/**
 * 倒计时控制
 */
public class CountdownController {

    private CountDownTimer countDownTimer;

    /**
     * Package-private, so only classes in app.core can create one.
     */
    CountdownController() {
    }

    //取消倒计时
    public void cancel() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the field makes a second cancel do nothing.
            countDownTimer = null;
        }
    }

    /**
     * time is the total length in milliseconds and countDown is the tick interval, both passed to
     * CountDownTimer. The new timer replaces the field, so cancel afterwards stops this one.
     */
    public void start3(FinishListener finishListener, long time, long countDown) {
        countDownTimer = new CountDownTimer(time, countDown) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                finishListener.onFinish();
            }
        };
        countDownTimer.start();
    }

    public interface FinishListener {
        void onFinish();
    }


}
