package app.core

import android.os.CountDownTimer

/**
 * Starts a once-a-second countdown over millis and reports the time left split into days, hours,
 * minutes and seconds; the finish is reported as all zeros. Returns the running timer so callers
 * can cancel it.
 */
fun startCountDownTimer(
    millis: Long,
    onTick: (days: Long, hour: Int, minute: Int, second: Int) -> Unit
): CountDownTimer {
    val timer = object : CountDownTimer(millis, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
            val totalSeconds = millisUntilFinished / 1000L
            val days = totalSeconds / 86_400L
            val hour = ((totalSeconds % 86_400L) / 3_600L).toInt()
            val minute = ((totalSeconds % 3_600L) / 60L).toInt()
            val second = (totalSeconds % 60L).toInt()
            onTick(days, hour, minute, second)
        }

        override fun onFinish() {
            onTick(0L, 0, 0, 0)
        }
    }
    timer.start()
    return timer
}
