/*
 * Turns a formatted target time string into a countdown that reports the remaining hours, minutes
 * and seconds as two-digit strings. It returns the running timer only when the string parses and
 * the moment lies in the future, and returns null otherwise.
 */
package com.velviria.chatroom.util

import android.os.CountDownTimer
import app.core.ResourceUtils
import app.core.startCountDownTimer
import com.velviria.chatroom.R
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import java.text.SimpleDateFormat
import java.util.Locale

object CountDownTimeUIHelper {

    /**
     * A parse that throws or yields null comes back as Duration.ZERO, which startCountDown treats
     * as "no valid time"; a string that parses to the epoch itself is therefore treated the same
     * way.
     */
    private fun parseTimeMillis(time: String, format: String): Duration {
        return try {
            SimpleDateFormat(format, Locale.CHINA).parse(time)?.time?.toDuration(DurationUnit.MILLISECONDS) ?: Duration.ZERO
        } catch (e: Exception) {
            Duration.ZERO
        }
    }

    /**
     * Left-pads to two digits, so 7 gives "07" and 12 stays "12".
     */
    private fun Int.padTwoDigits(): String {
        return if (this < 10) "0$this" else this.toString()
    }

    fun startCountDown(time: String, pattern: String = ResourceUtils.getString(R.string.chat_common_date_format), callback: (h: String, m: String, s: String) -> Unit): CountDownTimer? {
        val startTime = parseTimeMillis(time, pattern)
        if (startTime != Duration.ZERO) {
            val now = System.currentTimeMillis().toDuration(DurationUnit.MILLISECONDS)
            // A target at or before the current time starts no timer and falls through to null.
            if (startTime > now) {
                val msec = (startTime - now).inWholeMilliseconds
                return startCountDownTimer(msec) { days, hour: Int, minute: Int, second: Int ->
                    // Whole days are folded into the hour field.
                    var h = hour
                    // For example, 1 day and 2 hours reports the hour as "26".
                    if (days > 0) {
                        h += (days * 24).toInt()
                    }
                    callback.invoke(h.padTwoDigits(), minute.padTwoDigits(), second.padTwoDigits())
                }
            }
        }
        return null
    }
}
