/*
 * Base binder for order rows that show a live countdown. bindTimer cancels any timer left on the
 * row's timer view and starts a new one from the subclass's deadline and key. It records that
 * timer both as a keyed tag on the view and in a map keyed by the holder's hash code. recycleTimer
 * and cancelAllTimers use those two records to stop timers, while subclasses supply the view id,
 * deadline, key and text format.
 */
package com.velviria.chatroom.code.ui.pay.item

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import app.core.BaseOrderItemBinder
import com.velviria.chatroom.code.ui.pay.model.OrderInfoResult
import com.velviria.chatroom.util.CountDownTimeUIHelper
import oms.mmc.fast.multitype.RViewHolder

abstract class TimerOrderManagerItemViewBinder : BaseOrderItemBinder() {

    /**
     * While this is true, ticks keep running but the view text is left unchanged.
     */
    open var timerPaused = false

    private val timers: MutableMap<Int, CountDownTimer> = mutableMapOf<Int, CountDownTimer>()

    override fun bindTimer(holder: RViewHolder, item: OrderInfoResult) {
        super.bindTimer(holder, item)
        val timerView = holder.getView<TextView>(getTimerViewId())
        if (shouldShowTimer()) {
            timerView.visibility = View.VISIBLE
            // Any timer kept under the view's keyed tag is cancelled before a new one starts.
            var timer = timerView.getTag(getTimerViewId()) as? CountDownTimer
            timer?.cancel()
            timer = null
            if (timer == null) {
                // A new countdown starts on every bind, so rebinding a recycled row replaces its
                // old timer rather than reusing it.
                timer = CountDownTimeUIHelper.startCountDown(
                    getDeadline(item),
                    getTimerKey()
                ) { h, m, s ->
                    if (!timerPaused) {
                        timerView.text = formatCountdown(h, m, s)
                    }
                }
            }
            if (timer != null) {
                timerView.setTag(getTimerViewId(), timer)
                // The map is keyed by holder hash code, so each holder has at most one entry and a
                // rebind overwrites it.
                timers[holder.hashCode()] = timer
            }
        } else {
            timerView.visibility = View.GONE
        }
    }

    open fun shouldShowTimer(): Boolean {
        return true
    }

    protected abstract fun getTimerKey(): String

    abstract fun getDeadline(item: OrderInfoResult): String

    abstract fun getTimerViewId(): Int

    protected abstract fun formatCountdown(h: String, m: String, s: String): String

    /**
     * Cancels the timer found on the view's keyed tag and drops the holder's map entry.
     */
    override fun recycleTimer(holder: RViewHolder) {
        super.recycleTimer(holder)
        val timer = holder.getView<TextView>(getTimerViewId()).getTag(getTimerViewId()) as? CountDownTimer
        timer?.cancel()
        timers.remove(holder.hashCode())
    }

    open fun cancelAllTimers() {
        // Only timers still in the map are cancelled; entries removed by recycleTimer were already
        // stopped there.
        timers.forEach { it.value.cancel() }
        timers.clear()
    }
}
