/*
 * A ruler built on a RecyclerView that holds a numeric value between minValue and a fixed maxValue
 * of 50000. The step buttons move it by 10 and scroll sideways by the pixel width of ten
 * millimetres, setValue jumps and scrolls in proportion, and setValueWithoutScroll and setDefault
 * only store and report. Each accepted change sends the listener the raw value and
 * ScreenUnits.scaleByRatio of it, and any scroll runs only inside that listener branch. The scroll
 * state blocks the step buttons while the list moves, and the lock flag swallows touches.
 */
package com.wz.platform.compass.modules.lubanruler.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.recyclerview.widget.RecyclerView;

import com.wz.platform.compass.R;

import app.core.ScreenUnits;
import app.core.ToastUtils;

@StabilityInferred(parameters = 0)
public final class LuBanRulerRecyclerView extends RecyclerView {
    /**
     * When true, onTouchEvent consumes every event before RecyclerView sees it, so the user cannot
     * drag the ruler while the buttons still work.
     */
    private boolean lock;
    private final double maxValue;
    /**
     * Never assigned in this class, so it keeps the default 0.0 and is the lower bound for every
     * range check.
     */
    private double minValue;
    private OnValueChangedListener onValueChangedListener;
    private boolean scrolling;
    /**
     * Current reading; the buttons change it only in steps of 10.
     */
    private double value;

    public interface OnValueChangedListener {
        /**
         * scaledValue is always ScreenUnits.scaleByRatio(value), computed by the caller just
         * before notifying.
         */
        void onValueChanged(double value, double scaledValue);
    }

    public LuBanRulerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.maxValue = 50000.0d;
    }

    public final void setOnValueChangedListener(OnValueChangedListener listener) {
        this.onValueChangedListener = listener;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Any state other than idle counts as scrolling, and the step buttons are ignored
        // until the list settles.
        this.scrolling = state != RecyclerView.SCROLL_STATE_IDLE;
    }

    public final void increase() {
        if (this.scrolling) {
            return;
        }
        // Rejects a step that would pass maxValue: 49995 fails because it exceeds 49990, while
        // 49990 steps to exactly 50000.
        if (this.value > this.maxValue - 10) {
            ToastUtils.show(getContext(), getContext().getString(R.string.lubanchi_cannot_up));
            return;
        }
        this.value += 10;
        OnValueChangedListener onValueChangedListener = this.onValueChangedListener;
        if (onValueChangedListener != null) {
            onValueChangedListener.onValueChanged(this.value, ScreenUnits.scaleByRatio(this.value));
            // One step of 10 maps to one ten-millimetre pixel width, which keeps the list position
            // in line with value.
            smoothScrollBy(ScreenUnits.getTenMmRounded(), 0);
        }
    }

    public final void decrease() {
        if (this.scrolling) {
            return;
        }
        // At 5 the step is refused, while 10 steps down to 0, so a value that starts non-negative
        // never goes below zero.
        if (this.value < 10) {
            ToastUtils.show(getContext(), getContext().getString(R.string.lubanchi_cannot_smaller_value));
            return;
        }
        this.value -= 10;
        OnValueChangedListener onValueChangedListener = this.onValueChangedListener;
        if (onValueChangedListener != null) {
            onValueChangedListener.onValueChanged(this.value, ScreenUnits.scaleByRatio(this.value));
            smoothScrollBy(-ScreenUnits.getTenMmRounded(), 0);
        }
    }

    public final void setValueWithoutScroll(double value) {
        double min = this.minValue;
        double max = this.maxValue;
        // Unlike setValue this also rejects an inverted range, and it never scrolls, so the list
        // position is left for the caller to match.
        if (min > max || value < min || value > max) {
            ToastUtils.show(getContext(), getContext().getString(R.string.lubanchi_cannot_up));
            return;
        }
        this.value = value;
        OnValueChangedListener onValueChangedListener = this.onValueChangedListener;
        if (onValueChangedListener != null) {
            onValueChangedListener.onValueChanged(this.value, ScreenUnits.scaleByRatio(this.value));
        }
    }

    public final void setValue(double value) {
        if (value < this.minValue || value > this.maxValue) {
            ToastUtils.show(getContext(), getContext().getString(R.string.lubanchi_cannot_up));
            return;
        }
        double previous = this.value;
        this.value = value;
        OnValueChangedListener onValueChangedListener = this.onValueChangedListener;
        if (onValueChangedListener != null) {
            onValueChangedListener.onValueChanged(this.value, ScreenUnits.scaleByRatio(this.value));
            // Scrolls by the step count times the step width: from 30 to 80 is 5 steps, or 5 ×
            // tenMm pixels, and a negative difference scrolls back. The int cast truncates toward
            // zero, and this path does not check the scrolling flag.
            smoothScrollBy((int) (((this.value - previous) / 10) * ScreenUnits.getTenMmRounded()), 0);
        }
    }

    public final boolean getLock() {
        return this.lock;
    }

    public final void setLock(boolean lock) {
        this.lock = lock;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning true claims the event, so no fling or drag starts.
        if (this.lock) {
            return true;
        }
        return super.onTouchEvent(e);
    }

    public final void setDefault(double value) {
        double min = this.minValue;
        double max = this.maxValue;
        // Same range check as setValueWithoutScroll, but it shows a literal message instead of a
        // string resource.
        if (min > max || value < min || value > max) {
            ToastUtils.show(getContext(), "输入数值过大，最大不能超过5000cm");
            return;
        }
        this.value = value;
        OnValueChangedListener onValueChangedListener = this.onValueChangedListener;
        if (onValueChangedListener != null) {
            onValueChangedListener.onValueChanged(this.value, ScreenUnits.scaleByRatio(this.value));
        }
    }
}
